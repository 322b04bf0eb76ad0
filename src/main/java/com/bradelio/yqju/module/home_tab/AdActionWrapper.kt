/*
 * Passes each call straight through to the wrapped lambda and adds no behaviour.
 */
package com.bradelio.yqju.module.home_tab

/**
 * Hands the ad helper's close callback on to [action].
 */
class AdActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
