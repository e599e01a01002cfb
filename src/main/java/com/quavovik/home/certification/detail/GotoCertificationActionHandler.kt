/*
 * Each call dispatches GotoCertificationAction to the CertificationDetailViewModel supplied at
 * construction.
 */
package com.quavovik.home.certification.detail

    class GotoCertificationActionHandler(private val viewModel: CertificationDetailViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.dispatch(CertificationDetailAction.GotoCertificationAction)
        }
    }
