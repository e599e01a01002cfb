/*
 * Debounced handler that opens the picture preview, skipping clicks within time ms of
 * lastClickTime.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableLongState

class OpenPicPreviewAction constructor(
    private val time:Int,
    private val  lastClickTime:MutableLongState,
    private val onOpenPreview: (String) -> Unit,
    private val picUrl: String?

): () -> Unit{
    override fun invoke() {
        val currentTime  = System.currentTimeMillis()
        // Ignore clicks within time ms of the previous one
        if (currentTime - time < lastClickTime.longValue) return
        // A null picUrl becomes an empty string, so the callback always gets a non-null value.
        onOpenPreview(picUrl?:"")
        lastClickTime.longValue = currentTime
    }
}
