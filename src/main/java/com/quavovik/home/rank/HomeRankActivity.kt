/*
 * Hosts two rank pages in a tabbed ViewPager2 and reads its start state from intent extras.
 * initView sets up the status bar and copies the "isFirstPage", "index" and "fitmentPrams" extras
 * into HomeRankViewModel. It then calls setupViewPager, which builds the fragments from that
 * state, links the tabs through a TabLayoutMediator and jumps to the requested page. The back
 * button and system back both go through finishOrOpenMall. Selected tab titles are passed to the
 * view model for tracking, and onDestroy removes the tab listener and detaches the mediator.
 */
package com.quavovik.home.rank

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.binding.HomeRankBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

import com.quavovik.home.R
import com.quavovik.home.rank.goods.index.GoodsRankFragment
import com.quavovik.home.rank.store.index.StoreRankFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页榜单界面，具备两个榜单，分别是排行榜和神仓榜
 */
@AndroidEntryPoint
class HomeRankActivity : Hilt_HomeRankActivity<HomeRankBinding, HomeRankViewModel>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Kept so that onDestroy can detach it. It is null before setupViewPager runs and again after
     * onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return R.layout.home_activity_rank_index
    }

    override fun getViewModelClass(): Class<HomeRankViewModel> {
        return HomeRankViewModel::class.java
    }

    override fun initView() {

        //状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .statusBarView(binding.statusBar)
            .init()

        // Debounced, so a burst of taps on the back button runs the exit path once.
        ClickUtils.applySingleDebouncing(binding.backButton) {
            finishOrOpenMall()
        }
        // This must run before setupViewPager, because createFragment reads fitmentParams and the
        // pager opens at index. The extra key is spelled "fitmentPrams", and so is the fragment
        // argument key.
        viewModel.apply {
            isFirstPage = intent.getBooleanExtra("isFirstPage", false)
            index = intent.getIntExtra("index", 0)
            fitmentParams = intent.getStringExtra("fitmentPrams")
        }
        setupViewPager()
        // System back uses the same exit path as the back button, so the mall-route check applies
        // to both.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishOrOpenMall()
            }
        })
    }

    override fun initData() {
    }

    /**
     * The mall route opens only when this page was flagged as the first page and ActivityUtils.getActivityList() has
     * exactly one entry. This activity always finishes.
     */
    private fun finishOrOpenMall() {
        //第一个页面
        if (viewModel.isFirstPage) {
            //只有一个界面
            if (ActivityUtils.getActivityList().size == 1) {
                // Reached only when the page is flagged as first and the activity list has exactly
                // one entry. overridePendingTransition(0, 0) turns off the transition animation
                // for this switch.
                TheRouter.build("/shop/Mall").navigation()
                overridePendingTransition(0, 0)
            }
        }
        finish()
    }

    private fun setupViewPager() {
        val titles = arrayListOf("排行榜", "神仓榜")
        binding.tabLayout.addOnTabSelectedListener(this)
        // Position 1 creates StoreRankFragment and every other position creates GoodsRankFragment.
        // Each copies fitmentParams when it is created, so later changes to the view model do not
        // reach fragments that already exist.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 1) {
                    StoreRankFragment().apply {
                        arguments = Bundle().apply {
                            putString("fitmentPrams", this@HomeRankActivity.viewModel.fitmentParams)
                        }
                    }
                } else {
                    GoodsRankFragment().apply {
                        arguments = Bundle().apply {
                            putString("fitmentPrams", this@HomeRankActivity.viewModel.fitmentParams)
                        }
                    }
                }
            }
        }
        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position -> configureTab(titles, tab, position) }
        // attach fills the tabs from the adapter and calls configureTab for each position. It
        // needs the adapter set first.
        tabLayoutMediator?.attach()
        // Passing false jumps without a smooth scroll. For example, an index extra of 1 opens
        // "神仓榜", and ViewPager2 clamps values outside 0..1.
        binding.viewPager.setCurrentItem(viewModel.index, false)
    }

    /**
     * titles is indexed by position, and its two entries match getItemCount.
     */
    protected fun configureTab(titles: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
        // Long presses on a tab are consumed (onTabLongClick returns true), so no other long-press
        // handling runs.
        tab.view.setOnLongClickListener { v ->
            onTabLongClick(v)
        }
    }

    private fun onTabLongClick(v: View): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        LogUtils.i("首页排行榜--销毁")
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives the string "null", because Kotlin's toString on a nullable value
        // returns that text.
        viewModel.trackTabClick(tab?.text.toString())
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
