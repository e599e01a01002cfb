/*
 * Debounced click handler that opens an image picker through context, ignoring clicks within time
 * ms of the shared lastClickTime.
 */
package com.quavovik.home.certification.index

import android.content.Context

import androidx.compose.runtime.MutableLongState

class PickImageClickAction constructor(
    private val time:Int,
    private val  lastClickTime:MutableLongState,
    private val context: Context,
    private val onSelectImage: (String) -> Unit,
): () -> Unit {
    override fun invoke() {
        val currentTime  = System.currentTimeMillis()
        // Ignore clicks within time ms of the previous one
        if (currentTime - time < lastClickTime.longValue) return

        // The chosen image reaches onSelectImage later through SelectImageForwarder, so the
        // timestamp marks when the picker opened, not when an image was picked.
        context.openImagePicker(SelectImageForwarder(onSelectImage))

        lastClickTime.longValue = currentTime
    }

}
