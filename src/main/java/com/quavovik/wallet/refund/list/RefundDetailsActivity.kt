/*
 * Shows refund records as one swipeable page per refund type, with a tab strip above the pages.
 * The view model's tab list is the shared state: the pager adapter reads its size and values, and
 * the LiveData observer rebuilds it. The observer also re-binds the tabs through setupTabs each
 * time data arrives. The first tab always has value 0, and the tabs from the loaded data follow
 * it.
 */
package com.quavovik.wallet.refund.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletRefundTabBean
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.AbstractRefundDetailsBinding

@AndroidEntryPoint
class RefundDetailsActivity : Hilt_RefundDetailsActivity<AbstractRefundDetailsBinding, RefundDetailsViewModel>() {

    /**
     * Holds the current tab-to-pager binding, so a later rebuild or onDestroy can detach it. It is
     * null before the first data arrives and after destruction.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = com.quavovik.wallet.R.layout.wallet_activity_refund_details_list

    override fun getViewModelClass(): Class<RefundDetailsViewModel> =
        RefundDetailsViewModel::class.java


    /**
     * Starts the tab data load only after the pager adapter exists, so the observer in initData
     * always has an adapter to notify.
     */
    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.statusView)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            init()
        }
        setupViewPager()
        binding.toolbar.setNavigationOnClickListener { finish() }

        viewModel.loadRefunds()
    }

    private fun setupViewPager() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Each call reads the view model's tab list live, so clearing and refilling that list
        // changes the page count. Each page gets the value of its tab as its refund type.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return viewModel.getTabList().size
            }

            override fun createFragment(position: Int): Fragment =
                RefundDetailsFragment.newInstance(viewModel.getTabList()[position].value)
        }

    }


    override fun initData() {
        viewModel.refundListLiveData.observe(this) {
            // A fixed tab with value 0 is put first. If the LiveData brings two tabs, the list
            // holds three, and page 0 gets type 0.
            val listOf = mutableListOf(WalletRefundTabBean("全部", 0))
            listOf.addAll(it)
            // The list is refilled in place, not replaced, because the pager adapter keeps reading
            // this same list.
            viewModel.getTabList().clear()
            viewModel.getTabList().addAll(listOf)
            setupTabs(listOf)
        }
    }

    // TabLayout绑定逻辑
    private fun setupTabs(tabList: List<WalletRefundTabBean>) {
        // 先解除旧的绑定
        tabMediator?.detach()
        // 配置新的TabLayout
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            if (position < tabList.size) {
                tab.customView = TextView(this).apply {
                    // ColorStateList takes the first state set that matches, so the selected entry
                    // must come before the empty default. Otherwise every tab would take the grey
                    // color.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),  // 选中状态
                        intArrayOf() // 默认状态
                    )
                    val colors = intArrayOf(
                        Color.parseColor("#F65730"),
                        Color.parseColor("#949494")
                    )
                    setTextColor(ColorStateList(states, colors))
                    text = tabList[position].key
                    gravity = Gravity.CENTER
                }
            }
        }.apply {
            attach()
        }
        // Makes the pager rebuild its page count and fragments from the refilled tab list after
        // the new binding.
        binding.pager.adapter?.notifyDataSetChanged()
    }


    override fun onDestroy() {
        super.onDestroy()
        // 清理Tabs适配器和观察者
        tabMediator?.detach()
        tabMediator = null
        LogUtils.i("退款明细列表--销毁")
    }
}
