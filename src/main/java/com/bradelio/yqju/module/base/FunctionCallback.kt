/*
 * Wraps a lambda as a function object; invoking it runs the lambda.
 */
package com.bradelio.yqju.module.base

/** An ad callback that runs the given action. */
class FunctionCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
