/*
 * Wraps a no-argument delete callback as a function object that forwards each call unchanged.
 */
package com.quavovik.home.certification.index

internal class DeleteImageAction(private val onDeleteImage: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDeleteImage()
    }
}
