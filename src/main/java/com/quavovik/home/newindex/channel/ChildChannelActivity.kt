/*
 * Hosts a Compose screen for a child channel: it draws ChildChannelView under the app theme, shows
 * or hides a loading overlay to match the view model's loading state whenever the content
 * recomposes, and finishes when the view's callback runs. After setting content it copies the page
 * id and name from the intent into the view model, dispatches the first data request, then
 * installs a back handler.
 */
package com.quavovik.home.newindex.channel

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.quavovik.common.compose.theme.CommonTheme.ApplyTheme

class ChildChannelActivity : Hilt_ChildChannelActivity() {
    val viewModel by viewModels<ChildChannelViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ApplyTheme {
                ChildChannelView(viewModel) {
                    finish()
                }
                if (viewModel.isLoading()) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }

        // A missing extra gives 0 here and null for the name; both are set before the dispatch
        // below.
        viewModel.sonPageId = intent.getLongExtra("sonPageId", 0)
        viewModel.channelName = intent.getStringExtra("channelName")
        viewModel.dispatch(ChannelAction.GetHomeUiDataAction(true))

        registerBackHandler()
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back while loading only hides the overlay and keeps the screen open.
                if (viewModel.isLoading()) {
                    dismissLoading()
                } else if (!androidx.navigation.NavHostController(this@ChildChannelActivity).popBackStack()) {
                    finish()
                }
            }
        })
    }
}
