/*
 * Hosts the Compose support guide screen edge to edge with a loading overlay driven by
 * ActivityLoading. It passes the intent's "fitmentPrams" and "isSupport" extras to
 * SupportGuideViewModel as a setup action. Back presses first close a showing loading, then try to
 * pop a navigation back stack, and finish the activity only when nothing was popped.
 */
package com.quavovik.home.support

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavController

import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportGuideActivity : Hilt_SupportGuideActivity() {
    private val viewModel: SupportGuideViewModel by viewModels()

    //返回键优先级
    //loading > componentStack > activityStack
    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //1.loading
                    if (isLoadingShowing()) {
                        dismissLoading()
                        return
                    }
                    //2.popBackStack
                    val popSuccess = NavController(this@SupportGuideActivity).popBackStack()
                    if (!popSuccess) {
                        //关掉activity = 如果只有一个页面comStack只有1个，那么就会走这里
                        finish()
                    }

                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the composables must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CommonTheme.ApplyTheme(
                content = {
                    SupportGuide(viewModel = viewModel, onFinish = {
                        finish()
                    })

                    ActivityLoading(
                        onShow = {
                            if (it)
                                showLoading()
                            else
                                dismissLoading()
                        }
                    )
                }
            )
        }

        // Missing extras fall back to an empty string and false, and false selects the 临店指导 title.
        viewModel.dispatch(
            SupportAction.SetupDataAction(
                intent.getStringExtra("fitmentPrams") ?: "",
                intent.getBooleanExtra("isSupport", false)
            )
        )
        // Registered with this activity as lifecycle owner, so it is removed on destroy; being
        // enabled, it replaces the default back behavior.
        registerBackHandler()
    }
}
