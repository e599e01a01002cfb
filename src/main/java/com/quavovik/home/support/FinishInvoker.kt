/*
 * Adapts a stored finish lambda into a function object that calls it on each invoke.
 */
package com.quavovik.home.support

class FinishInvoker(private val finish: () -> Unit) : () -> Unit {

    override fun invoke() {
        finish()
    }
}
