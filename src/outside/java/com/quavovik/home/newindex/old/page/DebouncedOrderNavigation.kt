/*
 * A debounced click action that calls onDismiss and then navigates through TheRouter to the order
 * route with a position and a tab name. It ignores calls made within time milliseconds of the last
 * accepted one.
 */
package com.quavovik.home.newindex.old.page

import kotlin.Function0
import androidx.compose.runtime.MutableLongState
import com.therouter.TheRouter

class DebouncedOrderNavigation(
    private val time: Int,
    private val lastClickTimeDelegate: MutableLongState,
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (currentTimeMillis - time >=
            DebouncedClickModifier.readLastClickTime(lastClickTimeDelegate)
        ){
            onDismiss.invoke()
            TheRouter.build("/order/Activity")
                .withInt("position",1)
                .withString("tabName","预售")
                .navigation()
            // The timestamp is stored only after both actions run, so rejected calls never move
            // the window forward.
            DebouncedClickModifier.writeLastClickTime(
                lastClickTimeDelegate,
                currentTimeMillis
            )
        }
    }
}
