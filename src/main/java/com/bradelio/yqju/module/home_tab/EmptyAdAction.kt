/*
 * A single shared close callback that does nothing, for places where nothing should follow.
 */
package com.bradelio.yqju.module.home_tab

/**
 * Nothing waits for the home page's interstitial to close.
 */
object EmptyAdAction : () -> Unit {
    override fun invoke() {
    }
}
