/*
 * Click callback that sets the view model's dialog visibility to true.
 */
package com.quavovik.home.support

internal class Pic5ClickHandler(
    private val viewModel: SupportGuideViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setDialogVisible(true)
    }
}
