/*
 * Returns a callback that dispatches the clicked url as a UrlClicked action.
 */
package com.quavovik.home.certification.index

val UrlClickHandler: CertificationViewModel.() -> (String) -> Unit = {
    { url ->
        dispatch(CertificationAction.UrlClicked(url = url))
    }
}
