package com.quavovik.mine.complaint.page

import ak.l_2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

import com.quavovik.mine.bean.ComplaintTypeBean


import kotlin.runtime.z_2

class ComplaintConfirmAction(
    private val onConfirm: l_2,
    private val list: List<ComplaintTypeBean>,
    private val selectedTag: MutableState<ComplaintTypeBean?>
) : Lambda(0), ak.a_2 {
    override fun invoke(): Any? {
        invokeAction()
        return z_2.a
    }

    fun invokeAction() {
        val selectedType = getSelectedTypeValue(selectedTag)
        // The selection is read at click time, not at composition, so each tap sees the current
        // choice.
        onConfirm.invoke(list.indexOf(selectedType))
    }
}
