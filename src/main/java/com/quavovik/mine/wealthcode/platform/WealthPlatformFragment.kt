/*
 * Builds the platform tab's view as a ComposeView. The fragment's arguments are first copied onto
 * its WealthPlatformViewModel, and a data intent is sent, before the Compose page that draws from
 * that model is set. The host's loading overlay then follows the value reported by
 * ActivityLoading.
 */
package com.quavovik.mine.wealthcode.platform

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

/**
 * The platform tab of the wealth code page (appManifestId 1 with the new flag): the same arguments as
 * WealthProfitFragment and WealthOtherFragment, its page drawn by WealthPlatformPage.
 */
@AndroidEntryPoint
class WealthPlatformFragment : Hilt_WealthPlatformFragment(), ReloadableFragment {

    /**
     * The model is scoped to the fragment, so it outlives each view. When the view is rebuilt,
     * onCreateView runs again and sends the arguments to the same instance.
     */
    private val viewModel: WealthPlatformViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.i("财富密码-平台款")
        val composeView = ComposeView(inflater.context)
        // With no arguments, no model field is set and no data intent is sent.
        arguments?.let {
            viewModel.smsSendId = it.getString("smsSendId")
            viewModel.sourceTag = it.getString("fitmentPrams")
            viewModel.entranceJson = it.getString("entrance")
            viewModel.pageType = it.getInt("type", 0)
            // getInt without a default reads a missing newOldFlag as 0.
            val newOldFlag = it.getInt("newOldFlag")
            // The intent is sent only when tabBean is present. Any other Serializable stored under
            // that key makes the cast throw ClassCastException.
            val bean = it.getSerializable("tabBean")
            if (bean != null) {
                viewModel.dispatchIntent(PlatformIntent.UpdateDataIntent(newOldFlag, bean as WealthCodeTabBean))
            }
        }
        composeView.setContent {
            CommonTheme {
                WealthPlatformPage()
                ActivityLoading {
                    // Each true from ActivityLoading shows the fragment's loading overlay, and
                    // each false dismisses it.
                    if (it) showLoading() else dismissLoading()
                }
            }
        }
        return composeView
    }

    /** A reload from the host opens or closes the filter drawer. */
    override fun reload() {
        viewModel.toggleFilterDialog()
    }
}
