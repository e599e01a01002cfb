/*
 * Shows the subscription page: a horizontal list of subscribed warehouses above a pager with two
 * child pages. initView registers on EventBus, copies arguments into the view model and then
 * builds the list and the tabs. initData watches the view model, so a success with code 1 redraws
 * the list through updateCollectView. The list loads on the first lazy load and again on each
 * SubscribeRefreshEvent. onLazyPrepare also takes a pending tab index and smsSendId from KvStore,
 * hands them to the child pages and selects a tab.
 */
package com.quavovik.home.subscribe.index

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.base.BaseLifecycleFragment
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeCollectBean
import com.quavovik.home.event.SubscribeRefreshEvent
import com.quavovik.home.subscribe.discount.SubscribeDiscountFragment
import com.quavovik.home.subscribe.list.SubscribeListActivity
import com.quavovik.home.subscribe.newer.SubscribeNewerFragment
import com.quavovik.home.subscribe.store.SubscribeStoreActivity
import home.adapter.HomePagerAdapter
import home.adapter.SubscribeAlreadyAdapter
import app.analytics.AnalyticsHelper
import app.home.binding.HomeSubscribeBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.chad.library.adapter.base.listener.OnItemClickListener as ViewHolderCallback
import org.greenrobot.eventbus.ThreadMode
import ui.adapter.BaseBindingAdapter
import app.session.UserSession
import app.storage2.KvStore
import app.widget.HorizontalSpacingDecoration

class SubscribeFragment : AacMvvmFragment<HomeSubscribeBase, SubscribeViewModel>(),
    View.OnLongClickListener {

    private lateinit var collectAdapter: SubscribeAlreadyAdapter
    private lateinit var tabAdapter: HomePagerAdapter

    override fun createViewModel() = SubscribeViewModel()

    override fun getLayoutId() = R.layout.home_fragment_subscribe

    override fun initView() {
        // register for subscribe refresh events
        EventBus.getDefault().register(this)
        // Runs only when the fragment has arguments; entrance comes from AnalyticsHelper rather
        // than the bundle. These values have to be set before initTabs runs, because initTabs
        // reads them to build the child bundles and to pick the first tab.
        arguments?.run {
            viewModel.entrance = AnalyticsHelper.consumeAppKeyEntrance()
            viewModel.subscribeIndex = getString("subscribeIndex")
            viewModel.smsSendId = getString("smsSendId")
        }

        initCollectList()
        initTabs()
    }

    override fun initData() {
        // Errors with an empty message are dropped without a toast.
        viewModel.errorLiveData.observe(this@SubscribeFragment) {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        viewModel.successLiveData.observe(this@SubscribeFragment) {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            // Code 1 is what loadSubscribeList posts on success; any other code only shows its
            // message.
            when (it.index) {
                1 -> updateCollectView()
            }
        }
    }

    /**
     * Delivered on the main thread. While the view is registered, any SubscribeRefreshEvent
     * reloads the subscribed list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCollectRefreshEvent(event: SubscribeRefreshEvent) {
        viewModel.loadSubscribeList()
    }

    override fun onLazyPrepare() {
        // "subscribeIndex" in KvStore is a one-shot request: both keys are removed below, so it is
        // applied only once.
        val subscribeText = KvStore.getInstance().store.getString("subscribeIndex", "")
        if (!TextUtils.isEmpty(subscribeText)) {
            viewModel.run {
                entrance = AnalyticsHelper.consumeAppKeyEntrance()
                subscribeIndex = subscribeText
                val mmkv = KvStore.getInstance().store
                this.smsSendId = mmkv.getString("smsSendId", "")
                mmkv.remove("subscribeIndex")
                mmkv.remove("smsSendId")
            }
            val bundle = Bundle().apply {
                putString("smsSendId", viewModel.smsSendId)
                putString("entrance", viewModel.entrance)
            }
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". This
            // replaces the arguments of pages that already exist, so they see the new smsSendId
            // and entrance; a page that doesn't exist yet returns null and is skipped.
            childFragmentManager.findFragmentByTag("android:switcher:${viewDataBinding.viewPager.id}:0")?.arguments = bundle
            childFragmentManager.findFragmentByTag("android:switcher:${viewDataBinding.viewPager.id}:1")?.arguments = bundle

            // "1" selects the first tab and "2" the second; any other value leaves the current tab
            // as it is.
            if (!viewModel.subscribeIndex.isNullOrEmpty()) {
                when (viewModel.subscribeIndex) {
                    "1" -> viewDataBinding.homeSubscribeTab.selectTab(viewDataBinding.homeSubscribeTab.getTabAt(0))
                    "2" -> viewDataBinding.homeSubscribeTab.selectTab(viewDataBinding.homeSubscribeTab.getTabAt(1))
                }
            }
        }

        (childFragmentManager.fragments[viewDataBinding.viewPager.currentItem] as? Fragment)?.run {
            // Passes the lazy-prepare call on to the child at the pager's current position, and
            // only if it is a BaseLifecycleFragment.
            if (this is BaseLifecycleFragment) onLazyPrepare()
        }
    }

    /**
     * Loads only on the first entering load; later reloads come from SubscribeRefreshEvent.
     */
    override fun onLazyLoad(isEnterLoad: Boolean) {
        if (isEnterLoad) {
            viewModel.loadSubscribeList()
        }
    }

    /**
     * Set on each tab view in initTabs. Returning true marks the long press as handled.
     */
    override fun onLongClick(v: View): Boolean {
        // 禁止tab长按震动功能
        return true
    }

    private fun initCollectList() {
        collectAdapter = SubscribeAlreadyAdapter().apply {
            setOnItemClickListener(object : ViewHolderCallback {
                override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // isLoggedIn is read once, when the view model is created. A logged-out user
                    // is sent to login whichever item is tapped.
                    if (viewModel.isLoggedIn) {
                        // Position 0 is the "订阅仓位" header that the view model puts in front of a
                        // non-empty list, so it opens the full list; every other position is a
                        // real warehouse.
                        if (position == 0) {
                            startActivity(Intent(requireActivity(), SubscribeListActivity::class.java))
                        } else {
                            val bean = collectAdapter.getItem(position) as SubscribeCollectBean
                            // A null warehouseName is tracked as an empty string.
                            viewModel.trackSubscribeClick("订阅仓位", bean.warehouseName ?: "")
                            startActivity(
                                Intent(requireActivity(), SubscribeStoreActivity::class.java).apply {
                                    putExtra("warehouseId", bean.warehouseId)
                                    putExtra("warehouseName", bean.warehouseName)
                                }
                            )
                        }
                    } else {
                        notifyLoginStatus()
                    }
                }
            })
        }
        viewDataBinding.alreadyRecycler.run {
            layoutManager = LinearLayoutManager(
                requireActivity(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = collectAdapter
            // Spacing of 20dp, converted to pixels.
            addItemDecoration(HorizontalSpacingDecoration(ConvertUtils.dp2px(20.0f)))
        }
    }

    private fun initTabs() {
        viewDataBinding.homeSubscribeTab.setupWithViewPager(viewDataBinding.viewPager)
        // Every tab change is tracked with the tab title as the click area and an empty warehouse
        // name, including changes made by the selectTab calls below.
        viewDataBinding.homeSubscribeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.trackSubscribeClick(tab.text.toString(), "")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // With this behavior the pages receive setUserVisibleHint calls when they are shown or
        // hidden.
        tabAdapter = HomePagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        viewDataBinding.viewPager.adapter = tabAdapter
        // With two pages and a limit of 1, both pages stay alive once they are created.
        viewDataBinding.viewPager.offscreenPageLimit = 1

        val fragments = ArrayList<Fragment>()
        // Both children share this one Bundle. When the fragment had no arguments, smsSendId is ""
        // and entrance is null.
        val bundle = Bundle().apply {
            putString("smsSendId", viewModel.smsSendId)
            putString("entrance", viewModel.entrance)
        }
        fragments.add(SubscribeNewerFragment().apply {
            arguments = bundle
        })
        fragments.add(SubscribeDiscountFragment().apply {
            arguments = bundle
        })
        // The title order must match the fragment order, because subscribeIndex "1" and "2" select
        // positions 0 and 1.
        val titles = arrayListOf("上新", "最低折扣")
        tabAdapter.setData(titles, fragments)

        //禁止tab长按震动功能
        for (i in 0 until fragments.size) {
            // getTabAt may return null, and so may the tab's view; both cases are skipped.
            val tab: TabLayout.Tab? = viewDataBinding.homeSubscribeTab.getTabAt(i)
            tab?.view?.setOnLongClickListener(this)
        }

        // The same mapping as in onLazyPrepare, here for a subscribeIndex that came in the
        // arguments.
        if (!viewModel.subscribeIndex.isNullOrEmpty()) {
            when (viewModel.subscribeIndex) {
                "1" -> viewDataBinding.homeSubscribeTab.selectTab(viewDataBinding.homeSubscribeTab.getTabAt(0))
                "2" -> viewDataBinding.homeSubscribeTab.selectTab(viewDataBinding.homeSubscribeTab.getTabAt(1))
            }
        }
    }

    private fun notifyLoginStatus() = UserSession.getInstance().navigateToLogin()

    fun updateCollectView() {
        // An empty list shows the empty-state layout. Otherwise the header is at position 0: for
        // example, three warehouses give four entries, the row is shown and the adapter gets the
        // list. A list of exactly one entry hides both layouts.
        if (!viewModel.collectList.isNullOrEmpty()) {
            if (viewModel.collectList.size == 1) {
                viewDataBinding.homeSubscribeAlreadyNullCl.visibility = View.GONE
                viewDataBinding.homeSubscribeAlreadyCl.visibility = View.GONE
            } else {
                viewDataBinding.homeSubscribeAlreadyNullCl.visibility = View.GONE
                viewDataBinding.homeSubscribeAlreadyCl.visibility = View.VISIBLE
                collectAdapter.setList(viewModel.collectList)
            }
        } else {
            viewDataBinding.homeSubscribeAlreadyNullCl.visibility = View.VISIBLE
            viewDataBinding.homeSubscribeAlreadyCl.visibility = View.GONE
            val builder = SpannableStringBuilder()
            builder.append("快去 +订阅 随时获取仓位动态")
            // Offsets 3 to 6 (end exclusive) color the characters "+订阅" in the hint.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#F65730")), 3, 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewDataBinding.alreadyNullText2.text = builder
        }
    }

    fun getSubscribeTab(): TabLayout = viewDataBinding.homeSubscribeTab

    override fun onDestroyView() {
        // Counterpart of the EventBus call at the start of initView, so each view lifetime has one
        // matching pair.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        LogUtils.i("订阅页面-销毁")
    }

}
