/*
 * Hosts the certification detail Compose screen, giving it the Hilt-injected view model and a
 * finish callback, and overlays a loading indicator driven by ActivityLoading's boolean. A
 * back-press callback registered after setContent closes a visible loading dialog first, and
 * otherwise finishes the activity when popping the navigation back stack returns false.
 */
package com.quavovik.home.certification.detail

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme.ApplyTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificationDetailActivity : Hilt_CertificationDetailActivity() {

    private val viewModel: CertificationDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the Compose view must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ApplyTheme {
                CertificationDetailView(
                    viewModel = viewModel,
                    finish = { finish() }
                )
                ActivityLoading {
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }
        registerBackPressedCallback()
    }


    private fun registerBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With loading showing, a back press only dismisses it and leaves the screen open.
                if (isLoadingShowing()) {
                    dismissLoading()
                    return
                }
                val mNavController = NavHostController(this@CertificationDetailActivity)
                if (!mNavController.popBackStack()) {
                    finish()
                }
            }
        })
    }
}
