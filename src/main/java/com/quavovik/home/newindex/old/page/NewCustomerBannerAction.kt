/*
 * Handles a debounced banner click. Once the time window has passed, it dismisses, reports a
 * point, opens the /home/newCustomer route and then stamps the click time.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState
import com.therouter.TheRouter

/**
 * 新客专区 Banner 点击 Action
 * 用于新客专区 Banner 点击操作
 */
internal class NewCustomerBannerAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onDismiss: () -> Unit,
    private val uploadPoint: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Uses the same window test as DebouncedDismissAction. If lastClickTime is shared with
        // other actions, a click on either one blocks the other for the window.
        if (currentTime - time >= lastClickTime.longValue) {
            onDismiss.invoke()
            uploadPoint.invoke("新客专区banner引导")
            TheRouter
                .build("/home/newCustomer")
                .navigation()
            lastClickTime.longValue = currentTime
        }
    }
}
