/*
 * Hosts the profit wealth-code page as a Compose view inside a Hilt-injected fragment.
 * onCreateView copies the launch arguments into the view model's fields and dispatches an
 * UpdateDataIntent when a tab bean was passed. It then sets the Compose content, which draws
 * WealthProfitPage and shows or hides loading from the view model. Arguments are handled before
 * setContent, so the view model already has its source fields and its first intent when the page
 * first composes.
 */
package com.quavovik.mine.wealthcode.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.bean.WealthCodeTabBean
import dagger.hilt.android.AndroidEntryPoint
import reload.ReloadableFragment

@AndroidEntryPoint
class WealthProfitFragment : Hilt_WealthProfitFragment(), ReloadableFragment {

    private val viewModel: WealthProfitViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.i("财富密码-旧版本利润款")
        val context = inflater.context
        val composeView = ComposeView(context)
        // With no arguments, no fields are set and no first intent is dispatched.
        arguments?.let {
            viewModel.smsSendId = it.getString("smsSendId")
            viewModel.sourceTag = it.getString("fitmentPrams")
            viewModel.entranceJson = it.getString("entrance")
            viewModel.sourceType = it.getInt("type", 0)
            // A missing newOldFlag reads as 0, the same default given explicitly for type.
            val newOldFlag=it.getInt("newOldFlag")
            val bean = it.getSerializable("tabBean")
            // The cast throws if tabBean holds a serializable of another type.
            if (bean != null) {
                viewModel.dispatchIntent(ProfitIntent.UpdateDataIntent(newOldFlag,bean as WealthCodeTabBean))
            }
        }
        composeView.setContent {
            CommonTheme {
                WealthProfitPage()
                // Checked on each composition of this content, so the loading display follows
                // isLoading at that moment.
                if (viewModel.isLoading()) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
        return composeView
    }

    /**
     * A reload from the ReloadableFragment contract only toggles the filter's expanded state.
     */
    override fun reload() {
        viewModel.toggleFilterExpanded()
    }
}
