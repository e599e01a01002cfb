/*
 * Wraps a callback as a function object that forwards each call to it unchanged.
 */
package com.quavovik.home.certification.detail

class FinishAction(private val finish: () -> Unit) : () -> Unit {
    override fun invoke() {
        finish.invoke()
    }
}
