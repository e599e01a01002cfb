/*
 * Shows the complaint screen in Compose, drawn edge to edge, and routes back presses through a
 * loading indicator. onCreate sets MineComplaintView, whose back lambda finishes the activity,
 * alongside ActivityLoading, whose onShow flag shows or dismisses loading. It then registers the
 * back callback.
 */
package com.quavovik.mine.complaint

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.complaint.page.MineComplaintView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineComplaintActivity : Hilt_MineComplaintActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting off, content draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            CommonTheme {
                MineComplaintView(
                    back = { this.finish() }
                )
                ActivityLoading(
                    onShow = {
                        if (it) showLoading() else dismissLoading()
                    }
                )
            }
        }
        registerBackPressed()
    }

    private fun registerBackPressed(){
        // Bound to this activity's lifecycle and enabled from the start, it handles back presses
        // while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){

            override fun handleOnBackPressed() {
                when{
                    // A showing loader is dismissed first, so that press does not leave the
                    // screen.
                    isLoadingShowing() -> dismissLoading()
                    // Finishes the activity only when popBackStack returns false.
                    !androidx.navigation.NavHostController(this@MineComplaintActivity).popBackStack() -> {
                        this@MineComplaintActivity.finish()
                    }
                }
            }
        })
    }
}
