/*
 * Builds the subscription edit screen, a TabLayout tied by a TabLayoutMediator to a ViewPager2
 * with one SubscribeEditListFragment per label in the tab list. A selection listener restyles each
 * tab's custom view as it gains or loses selection. The back area finishes the screen through a
 * debounced click. The mediator is attached in setupTabs and detached in onDestroy.
 */
package com.quavovik.home.subscribe.edit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.home.R
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.SubscribeEditBinding

@AndroidEntryPoint
class SubscribeEditActivity : Hilt_SubscribeEditActivity<SubscribeEditBinding>(), View.OnClickListener,
    View.OnLongClickListener {

    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int = R.layout.home_activity_subscribe_edit

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Debounced so that rapid repeated taps on the back area reach onClick only once per
        // debounce window.
        ClickUtils.applySingleDebouncing(arrayOf(binding.backLayout), this)
        setupTabs()
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // A reselected tab is styled as selected again, so a repeat tap keeps its
                // highlighted look.
                updateTabView(tab, true)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }
        })

        val tabList = arrayListOf("订阅仓位", "已关闭的仓", "很久没逛过的仓", "很久没买过的仓")
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Positions 0 to 3 map to list types 1 to 4, so no page is built with the
                // constructor default of 0.
                return SubscribeEditListFragment(position + 1)
            }

            override fun getItemCount(): Int {
                return tabList.size
            }
        }
        // Runs once per page on attach, and every tab view gets this activity as its long-click
        // handler.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.view.setOnLongClickListener(this)
            tab.text = tabList[position]
        })
        tabMediator?.attach()
    }

    private fun updateTabView(tab: TabLayout.Tab, isEnabled: Boolean) {
        // The custom view is inflated only the first time a tab is styled and is reused
        // afterwards, so later calls restyle the same text view and line.
        val view: RelativeLayout = if (tab.customView == null) {
            LayoutInflater.from(this).inflate(R.layout.home_subscribe_tab_item, null, false) as RelativeLayout
        } else {
            tab.customView as RelativeLayout
        }
        val subscribeStoreTabItemTv =
            view.findViewById<TextView>(R.id.subscribe_store_tab_item_tv)!!
        subscribeStoreTabItemTv.text = tab.text
        // Selected tabs get 16sp text in the first colour and a visible line. Unselected tabs get
        // 14sp text in the second colour and an invisible line that still keeps its space.
        subscribeStoreTabItemTv.textSize = if (isEnabled) 16.0f else 14.0f
        subscribeStoreTabItemTv.setTextColor(if (isEnabled) Color.parseColor("#f76536") else Color.parseColor("#73111111"))
        val target_line = view.findViewById<View>(R.id.subscribe_store_tab_item_line)!!
        target_line.visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE
        tab.customView = view
    }

    override fun onClick(v: View) {
        if (v.id == R.id.subscribe_edit_top_back) {
            finish()
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the mediator stops linking the pager and tab layout,
        // then cleared.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroy()
        LogUtils.i("订阅仓位-列表编辑页面 -- 销毁")
    }

    override fun onLongClick(v: View): Boolean {
        // Returning true consumes every long press on a tab view, so no further long-click
        // handling runs.
        return true
    }
}
