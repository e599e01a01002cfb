/*
 * Debounced delete handler that calls onDeleteImage only when at least time ms have passed since
 * the timestamp held in lastClickTime.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState

class DeleteImageClickAction  constructor(
    private val time:Int,
    private val  lastClickTime:MutableLongState,
    private val onDeleteImage: () -> Unit,
): () -> Unit {
    override fun invoke() {
        val currentTime  = System.currentTimeMillis()
        // Ignore clicks within time ms of the previous one
        if (currentTime - time < lastClickTime.longValue) return
        onDeleteImage()
        // The timestamp is stored only after an accepted click.
        lastClickTime.longValue = currentTime
    }

}
