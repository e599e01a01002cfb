/*
 * Confirm-click handler. It reads the chosen type through getSelectedTypeValue and hands onConfirm
 * that type's position in list.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

import com.quavovik.mine.bean.ComplaintTypeBean


import kotlin.Unit

class ComplaintConfirmAction(
    private val onConfirm: Function1<Any?, Any?>,
    private val list: List<ComplaintTypeBean>,
    private val selectedTag: MutableState<ComplaintTypeBean?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        invokeAction()
        return Unit
    }

    fun invokeAction() {
        val selectedType = getSelectedTypeValue(selectedTag)
        // indexOf compares by equals and returns -1 when no element matches, so onConfirm must
        // cope with -1.
        onConfirm.invoke(list.indexOf(selectedType))
    }
}
