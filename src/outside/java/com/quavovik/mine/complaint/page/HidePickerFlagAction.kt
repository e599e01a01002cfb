/*
 * Click handler that calls setChildSheetVisible with false.
 */
package com.quavovik.mine.complaint.page

//隐藏面板标识
object HidePickerFlagAction : () -> Unit {
    override fun invoke() {
        setChildSheetVisible(false)
    }
}
