/*
 * A zero-argument function object that forwards each invocation to finish.
 */
package com.quavovik.home.certification.index

class DismissAction constructor(
    private val finish:() -> Unit
):() -> Unit{
    override fun invoke() {
        finish()
    }
}
