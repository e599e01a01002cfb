/*
 * Returns a callback that dispatches the from and to values as a RangeSelected action.
 */
package com.quavovik.home.certification.index

val RangeSelectedHandler: CertificationViewModel.() -> (Long, Long) -> Unit = {
    { from, to ->
        dispatch(CertificationAction.RangeSelected(from = from, to = to))
    }
}
