/*
 * Dispatches a tab-change action with the given index. Only index 3 also sets isActiveClose to
 * true, and no index resets it to false.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * @Description 选中tab
 */
class CertTabSelectHandler(
    private val viewModel: CertificationViewModel,
    private val isActiveClose: MutableState<Boolean>,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        viewModel.dispatch(CertificationAction.CertificationIntentTabChange(index))
        if (index == 3) {
            isActiveClose.value = true
        }
    }
}
