/*
 * Click handler that calls setTypeSheetVisible with false.
 */
package com.quavovik.mine.complaint.page

//隐藏面板标识
object HideSheetFlagAction : () -> Unit {
    override fun invoke() {
        setTypeSheetVisible(false)
    }
}
