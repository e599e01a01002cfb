/*
 * Callback that dispatches OnSubmitCertification to the view model; it carries no arguments.
 */
package com.quavovik.home.certification.index

/**
 * 提交认证闭包
 */
internal class SubmitCertDialogAction(
    private val viewModel: CertificationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(CertificationAction.OnSubmitCertification)
    }
}
