/*
 * Hosts the invoice list screen as a ViewPager2 with one InvoiceListFragment per tab title, linked
 * to a TabLayout whose tabs are custom TextViews. initView sets up the status bar and toolbar,
 * then setupViewPager installs the adapter before attaching the mediator. onDestroy detaches the
 * mediator. The toolbar's search action opens InvoiceSearchActivity.
 */
package com.quavovik.invoice.index

import android.content.Intent
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.invoice.R
import com.quavovik.invoice.index.list.InvoiceListFragment
import com.quavovik.invoice.search.InvoiceSearchActivity
import invoice.databinding.InvoiceIndexBinding

class InvoiceIndexActivity : BaseDataBindActivity<InvoiceIndexBinding>() {

    private var tabMediator: TabLayoutMediator? = null
    /**
     * Drives both the page count and each tab's label, and the list position is passed to
     * InvoiceListFragment.newInstance as its index.
     */
    val tabTitles = listOf("全部", "处理中", "已开票", "未通过")

    override fun getLayoutResId() : Int {
        return R.layout.invoice_activity_index
    }

    override fun initView() {
        // 初始化状态栏
        ImmersionBar.with(this)
                .statusBarView(binding.statusView)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Returning false reports the click as unhandled, even after the search screen is started.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when(item.itemId){
                R.id.action_search -> {
                    // 搜索
                    val intent = Intent(this, InvoiceSearchActivity::class.java)
                    startActivity(intent)
                }
            }
            false
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        // FragmentStateAdapter may recreate fragments by position, so each page's fragment depends
        // only on its index.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return InvoiceListFragment.newInstance(position)
            }

            override fun getItemCount(): Int = tabTitles.size
        }

        // The mediator needs the adapter already set when it attaches, and it calls this block
        // once per page to build that page's tab.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = TextView(this).also {
                // State sets match in order: a selected tab takes the first color, and the empty
                // set matches every other tab.
                val colorStateLists = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
                val colorLists = intArrayOf(
                    resources.getColor(R.color.colorPrimary),
                    resources.getColor(R.color.resource_black)
                )
                it.setTextColor(ColorStateList(colorStateLists, colorLists))
                it.textSize = 15f
                it.text = tabTitles[position]
                it.gravity = Gravity.CENTER
            }
        }

        // attach fills the tabs from the pager and keeps tab selection and page position in sync.
        tabMediator?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's listeners from the tab layout and the pager.
        tabMediator?.detach()
        LogUtils.i("发票列表页面--销毁")
    }
}
