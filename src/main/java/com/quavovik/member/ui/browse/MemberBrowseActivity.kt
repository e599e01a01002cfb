/*
 * Shows a three-tab screen whose pages come from the view model's browseList, under a header that
 * fades from transparent to white as the app bar collapses. initView styles the status bar, wires
 * the back button and the offset listener, sets up pull-to-refresh and starts the first load,
 * while initData observes the results. Each success rebuilds the ViewPager2 adapter and tab
 * mediator from browseList, and each error or success ends the refresh animation.
 */
package com.quavovik.member.ui.browse

import androidx.viewpager2.adapter.FragmentStateAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.member.R
import com.quavovik.member.ui.browse.list.MemberBrowseListFragment
import member.binding.MemberBrowseBinding
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MemberBrowseActivity : Hilt_MemberBrowseActivity<MemberBrowseBinding, MemberBrowseViewModel>(), View.OnClickListener {

    /**
     * Kept so setupTabLayout can detach the previous mediator before attaching a new one and
     * onDestroy can detach the last. It is null until the first success.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val tabSelectedListener = TabSelectedListener()

    override fun getLayoutId(): Int = R.layout.member_activity_browse

    public override fun getViewModelClass(): Class<MemberBrowseViewModel> {
        return MemberBrowseViewModel::class.java
    }

    public override fun initView() {
        // Light status-bar icons suit the header, which is transparent at zero offset;
        // updateHeaderStyle switches them once the bar is fully collapsed.
        val b: ImmersionBar = ImmersionBar.with(this, false)
        b.statusBarDarkFont(false)
        b.navigationBarColor(R.color.white)
        b.init()
        // The back view is the only view given this listener, so onClick finishes the activity
        // without checking the view, and rapid repeat taps are dropped.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.memberBrowseTopBack, this)
        binding.memberBrowseAbl.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                this@MemberBrowseActivity.onOffsetChanged(appBarLayout, verticalOffset)
            }
        })
        initRefresh()
        viewModel.loadData()
    }

    public override fun initData() {
        // Any error ends a running refresh animation, and the message is shown only when it is
        // non-empty.
        viewModel.errorLiveData.observe(this) { bean ->
            binding.memberBrowseRefresh.finishRefresh()
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
        }
        viewModel.successLiveData.observe(this) { bean ->
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
            // loadData posts its success bean with 1 as the first argument, so each completed load
            // rebuilds the pages from the freshly filled browseList.
            if (bean.index == 1) {
                binding.memberBrowseRefresh.finishRefresh()
                setupTabLayout()
            }
        }
        viewModel.updateTimeLiveData.observe(this) { timeStr ->
            binding.memberBrowseHeadTime.text = "最后更新于 $timeStr"
        }
    }

    fun initRefresh() {
        val smartLayout = binding.memberBrowseRefresh
        val classicsHeader = ClassicsHeader(this)
        smartLayout.setRefreshHeader(classicsHeader)
        smartLayout.setEnableLoadMore(false)
        smartLayout.setOnRefreshListener { this@MemberBrowseActivity.onRefresh(it) }
    }

    /**
     * Pull-to-refresh reloads everything. Offline, loadData sends nothing, so the header is
     * finished here.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        if (!viewModel.checkNetwork(1)) {
            refreshLayout.finishRefresh()
            return
        }
        viewModel.loadData()
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The header reaches full opacity after 200 px of collapse. An offset of -100 gives 0.5, 0
        // gives 0, and -250 gives 1.25, which is treated as opaque.
        val offsetAlpha: Float = abs(verticalOffset).toFloat() / 200
        updateHeaderStyle(offsetAlpha)
    }

    private fun setupTabLayout() {
        val tabLayout = binding.memberBrowseTab
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // Detaches the mediator from an earlier load before the adapter is replaced, so the old
        // mediator no longer drives the same TabLayout and ViewPager2.
        tabLayoutMediator?.detach()
        val tabList = arrayListOf<String>(
            "当月",
            "当季",
            "当年",
        )
        val viewPager = binding.memberBrowseViewpager
        // A new adapter on each success makes ViewPager2 create fresh fragments from the current
        // browseList instead of keeping pages from earlier data.
        viewPager.adapter = (object : FragmentStateAdapter(this) {
            override fun createFragment(i: Int): Fragment {
                // The tab position indexes browseList directly; getItemCount keeps it within
                // browseList.
                val bean = viewModel.browseList[i]
                return MemberBrowseListFragment.newInstance(bean.datas)
            }

            // The page count comes from the fixed tab titles, capped by the size of browseList.
            override fun getItemCount(): Int {
                return minOf(tabList.size, viewModel.browseList.size)
            }
        })
        tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(tabList, tab, position)
            }
        // attach creates one tab per adapter page, so at most three tabs appear and
        // tabList[position] stays in range.
        tabLayoutMediator?.also { it.attach() }
    }

    private fun configureTab(tabList: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
        val textView = TextView(this)
        // ColorStateList uses the first matching state set, so the selected state must come before
        // the empty set, which matches every state.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val colors = intArrayOf(
            "#111111".toColorInt(),
            "#999999".toColorInt(),
        ) // 选中时的颜色 默认颜色
        textView.setTextColor(ColorStateList(states, colors))
        textView.text = tabList[position]
        textView.gravity = Gravity.CENTER_HORIZONTAL
        tab.setCustomView(textView)
    }

    private fun updateHeaderStyle(alpha: Float) {
        // Only the two ends swap the tab background and the status-bar font. In between, only the
        // top bar's background, title and back icon are blended.
        when {
            alpha <= 0f -> {
                binding.memberBrowseTopTitle.setTextColor(Color.argb(255, 255, 255, 255))
                binding.memberBrowseTopCl.setBackgroundColor(Color.argb(0, 0, 0, 0))
                binding.memberBrowseTab.setBackgroundResource(R.drawable.shape_10dp_white_up)
                tintIcon("#ffffff".toColorInt())
                val b: ImmersionBar = ImmersionBar.with(this, false)
                b.statusBarDarkFont(false)
                b.init()
            }

            alpha >= 1f -> {
                binding.memberBrowseTopTitle.setTextColor(Color.argb(255, 17, 17, 17))
                binding.memberBrowseTopCl.setBackgroundColor(Color.argb(255, 255, 255, 255))
                binding.memberBrowseTab.setBackgroundResource(R.color.white)
                tintIcon("#000000".toColorInt())
                val b: ImmersionBar = ImmersionBar.with(this, false)
                b.statusBarDarkFont(true)
                b.init()
            }

            else -> {
                // For alpha 0.5, overlayAlpha is 127 and textColor is 128, giving a half-white bar
                // with a mid-grey title and icon.
                val overlayAlpha = (255 * alpha).toInt()
                val textColor = 255 - overlayAlpha
                binding.memberBrowseTopCl.setBackgroundColor(Color.argb(overlayAlpha, 255, 255, 255))
                binding.memberBrowseTopTitle.setTextColor(Color.argb(255, textColor, textColor, textColor))
                tintIcon(Color.argb(255, textColor, textColor, textColor))
            }
        }
    }

    private fun tintIcon(color: Int) {
        // SRC_ATOP keeps the icon's own alpha as its shape and replaces its colour.
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.memberBrowseTopBackIv.colorFilter = filter
    }

    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onClick(v: View?) {
        finish()
    }

    public override fun onDestroy() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("热门浏览--销毁")
    }
}
