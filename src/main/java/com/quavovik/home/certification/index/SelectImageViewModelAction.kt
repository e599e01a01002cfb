/*
 * Feeds a picked image into the certification view model by wrapping the LocalMedia in a
 * SelectImageEvent and dispatching it.
 */
package com.quavovik.home.certification.index

import com.luck.picture.lib.entity.LocalMedia

internal class SelectImageViewModelAction(
    private val viewModel: CertificationViewModel
) : (LocalMedia) -> Unit {
    override fun invoke(localMedia: LocalMedia) {
        viewModel.dispatch(CertificationAction.SelectImageEvent(localMedia))
    }
}
