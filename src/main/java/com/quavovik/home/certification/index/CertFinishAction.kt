/*
 * Wraps a finish callback as a reusable no-argument action, and each invoke runs it once.
 */
package com.quavovik.home.certification.index

class CertFinishAction(
    private val finish: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        finish()
    }
}
