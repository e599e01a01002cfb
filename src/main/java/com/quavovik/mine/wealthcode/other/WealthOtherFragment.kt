/*
 * Hosts a Compose screen inside a fragment. Each onCreateView first copies the launch arguments
 * into WealthOtherViewModel, then sets the content to WealthOtherPage with a loading overlay.
 * Because the arguments are read again on every view creation, a recreated view dispatches
 * UpdateDataIntent again. reload() forwards to the view model's toggleFilterVisible.
 */
package com.quavovik.mine.wealthcode.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.bean.WealthCodeTabBean
import dagger.hilt.android.AndroidEntryPoint
import reload.ReloadableFragment

@AndroidEntryPoint
class WealthOtherFragment : Hilt_WealthOtherFragment(), ReloadableFragment {

    private val viewModel by viewModels<WealthOtherViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.i("财富密码-其他tep页面")

        val composeView = ComposeView(inflater.context)
        arguments?.let { args ->
            viewModel.smsSendId = args.getString("smsSendId")
            viewModel.sourceSuffix = args.getString("fitmentPrams")
            viewModel.entranceData = args.getString("entrance")
            // When "type" is absent it falls back to 0. newOldFlag on the next line also falls
            // back to 0, through getInt's default.
            viewModel.pageType = args.getInt("type", 0)
            val newOldFlag = args.getInt("newOldFlag")
            val serializable = args.getSerializable("tabBean")
            // UpdateDataIntent is dispatched only when a tabBean argument was supplied.
            if (serializable != null) {
                viewModel.dispatchIntent(WealthOtherIntent.UpdateDataIntent(newOldFlag, serializable as WealthCodeTabBean))
            }
        }

        composeView.setContent {
            CommonTheme {
                WealthOtherPage()
                // ActivityLoading reports a boolean: true shows the fragment's loading indicator
                // and false dismisses it.
                ActivityLoading {
                    if (it) showLoading() else dismissLoading()
                }
            }
        }
        return composeView
    }

    override fun reload() {
        viewModel.toggleFilterVisible()
    }
}
