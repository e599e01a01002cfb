/*
 * Hosts the five-tab after-sale list: a ViewPager2 of status fragments linked to a TabLayout, with
 * each fragment built from its own tabTimes entry. initView fills tabTimes before calling
 * setupViewPager, because the fragments read those values when they are created. Tapping the rule
 * text asks the view model for the explanation, and ExplainClickHandler handles the LiveData
 * result by requesting permission and opening the PDF route. Tapping the time text opens a reused
 * popup whose choice updates the label and posts a refresh for the current page.
 */
package com.quavovik.saled.index

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.saled.R
import com.quavovik.saled.bean.SaledExplainBean
import com.quavovik.saled.index.all.SaledAllFragment
import com.quavovik.saled.index.bypassed.SaledBypassedFragment
import com.quavovik.saled.index.cancelled.SaledCancelledFragment
import com.quavovik.saled.index.finished.SaledFinishedFragment
import com.quavovik.saled.index.processing.SaledProcessingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.saled.binding.SaledTabsBindingBase
import app.permission.ui.PermissionHelper
import app.orderpopup.TimeSelectPopup

/**
 * 售后列表
 */
@AndroidEntryPoint // Hilt 注入必须持有该注解
class SaledIndexActivity :
    Hilt_SaledIndexActivity<SaledTabsBindingBase, SaledIndexViewModel>(),
    View.OnClickListener {

    private var mediator: TabLayoutMediator? = null
    /**
     * Created on the first time-filter tap and reused after that.
     */
    private var timePopup: TimeSelectPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.saled_fragment_index
    }

    override fun initData() {
        //  观察数据刷新数据
        viewModel.explainLiveData.observe(this, ExplainClickHandler(this))
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.statusView)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            init()
        }

        // Gives each tab its own value, e.g. current 1000 yields 1000 to 1004. The fragments
        // receive these values, and a refresh event later sends one of them as beginTime.
        val current = System.currentTimeMillis()
        for (i in 0..4) {
            viewModel.tabTimes[i] = i + current
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // 设置点击事件
        ClickUtils.applyGlobalDebouncing(
            arrayOf(binding.ruleText, binding.timeSelectText), this
        )

        // 设置ViewPager
        setupViewPager()
    }

    private fun setupViewPager() {
        // With five tabs this keeps every created page alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.offscreenPageLimit = 5

        // 添加TabLayout监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // 设置ViewPager适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Position order must match tabTitles; any index outside 1 to 4 falls back to the
            // all-orders page with tabTimes[0].
            override fun createFragment(i: Int): Fragment {
                return when (i) {
                    1 -> SaledProcessingFragment(viewModel.tabTimes[1])
                    2 -> SaledBypassedFragment(viewModel.tabTimes[2])
                    3 -> SaledFinishedFragment(viewModel.tabTimes[3])
                    4 -> SaledCancelledFragment(viewModel.tabTimes[4])
                    else -> SaledAllFragment(viewModel.tabTimes[0])
                }
            }

            // The count comes from tabTitles (five entries), which must stay in step with tabTimes
            // and the branches above.
            override fun getItemCount(): Int {
                return viewModel.tabTitles.size
            }
        }

        // 连接TabLayout和ViewPager
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.apply { attach() }
    }

    /**
     * 配置Tab
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = TextView(this).apply {
            // The selected state comes first because ColorStateList takes the first matching
            // entry, and the empty set matches every state.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf() // 默认状态
            )
            setTextColor(
                ColorStateList(
                    states, intArrayOf(
                        Color.parseColor("#F65730"),  // 选中颜色
                        Color.parseColor("#999999")   // 未选中颜色
                    )
                )
            )
            text = viewModel.tabTitles[position]
            gravity = Gravity.CENTER_HORIZONTAL
        }
        tab.customView = tabView
    }


    /**
     * Both views share this listener through global debouncing, so repeated taps are throttled
     * before they reach here.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.saled_index_rule) {
            viewModel.loadExplain()
        } else if (v.id == R.id.saled_index_time_select) {
            //  time 筛选
            showTimePopup()
        }
    }

    private fun showTimePopup() {
        if (timePopup == null) {
            // The callback receives the chosen option and its display text; postRefreshEvent turns
            // the option into a day range.
            timePopup = TimeSelectPopup(this) { days, dateStr ->
                binding.timeSelectText.text = dateStr
                //  1. 更新days  2.刷新当前时间
                viewModel.postRefreshEvent(days, binding.viewPager.currentItem)
            }
        }
        timePopup?.showPopupWindow(binding.timeSelectText)
    }


    /**
     * Observer for explanation results: an empty url does nothing, and any other url triggers a
     * permission request before the PDF opens.
     */
    private class ExplainClickHandler(private val activity: SaledIndexActivity)
        : (SaledExplainBean) -> Unit {
        override fun invoke(bean: SaledExplainBean) {
            if (bean.url.isNotEmpty()) {
                PermissionHelper.request(activity, "查看PDF文件详情") {
                    openExplainPdf(bean, activity, it)
                }
            }
        }

        companion object {
            private fun openExplainPdf(
                bean: SaledExplainBean,
                activity: SaledIndexActivity,
                it: Boolean
            ) {
                // The flag is the permission result: when granted, the PDF page opens by route
                // with the url and a fixed title; when denied, a toast is shown.
                if (it) {
                    TheRouter.build("/pdf/pdfWebpage")
                        .withString("PdfUrl", bean.url)
                        .withString("title", "售后说明")
                        .withBoolean("isShowBtn", false)
                        .navigation()
                } else {
                    activity.showToast("查看PDF文件详情需要存储权限");
                }
            }
        }
    }

    override fun getViewModelClass(): Class<SaledIndexViewModel> {
        return SaledIndexViewModel::class.java
    }

    override fun onDestroy() {
        // Detaching unlinks the tab and pager listeners, and clearing the field drops the
        // reference.
        mediator?.detach()
        mediator = null
        LogUtils.i("售后列表页面-销毁")
        super.onDestroy()
    }
}
