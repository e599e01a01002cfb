/*
 * Function object that forwards a back-button click to the finish callback.
 */
package com.quavovik.mine.cyberidentity

class FinishClickHandler(private val finish: () -> Unit) : () -> Unit {
    override fun invoke() {
        finish.invoke()
    }
}
