/*
 * Lists the three actions CertificationDetailViewModel.handleAction dispatches on; because the
 * class is sealed, that when needs no else branch.
 */
package com.quavovik.home.certification.detail

import com.quavovik.base.compose.UIAction

sealed class CertificationDetailAction: UIAction {
    data object GetDetailAction : CertificationDetailAction()
    data object GotoCertificationAction : CertificationDetailAction()
    data object GotoPreviewImageAction: CertificationDetailAction()
}
