/*
 * Debounced handler that opens the case picture preview, ignoring clicks within time ms of the
 * shared lastClickTime.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState

class OpenCasePreviewAction constructor(
    private val time:Int,
    private val  lastClickTime:MutableLongState,
    private val onOpenPreview: (String) -> Unit,
    private val casePicUrl: String?

): () -> Unit{
    override fun invoke() {
        val currentTime  = System.currentTimeMillis()
        // Ignore clicks within time ms of the previous one
        if (currentTime - time < lastClickTime.longValue) return
        // A null casePicUrl is passed on as an empty string, so onOpenPreview never receives null.
        onOpenPreview(casePicUrl?:"")
        lastClickTime.longValue = currentTime
    }
}
