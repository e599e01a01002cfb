/*
 * Hosts a Compose screen in an edge-to-edge activity. CyberIdentityView gets the Hilt-provided
 * view model and a finish callback, and ActivityLoading's show flag drives the activity's loading
 * dialog. A back callback registered after the content is set ties back presses to that same
 * dialog before closing.
 */
package com.quavovik.mine.cyberidentity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CyberIdentityActivity : Hilt_CyberIdentityActivity() {

    /**
     * Lazily created on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModelDelegate = viewModels<CyberIdentityViewModel>()
    val viewModel: CyberIdentityViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CommonTheme {
                CyberIdentityView(
                    viewModel = viewModel,
                    finish = { finish() }
                )

                // Bridges loading state from the Compose tree to the activity's showLoading and
                // dismissLoading dialog.
                ActivityLoading { show ->
                    if(show) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // Tied to this activity's lifecycle and enabled from the start, so it takes over the
        // default back behaviour.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A visible loading dialog is dismissed first; otherwise navigate back or close.
                    if (isLoadingShowing()) {
                        dismissLoading()
                    } else if (!NavHostController(this@CyberIdentityActivity).popBackStack()) {
                        finish()
                    }
                }
            }
        )
    }
}
