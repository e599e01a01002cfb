/*
 * Each invocation dispatches StartCertificationListener to the certification view model held by
 * this action.
 */
package com.quavovik.home.certification.index

class ViewModelEventAction constructor(
    private val viewModel: CertificationViewModel

): () -> Unit{
    override fun invoke() {
        viewModel.dispatch(
            CertificationAction.StartCertificationListener
        )
    }
}
