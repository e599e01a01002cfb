/*
 * Shows the home screen as a full-size Compose view backed by a fragment-scoped HomeViewModel, and
 * drives that view model only by dispatching HomeIntent values. Creating the view consumes a
 * one-time scroll flag from KvStore, turns on loading and requests the home page. While loading is
 * on, back presses only hide the loading state. Incoming messages are applied after a short delay
 * on the UI thread, and each lazy load consumes a stored banner JSON to check its ad status. It
 * also supplies a page title and URL for page tracking.
 */
package com.quavovik.home.newindex.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.home.bean.HomeBannerBean
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.newindex.old.page.HomePage
import dagger.hilt.android.AndroidEntryPoint
import app.storage2.KvStore

@AndroidEntryPoint
class CHomeFragment : Hilt_CHomeFragment(), ANSAutoPageTracker {

    /**
     * The Compose content, the back callback, the message path and the lazy load all share this
     * one instance.
     */
    val viewModel: HomeViewModel by viewModels()

    companion object {
        // A null bean skips handleHomeMessage, but UpdateRecommendState is still dispatched, so
        // the recommend state refreshes either way.
        private fun updateMessageUi(bean: HomeMessageBean?, fragment: CHomeFragment) {
            bean?.let {
                fragment.viewModel.handleHomeMessage(it)
            }
            fragment.viewModel.dispatchIntent(HomeIntent.UpdateRecommendState)
            LogUtils.i("UI --- setMessageUI")
        }
    }

    fun postMessageUi(bean: HomeMessageBean?) {
        // Runs on the main thread 300 ms later, whichever thread the caller is on.
        ThreadUtils.runOnUiThreadDelayed({
            updateMessageUi(bean, fragment = this)
        }, 300)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                CommonTheme(true) {
                    HomePage(viewModel)
                    // The show or dismiss choice is made again each time this content recomposes.
                    if (viewModel.isLoading()) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }
        }

        // The key is removed right after the read, so a stored true applies to one page request
        // only. When the key is absent, the default is false.
        val canScroll =
            KvStore.getInstance().store.getBoolean("appKeyIsCanScroll", false)
        KvStore.getInstance().store.remove("appKeyIsCanScroll")
        // Loading is turned on before the request goes out, so a back press during the fetch only
        // hides loading.
        viewModel.showLoading()
        viewModel.dispatchIntent(HomeIntent.GetHomePage(canScroll))

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.isLoading()) {
                    viewModel.hideLoading()
                } else {
                    // Disabling this callback first lets the re-sent back press go to the next
                    // handler instead of looping back here.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        return view
    }

    override fun onLazyPrepare() {}

    override fun onLazyLoad(isVisible: Boolean) {
        super.onLazyLoad(isVisible)

        val userId = KvStore.getInstance().store.getString("banner", "")//读取存储在本地的数据
        // The entry is removed before parsing, so one stored banner triggers CheckAdStatus only
        // once.
        if (!userId.isNullOrEmpty() && userId.isNotEmpty()) {
            KvStore.getInstance().store.remove("banner")
            // The parsed bean is the receiver, so this.adTitle below is that banner's title.
            GsonUtils.fromJson(userId, HomeBannerBean::class.java).apply {
                viewModel.dispatchIntent(HomeIntent.CheckAdStatus(this, true))
                LogUtils.i("进入首页检查点击广告的状态，广告名称：" + this.adTitle)
            }
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        val m = HashMap<String, Any>()
        // The escaped dollar sign makes the key the literal text $title, not a string template.
        m["\$title"] = "首页"
        return m
    }

    /**
     * The page URL is the fragment's fully qualified class name.
     */
    override fun registerPageUrl(): String = this@CHomeFragment.javaClass.name
}
