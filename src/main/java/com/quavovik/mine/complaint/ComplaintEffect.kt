/*
 * Sealed set of complaint-screen effects: one carries a message, one carries nothing.
 */
package com.quavovik.mine.complaint

import com.quavovik.base.mvi.IUIEffect

sealed class ComplaintEffect : IUIEffect {

    data class Success(val msg : String) : ComplaintEffect()

    data object GetTypeList : ComplaintEffect()
}
