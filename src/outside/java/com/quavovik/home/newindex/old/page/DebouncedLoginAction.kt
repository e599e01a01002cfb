/*
 * Handles a debounced login entry. It reports a "立即登录" point through the view model and then asks
 * UserSession to navigate to login.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState
import app.session.UserSession
import com.quavovik.home.newindex.old.HomeViewModel

/**
 * 防抖登录 Action
 */
internal class DebouncedLoginAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Passes once time ms have passed since lastClickTime. The stamp is written last, so if
        // either call throws, the stamp is not updated and the next click passes.
        if (currentTime - time >= lastClickTime.longValue) {
            viewModel.uploadPoint(1, "立即登录")
            UserSession.getInstance().navigateToLogin()
            lastClickTime.longValue = currentTime
        }
    }
}
