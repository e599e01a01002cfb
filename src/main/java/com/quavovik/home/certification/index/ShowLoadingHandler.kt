/*
 * Returns a lambda that calls setSaveVisible(true) on the receiving view model.
 */
package com.quavovik.home.certification.index

val ShowLoadingHandler: CertificationViewModel.() -> () -> Unit = {
    {
        setSaveVisible(true)
    }
}
