/*
 * Each call forwards to the view model's openPreviewVideo and does nothing else.
 */
package com.quavovik.home.support

internal class Pic5ReloadHandler(
    private val viewModel: SupportGuideViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openPreviewVideo()
    }
}
