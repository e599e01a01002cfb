/*
 * Hosts the home recommend screen as a Compose view inside a fragment, and hands all state and
 * work to a fragment-scoped HomeRecommendViewModel. When the view is created, it reads the tab
 * name, decoration id and scroll flag from the arguments and dispatches a load action. The
 * composed content mirrors the view model's loading flag into the base class's loading indicator.
 * While loading, a back press only dismisses that indicator; otherwise it passes through to the
 * activity. Page-tracking hooks report the class name and a fixed title.
 */
package com.quavovik.home.newindex.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.analysys.ANSAutoPageTracker

/**
 * @Description:    首页推荐
 */
class HomeRecommendFragment : Hilt_HomeRecommendFragment(), ANSAutoPageTracker {
    val viewModel: HomeRecommendViewModel by viewModels()

    /**
     * The callback is attached to the activity's dispatcher, so it takes back presses while
     * enabled and this fragment is started.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                if (viewModel.isLoading()) {
                    dismissLoading()
                } else {
                    // Disabled first so the re-dispatched back press skips this callback and
                    // reaches the next handler instead of looping back here.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        // Bound to this fragment's lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                com.quavovik.common.compose.theme.CommonTheme {
                    HomeRecommendView()

                }
                // Runs on each composition of this content, so the indicator follows isLoading()
                // whenever the content recomposes.
                if (viewModel.isLoading()) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
        // 传递属性数据
        var tabName: String? = ""
        var homeDecorationId: Long? = 0
        var isCanScroll: Boolean? = false
        // The defaults hold only when there are no arguments; with a Bundle that lacks a key,
        // getString yields null, getLong 0 and getBoolean false.
        arguments?.run {
            tabName = getString("tabName")
            homeDecorationId = getLong("homeDecorationId")
            isCanScroll = getBoolean("appKeyIsCanScroll")
        }

        // 加载页面数据
        viewModel.dispatch(
            HomeRecommendAction.GetHomeUiDataAction(
                tabName = tabName,
                homeDecorationId = homeDecorationId,
                isCanScroll = isCanScroll
            )
        )

        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 埋点页面信息
    override fun registerPageUrl(): String {
        return HomeRecommendFragment::class.java.name
    }

    override fun registerPageProperties(): Map<String, Any> {
        // The escaped dollar makes the key the literal text $title.
        return mapOf("\$title" to "首页")
    }

    override fun onLazyPrepare() {
        // 轮播图滚动一次
        viewModel.dispatch(HomeRecommendAction.BannerScrollAction)
    }
}
