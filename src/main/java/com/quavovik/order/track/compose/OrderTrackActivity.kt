/*
 * Hosts the order tracking screen in Compose, drawn edge to edge, and ties the loading indicator
 * and back navigation to this activity. On back, a showing loader is dismissed first, then a
 * navigation pop is tried, and otherwise the activity finishes through the same path as the view's
 * close callback.
 */
package com.quavovik.order.track.compose

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.therouter.TheRouter
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderTrackActivity : Hilt_OrderTrackActivity() {

    val viewModel: OrderTrackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CommonTheme {
                OrderTrackView(viewModel, { finishFromCallback() })
                ActivityLoading({ if (it) showLoading() else dismissLoading() })
            }
        }
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // Passing this activity as lifecycle owner keeps the callback active only while the
        // activity is at least started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        isLoadingShowing -> dismissLoading()
                        androidx.navigation.NavHostController(this@OrderTrackActivity).popBackStack() -> Unit
                        else -> finishFromCallback()
                    }
                }
            },
        )
    }

    // When this is the only activity left, open the mall before finishing
    private fun finishFromCallback() {
        if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size == 1) {
            TheRouter.build("/shop/Mall").navigation()
            // Zero enter and exit animations, so the mall opens with no transition as this
            // activity finishes.
            overridePendingTransition(0, 0)
        }
        finish()
    }
}
