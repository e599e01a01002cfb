/*
 * Hosts the complaint form as Compose content under the app theme, drawn edge to edge, and handles
 * back presses with its own callback. The screen's close action finishes the activity. The exit
 * confirmation reports whether there are changes: with changes it submits the complaint, otherwise
 * it steps back. The back handler is registered after the content is set.
 */
package com.quavovik.mine.complaint.commit

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import com.quavovik.common.compose.common.ExitConfirmation
import com.quavovik.common.compose.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineComplaintActivity : Hilt_MineComplaintActivity() {

    // Back goes to the previous form step first, then up the navigation stack, else closes.
    private fun registerBackHandler() {
        // Passing the activity as lifecycle owner ties the callback to its lifecycle, and enabling
        // it at creation means system back runs this logic instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasPreviousStep()) {
                    goToPreviousStep()
                } else if (!androidx.navigation.NavHostController(this@MineComplaintActivity).popBackStack()) {
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the Compose layout has to handle the insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme {
                MineComplaintScreen(remember(this@MineComplaintActivity) {
                    {
                        finish()
                    }
                })
                ExitConfirmation(remember(this@MineComplaintActivity) {
                    { hasChange: Boolean ->
                        if (hasChange) {
                            submitComplaint()
                        } else {
                            goToPreviousStep()
                        }
                    }
                })
            }
        }

        registerBackHandler()
    }
}
