/*
 * Click callback that asks the view model to show the dialog.
 */
package com.quavovik.home.support

internal class Pic1ClickHandler(
    private val viewModel: SupportGuideViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setDialogVisible(true)
    }
}
