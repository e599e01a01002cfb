/*
 * Handles picking an item: it dispatches a select-item action with the index to the view model,
 * then sets isActiveClose to true.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * @Description 选中部分
 */
class CertSelectHandler(
    private val viewModel: CertificationViewModel,
    private val isActiveClose: MutableState<Boolean>,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        viewModel.dispatch(CertificationAction.CertificationIntentSelectItem(index))
        isActiveClose.value = true
    }
}
