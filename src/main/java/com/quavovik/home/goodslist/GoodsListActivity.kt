/*
 * Hosts the Compose goods-list screen and sets how it is left. onCreate copies three intent extras
 * into the view model before composition starts, so anything read during composition sees them. It
 * then shows the loading overlay, and ActivityLoading switches that overlay off or on later. Back
 * presses and the page's onBack callback both end in exitToMall.
 */
package com.quavovik.home.goodslist

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import dagger.hilt.android.AndroidEntryPoint
import mvvm.IMvvmView

@AndroidEntryPoint
class GoodsListActivity : Hilt_GoodsListActivity(), IMvvmView {

    val viewModel: GoodsListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing extra becomes an empty string, so the view model fields are never null.
        viewModel.applySourceDetail = intent.getStringExtra("applySourceDetail") ?: ""
        viewModel.applyBrand = intent.getStringExtra("applybrand") ?: ""
        viewModel.applyParam = intent.getStringExtra("applyParam") ?: ""

        setContent {
            CommonTheme {
                GoodsListPage(
                    viewModel = viewModel,
                    onBack = { exitToMall() },
                )
                // ActivityLoading reports a boolean: true shows the overlay and false dismisses
                // it.
                ActivityLoading {
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }

        registerBackHandler()
        showLoading()
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While loading is visible, back only dismisses the overlay and keeps the screen
                // open.
                if (isLoadingShowing()) {
                    dismissLoading()
                } else {
                    // exitToMall runs only when popBackStack returns false.
                    if (!NavHostController(this@GoodsListActivity).popBackStack()) {
                        exitToMall()
                    }
                }
            }
        })
    }

    fun exitToMall() {
        // Last activity on the stack: return to the mall before closing
        if (ActivityUtils.getActivityList().size == 1) {
            // The flags reuse an existing mall activity instead of stacking a new one, and index 0
            // picks its first fragment.
            TheRouter.build("/shop/Mall").withInt("mallFragmentIndex", 0).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        finish()
    }
}
