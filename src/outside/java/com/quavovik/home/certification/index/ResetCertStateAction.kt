/*
 * Callback that asks the view model to reset certification state by dispatching
 * OnCertificationReset with 0L for both arguments.
 */
package com.quavovik.home.certification.index

/**
 * 重置认证状态闭包
 */
internal class ResetCertStateAction(
    private val viewModel: CertificationViewModel
) : () -> Unit {
    override fun invoke() {
        // 重置状态
        viewModel.dispatch(CertificationAction.OnCertificationReset(0L, 0L))
    }
}
