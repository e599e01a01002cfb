/*
 * Runs a two-tab delivery tracking screen. A TabLayout is bound to a ViewPager2 whose pages are
 * TrackListFragment instances built from the view model's per-position arguments, and the screen
 * also has a totals header, a date-range popup and a bottom goods/order toggle. Selection state
 * (tab index, time type, per-tab show type) lives in DeliveryTrackViewModel: the activity reads it
 * to style views and asks the view model to post EventBus events for the pages. initView sets up
 * listeners and tabs before it reads Intent extras and loads data, and the success observer then
 * positions the red dot and fills the totals.
 */
package com.quavovik.order.track.index

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.order.R
import com.quavovik.order.track.fragment.TrackListFragment
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.DeliveryTrackBaseBinding
import app.order.dialog.DeliveryTimePopup
import utils.DeliveryUtils

/**
 * 发货追踪主界面
 */
@AndroidEntryPoint
class DeliveryTrackActivity :
    Hilt_DeliveryTrackActivity<DeliveryTrackBaseBinding, DeliveryTrackViewModel>(),
    View.OnClickListener {

    /**
     * Created on the first filter tap and reused after that; onDestroy dismisses it and clears the
     * reference.
     */
    private var popup: DeliveryTimePopup? = null
    private lateinit var pagerAdapter: FragmentStateAdapter
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * 处理返回逻辑：首页需要跳转回Mall主页面
     */
    private fun navigateBackToMall() {
        // When the Intent flagged this as the first page, the mall route is opened before
        // finishing; otherwise back only finishes this screen.
        if (viewModel.isFirstPage) {
            TheRouter
                .build("/shop/Mall")
                .navigation()
            // Zero animation resources remove the transition between this screen and the mall
            // route.
            overridePendingTransition(0, 0)
        }
        finish()
    }

    override fun getLayoutId(): Int = R.layout.order_activity_delivery_track

    override fun getViewModelClass(): Class<DeliveryTrackViewModel> =
        DeliveryTrackViewModel::class.java

    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarView(binding.deliveryTrackStatusView)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()

        // The tabs must exist before readIntentArguments runs, because it selects a tab by index
        // through getTabAt.
        setupListeners()
        setupTabs()
        readIntentArguments()
        // 网络加载发货追踪数据
        viewModel.loadDetail()
    }

    override fun initData() {
        viewModel.run {
            // An error with an empty message shows nothing.
            errorLiveData.observe(this@DeliveryTrackActivity) {
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
            }

            successLiveData.observe(this@DeliveryTrackActivity) {
                // Only index 1 is handled, which is the code loadDetail posts on success.
                // positionTabDot runs before updateStatistics, so the dot is placed before
                // updateTabDot can make it visible.
                when (it.index) {
                    1 -> {
                        positionTabDot()
                        updateStatistics()
                    }
                }
            }
        }
    }

    /**
     * 设置所有监听器和点击事件
     */
    private fun setupListeners() {
        // Debounced so that rapid repeat taps on the filter and bottom toggles reach onClick once.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.deliveryTrackRightSelect,
                binding.deliveryTrackBottomSelectGoods,
                binding.deliveryTrackBottomSelectOrder
            ),
            this
        )
        binding.deliveryTrackToolbar.setNavigationOnClickListener { navigateBackToMall() }
        // An enabled callback sends system back through the same path as the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateBackToMall()
        })
    }

    /**
     * 初始化TabLayout+TabLayoutMediator+ViewPager2
     */
    private fun setupTabs() {
        binding.deliveryTrackTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A selection that matches the stored index is ignored. This also happens when
                // readIntentArguments sets tabIndex before selectTab, so that selection skips the
                // dot and bottom-button updates.
                if (viewModel.tabIndex == tab.position) {
                    return
                }
                // Stored before updateBottomSelection so that showType reads the new tab's toggle
                // slot.
                viewModel.tabIndex = tab.position
                // 切换到已发货Tab时更新红点显示状态
                if (tab.position == 1) {
                    // Opening the shipped tab shows the dot only if redYesNum is positive, then
                    // zeroes the count, so the dot appears once per loaded detail.
                    updateTabDot()
                }
                // 切换Tab后更新底部选择按钮状态
                updateBottomSelection()
            }
        })

        pagerAdapter = object : FragmentStateAdapter(this) {
            // Two pages, one per status name.
            override fun getItemCount(): Int = viewModel.statusNames.size

            override fun createFragment(position: Int): Fragment {
                LogUtils.i("createFragment ----- position = $position")
                val f = TrackListFragment.newInstance()
                // The arguments are a snapshot of view model state at creation time; later toggles
                // and time changes are not in them and are posted as events instead.
                f.arguments = viewModel.buildFragmentArguments(position)
                return f
            }
        }
        binding.deliveryTrackVp2.adapter = pagerAdapter
        // Each tab gets a custom TextView whose color follows the selected state. The first
        // matching state wins, so a selected tab is orange and every other tab falls through to
        // the empty state's grey.
        tabLayoutMediator = TabLayoutMediator(binding.deliveryTrackTab, binding.deliveryTrackVp2) { tab, position ->
            val view = TextView(this@DeliveryTrackActivity)
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colors = intArrayOf(
                Color.parseColor("#F65730"),
                Color.parseColor("#999999")
            )
            view.setTextColor(ColorStateList(states, colors))
            view.text = viewModel.statusNames[position]
            view.gravity = Gravity.CENTER_HORIZONTAL
            tab.customView = view
        }
        // attach() fills the tabs from the adapter; getTabAt in readIntentArguments and
        // positionTabDot depends on this.
        tabLayoutMediator.attach()
    }

    /**
     * 读取并应用Intent传入的tabIndex/categoryIndex等参数
     */
    private fun readIntentArguments() {
        val initTabIndex = intent.getIntExtra("tabIndex", -1)
        viewModel.categoryIndex = intent.getIntExtra("categoryIndex", 0)
        viewModel.isFirstPage = intent.getBooleanExtra("isFirstPage", false)

        // Only 0 or 1 is accepted; a missing extra (-1) or a larger value keeps the default first
        // tab.
        if (initTabIndex > -1 && initTabIndex < 2) {
            viewModel.tabIndex = initTabIndex
            binding.deliveryTrackTab.selectTab(binding.deliveryTrackTab.getTabAt(viewModel.tabIndex))
        }
    }

    /**
     * 更新底部[商品]/[订单]选择按钮的文字颜色和背景样式
     */
    private fun updateBottomSelection() {
        // A showType of 1 highlights the order button; any other value highlights goods.
        if (viewModel.showType == 1) {// 选中订单
            binding.deliveryTrackBottomSelectOrder.setTextColor(Color.WHITE)
            binding.deliveryTrackBottomSelectGoods.setTextColor(Color.parseColor("#FF111111"))
            binding.deliveryTrackBottomSelectGoods.setBackgroundResource(R.color.white)
            binding.deliveryTrackBottomSelectOrder.setBackgroundResource(R.drawable.shape_16dp_primary_bg)
        } else {
            binding.deliveryTrackBottomSelectOrder.setTextColor(Color.parseColor("#FF111111"))
            binding.deliveryTrackBottomSelectGoods.setTextColor(Color.WHITE)
            binding.deliveryTrackBottomSelectOrder.setBackgroundResource(R.color.white)
            binding.deliveryTrackBottomSelectGoods.setBackgroundResource(R.drawable.shape_16dp_primary_bg)
        }
    }

    /**
     * 更新Tab红点的显示状态
     */
    private fun updateTabDot() {
        // Does nothing until a detail has loaded.
        viewModel.detail?.let {
            with(binding.deliveryTrackTabDot) {
                visibility = if (it.redYesNum > 0) View.VISIBLE else View.GONE
                // Clears the count on the held bean, so later calls hide the dot until a new load
                // replaces detail.
                if (it.redYesNum > 0) it.redYesNum = 0
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delivery_track_right_select -> {
                showFilterPopup()
            }

            R.id.delivery_track_bottom_select_goods -> {
                // setTabType writes only the current tab's slot, so each tab keeps its own
                // goods/order choice.
                viewModel.setTabType(0)
                updateBottomSelection()
                // 发送广播 -- 刷新指定Fragment
                viewModel.postRefreshEvent()
            }

            R.id.delivery_track_bottom_select_order -> {
                viewModel.setTabType(1)
                updateBottomSelection()
                // 发送广播 -- 刷新指定Fragment
                viewModel.postRefreshEvent()
            }
        }
    }

    override fun onDestroy() {
        // Dismissed and dropped before super.onDestroy so the popup and its callback, which
        // captures this activity, are released.
        popup?.dismiss()
        popup = null
        super.onDestroy()
        LogUtils.i("发货追踪页面 -- 销毁")
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // 网络加载发货追踪数据
        viewModel.loadDetail()
    }

    /**
     * 填充统计数据
     */
    private fun updateStatistics() {
        // With no detail the labels keep their old text, but the category event below is still
        // posted, with zeros.
        viewModel.detail?.let {
            binding.deliveryTrackDetailTotalNum.text = DeliveryUtils.formatNumber(it.allNum)
            binding.deliveryTrackDetailUnsendNum.text = DeliveryUtils.formatNumber(it.noNum)
            binding.deliveryTrackDetailSendedNum.text = DeliveryUtils.formatNumber(it.yesNum)
        }

        // 发送分类数量更新事件
        viewModel.postCategoryNumEvent()
        // Runs after the counts are sticky-posted, and shows and clears the dot whenever redYesNum
        // is positive, whichever tab is selected.
        updateTabDot()
    }

    /**
     * 定位Tab红点的位置到"已发货"文字右上角
     */
    private fun positionTabDot() {
        // The dot is placed from the second tab's view. For example, a tab at x=360 px with width
        // 360 and 22dp=66 px gives dot x = 360+360-66 = 654. y is a fixed 12dp; a missing tab
        // makes x and w fall back to 0.
        val tabView = binding.deliveryTrackTab.getTabAt(1)?.view
        val x = tabView?.x ?: 0F
        val w = tabView?.width ?: 0
        val dotMarginLeft = ConvertUtils.dp2px(22F)
        val dotMarginTop = ConvertUtils.dp2px(12F)

        binding.deliveryTrackTabDot.x = x + w - dotMarginLeft
        binding.deliveryTrackTabDot.y = dotMarginTop.toFloat()
    }

    /**
     * 弹出日期筛选弹窗
     */
    private fun showFilterPopup() {
        // Built once. Its callback stores the chosen time type, posts refresh and time-change
        // events, and reloads the header totals through loadDetail.
        if (popup == null) {
            popup = DeliveryTimePopup(this) { type, rightTipText ->
                binding.deliveryTrackRightSelectTv.text = rightTipText
                // 保存选中的时间类型
                viewModel.timeType = type
                // 发送刷新事件
                viewModel.postRefreshEvent()
                // 发送时间类型变更事件
                viewModel.postTimeChangeEvent()
                // 刷新发货追踪数据
                refreshData()
            }
        }
        // Anchored to the filter button.
        popup?.showPopupWindow(binding.deliveryTrackRightSelect)
    }
}
