/*
 * Shows a screen with three tabs, each backed by a `SubscribeStoreListFragment` that receives a
 * list flag derived from the tab position. `initView` styles the status bar, debounces the back,
 * search and edit clicks into `onClick`, then builds the tabs. A `TabLayoutMediator` links tab
 * selection to the pager, and a selection listener redraws each tab's custom view and logs the tab
 * title through `trackClick`. `onDestroy` detaches the mediator before the activity is torn down.
 */
package com.quavovik.home.subscribe.list

import app.analytics.AnalyticsHelper
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.binding.SubscribeListBaseBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.home.R
import com.quavovik.home.subscribe.edit.SubscribeEditActivity
import com.quavovik.home.subscribe.find.SubscribeFindActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribeListActivity : Hilt_SubscribeListActivity<SubscribeListBaseBinding>(),
    View.OnClickListener, View.OnLongClickListener {

    /**
     * Created in `initTabs` and released in `onDestroy`, so it is null both before the view is
     * built and after destruction.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int =
        R.layout.home_activity_subscribe_list

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Single debouncing drops repeated taps made in quick succession, so a double tap cannot
        // open the same screen twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.subscribeListTopBack,
                binding.subscribeListSearchIv,
                binding.subscribeListEditTv
            ),
            this
        )
        initTabs()
    }

    private fun initTabs() {
        val mTabList = arrayListOf("订阅", "常逛", "买过")
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab restyles it as selected, so it keeps its selected look.
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab title becomes the clickarea value of the analytics event.
                trackClick(tab.text.toString())
                updateTabView(tab, true)
            }
        })

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mTabList.size

            override fun createFragment(position: Int): Fragment {
                // the first tab lists subscriptions, the others map to list types 5 and 6
                val updateFlag = if (position > 0) {
                    // Position 1 gives 5 and position 2 gives 6, which are the two values
                    // `updateNullView` in the fragment checks for.
                    position + 4
                } else {
                    0
                }
                // The fragment also saves this flag in its instance state, so a recreated page
                // keeps its list type.
                return SubscribeStoreListFragment(updateFlag)
            }
        }
        // Swiping is disabled, so pages change only by tapping a tab.
        binding.viewPager.isUserInputEnabled = false
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            tab.view.setOnLongClickListener(this)
            tab.text = mTabList[i]
        }
        // Attaching runs the lambda above once per page, creating each tab with its title and
        // long-press handler.
        tabMediator?.attach()
    }

    /**
     * The custom view is inflated on the first call and reused afterwards, so each tab keeps a
     * single view that is restyled on every selection change.
     */
    private fun updateTabView(tab: TabLayout.Tab, selected: Boolean) {
        var rl = if (null == tab.customView) {
            LayoutInflater.from(this)
                .inflate(R.layout.home_subscribe_tab_item, null, false) as RelativeLayout
        } else {
            tab.customView as RelativeLayout
        }
        // The `!!` throws if the tab layout lacks this id.
        val mTitleView: TextView = rl.findViewById<TextView>(R.id.subscribe_store_tab_item_tv)!!
        // The custom view replaces the tab's default label, so the title is copied into it here.
        mTitleView.text = tab.text

        // A selected tab gets 18sp orange text and a visible underline; an unselected tab gets
        // 16sp translucent dark text with its underline hidden but still taking space.
        mTitleView.textSize = if (selected) 18f else 16f
        mTitleView.setTextColor(if (selected) Color.parseColor("#f76536") else Color.parseColor("#73111111"))
        rl.findViewById<View>(R.id.subscribe_store_tab_item_line)!!.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
        tab.customView = rl
    }

    private fun trackClick(tabName: String) {
        AnalyticsHelper.track("subscribe_to_position", HashMap<String, String>().apply {
            this["clickarea"] = tabName
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.subscribe_list_top_back -> finish()
            R.id.subscribe_list_search_iv -> {
                trackClick("搜索")
                startActivity(Intent(this, SubscribeFindActivity::class.java))
            }
            R.id.subscribe_list_edit_tv -> {
                trackClick("编辑")
                startActivity(Intent(this, SubscribeEditActivity::class.java))
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        return true
    }

    override fun onDestroy() {
        // Detaching first unregisters the mediator's callbacks on the tab layout and pager before
        // the views are destroyed.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroy()
        LogUtils.i("订阅仓位-列表页面 -- 销毁")
    }
}
