/*
 * Wraps a preview callback so each URL it receives is forwarded unchanged.
 */
package com.quavovik.home.certification.index

internal class OpenPreviewAction(private val onOpenPreview: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(url: String) {
        onOpenPreview(url)
    }
}
