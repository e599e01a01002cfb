/*
 * Hosts the member points ranking screen: a collapsing app bar over a tab strip whose ViewPager2
 * pages are one MemberRankFragment per period tab. As the app bar collapses, its offset becomes a
 * progress value that restyles the toolbar, the status-bar spacer view and the status-bar font.
 * Fragments push the shared header data back through showRankInfo once their data arrives. The tab
 * mediator is created in setupTabs and detached in onDestroy.
 */
package com.quavovik.member.ui.rank

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.member.R
import com.quavovik.member.bean.MemberRankListBean
import member.binding.RankBindingBase

class MemberRankActivity : Hilt_MemberRankActivity<RankBindingBase, MemberRankViewModel>() {

    /**
     * Held so onDestroy can detach it; it is null before setupTabs runs and after destruction.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.member_activity_rank

    override fun getViewModelClass(): Class<MemberRankViewModel> = MemberRankViewModel::class.java

    override fun initView() {
        // dividerView is registered as the status-bar spacer, so the same view is recolored below
        // to match the toolbar; the light status-bar font suits the transparent header shown at
        // first.
        ImmersionBar.with(this, false)
            .statusBarView(binding.dividerView)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val progress = (Math.abs(verticalOffset).toFloat()) / 100

            updateToolbarStyle(progress)
        })
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Pull-to-refresh is off here; the pages fetch their own data.
        binding.refreshLayout.setEnableRefresh(false)

        setupTabs()
    }

    override fun initData() {

    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // The list size sets the page count and each entry labels the tab at the same index, so
        // the two stay in step.
        val tabStrings = arrayListOf("当月", "当季", "当年")
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabStrings.size
            }

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                // The page index is passed straight through as the rank type, so tab order must
                // match the order of entries in the rank list that each fragment indexes into.
                val rankType = position
                return MemberRankFragment.createFragment(rankType)
            }
        }
        // Each tab gets a custom TextView instead of the default tab text, so its color comes from
        // the state list built here.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val textView = TextView(this)
            // States are matched in order, and the empty set is the fallback for unselected tabs,
            // so it has to come last.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colors = intArrayOf(Color.parseColor("#111111"), Color.parseColor("#999999"))
            val colorStateList = ColorStateList(states, colors)
            textView.setTextColor(colorStateList)
            textView.text = tabStrings[position]
            textView.gravity = Gravity.CENTER
            tab.customView = textView
        }
        // Tabs are only populated once attach runs, after the adapter has been set.
        tabLayoutMediator?.attach()
    }

    private fun updateToolbarStyle(progress: Float) {
        // Three styles: transparent with white icons at the top, opaque white with dark icons once
        // fully collapsed, and a blend in between.
        if (progress <= 0f) {
            // 完全透明状态 (顶部)
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            binding.toolbar.setNavigationIconTint(Color.WHITE)
            binding.toolbar.setTitleTextColor(Color.WHITE)
            binding.dividerView.setBackgroundColor(Color.TRANSPARENT)
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .init()
        } else if (progress >= 1f) {
            // 完全不透明状态 (折叠后)
            binding.toolbar.setBackgroundColor(Color.WHITE)
            binding.toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.resource_black))
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.resource_black))
            binding.dividerView.setBackgroundColor(Color.WHITE)
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .init()
        } else {
            // 过渡状态
            val alpha = (progress * 255).toInt()
            binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            binding.toolbar.setNavigationIconTint(Color.argb(alpha, 17, 17, 17))
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.resource_black))
            binding.dividerView.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        }
    }

    /**
     * Called by MemberRankFragment with the first entry of the loaded list, whichever tab
     * triggered it.
     */
    fun showRankInfo(rankBean: MemberRankListBean) {
        binding.timeText.text = "最后更新于 ${rankBean.updateTime}"
        binding.pointText.text = "我的积分：${rankBean.currentPoint}"
    }

    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the listeners the mediator placed on the tab layout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        LogUtils.i("积分排行榜--销毁")
    }
}
