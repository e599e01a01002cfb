/*
 * Wraps onDismiss so it runs at most once per time milliseconds, using a caller-shared
 * MutableLongState as the record of the last accepted call.
 */
package com.quavovik.home.newindex.old.page

import kotlin.Function0
import androidx.compose.runtime.MutableLongState

class DebouncedDismiss(
    private val time: Int,
    private val lastClickTimeDelegate: MutableLongState,
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // For example, with time 500 and a last value of 1000, a call at 1400 gives 900 and is
        // dropped, while a call at 1500 passes.
        if (currentTimeMillis - time >=
            DebouncedDismissOwner.readLastClickTime(lastClickTimeDelegate)
        ){
            onDismiss.invoke()
            DebouncedDismissOwner.writeLastClickTime(
                lastClickTimeDelegate,
                currentTimeMillis
            )
        }
    }
}
