/*
 * A no-op callback, since invoke has an empty body.
 */
package com.bradelio.yqju.module.tab2.weight

object UnitAction : (() -> Unit) {
    override fun invoke() {
    }
}
