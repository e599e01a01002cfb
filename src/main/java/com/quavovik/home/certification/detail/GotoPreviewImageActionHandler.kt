/*
 * Each call dispatches GotoPreviewImageAction to the CertificationDetailViewModel supplied at
 * construction.
 */
package com.quavovik.home.certification.detail

    class GotoPreviewImageActionHandler(private val viewModel: CertificationDetailViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.dispatch(CertificationDetailAction.GotoPreviewImageAction)
        }
    }
