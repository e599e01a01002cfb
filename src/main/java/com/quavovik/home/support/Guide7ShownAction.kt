/*
 * When invoked, asks the view model to make the dialog visible.
 */
package com.quavovik.home.support

internal class Guide7ShownAction(private val viewModel: SupportGuideViewModel) {

    operator fun invoke() {
        viewModel.setDialogVisible(true)
    }
}
