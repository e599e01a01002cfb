/*
 * Shows the new-customer Compose screen in an edge-to-edge window. The view gets the activity's
 * finish, and ActivityLoading toggles the loading dialog. A back callback registered after
 * setContent first closes a visible loading dialog, then tries to pop a navigation back stack, and
 * finishes the activity only if neither step used the press.
 */
package com.quavovik.home.customer.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CNewCustomerActivity : Hilt_CNewCustomerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 连接全面屏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CommonTheme {
                CNewCustomerView(finish = { finish() })
                ActivityLoading { isShow ->
                    if (isShow) showLoading() else dismissLoading()
                }
            }
        }
        setupBackHandler()
    }

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the loading dialog is showing, back only closes it and goes no further.
                if (isLoadingShowing()) {
                    dismissLoading()
                    return
                }
                if (NavHostController(this@CNewCustomerActivity).popBackStack()) {
                    return
                }
                finish()
            }
        })
    }
}
