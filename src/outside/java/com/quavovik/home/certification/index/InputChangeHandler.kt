/*
 * Returns a callback that dispatches the item index, group id and input text as an InputChanged
 * action.
 */
package com.quavovik.home.certification.index

val InputChangeHandler: CertificationViewModel.() -> (Long, Long, String) -> Unit = {
    { itemIdx, groupId, inputValue ->
        dispatch(CertificationAction.InputChanged(itemIdx, groupId, inputValue))
    }
}
