/*
 * Hosts the certification screen in Compose and decides where the user goes on leaving it. The
 * view model's submitting flag, taken from the launching intent, chooses between routing to the
 * "/shop/Mall" path and simply finishing, and both the screen's exit callback and the back handler
 * apply that same choice. A loading overlay follows the ActivityLoading state, and back dismisses
 * it first when it is showing.
 */
package com.quavovik.home.certification.index

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import com.therouter.TheRouter
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificationActivity : Hilt_CertificationActivity() {
    val viewModel: CertificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CommonTheme {
                CertificationView(viewModel = viewModel) {
                    if (viewModel.isSubmitting()) {
                        // Clear-top plus single-top reuses an existing instance of the target
                        // already in the task instead of stacking a new one, opening it at
                        // fragment index 0.
                        TheRouter.build("/shop/Mall")
                            .withInt("mallFragmentIndex", 0)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation()
                    } else {
                        finish()
                    }
                }
                ActivityLoading { show ->
                    if (show) showLoading() else dismissLoading()
                }
            }
        }

        registerBackHandler()

        // A missing extra defaults to false, so a plain launch just finishes on exit; the flag is
        // read only when the user leaves, so setting it after setContent still takes effect.
        viewModel.setSubmitting(intent.getBooleanExtra("isFromRegister", false))
    }

    private fun registerBackHandler() {
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isLoadingShowing()) {
                    dismissLoading()
                } else if (!NavController(this@CertificationActivity).popBackStack()) {
                    if (viewModel.isSubmitting()) {
                        TheRouter.build("/shop/Mall")
                            .withInt("mallFragmentIndex", 0)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation()
                    } else {
                        finish()
                    }
                }
            }
        })
    }
}
