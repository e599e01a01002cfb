/*
 * Wraps a no-argument function so it can be passed along as a callback object.
 */
package com.quavovik.home.certification.detail

    class FinishCallback(private val finish: () -> Unit) : () -> Unit {
        override fun invoke() {
            finish.invoke()
        }
    }
