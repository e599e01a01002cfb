/*
 * Shows a member's points summary above two paged record lists, with a toolbar that fades from
 * transparent to white as the app bar collapses. initView styles the status bar, feeds app bar
 * offsets into updateToolbarAlpha, debounces the rank text, builds the tabs and asks the view
 * model to load points. initData observes pointsData and fills the summary texts whenever a value
 * arrives. The tab mediator is kept in a field so onDestroy can detach it.
 */
package com.quavovik.member.ui.record

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.member.R
import com.quavovik.member.ui.rank.MemberRankActivity
import dagger.hilt.android.AndroidEntryPoint
import member.binding.RecordBindingBase
import app.widget.loopview.YearUtils
import kotlin.math.absoluteValue

@AndroidEntryPoint
class MemberRecordActivity : Hilt_MemberRecordActivity<RecordBindingBase, MemberRecordViewModel>(),
    View.OnClickListener {

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayoutId() = R.layout.member_activity_record

    override fun getViewModelClass() = MemberRecordViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this, false).statusBarView(binding.dividerView).statusBarDarkFont(false)
            .navigationBarColor(R.color.white).init()
        // The offset is zero when the bar is fully expanded and turns negative as it collapses, so
        // dividing its absolute value by 100 gives 0 at rest, 0.5 at -50, and 1 or more from -100
        // on, which picks the branch in updateToolbarAlpha.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateToolbarAlpha(verticalOffset.absoluteValue / 100f)
        })
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Taps on rankText go to onClick, and rapid repeated taps are dropped.
        ClickUtils.applyGlobalDebouncing(arrayOf<TextView>(binding.rankText), this)
        setupTabs()
        loadData()
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, and each emission rewrites all five
        // summary texts.
        viewModel.pointsData.observe(this) { pointsBean ->
            binding.delayTimeText.text = "当前积分至${YearUtils.currentYear()}-12-31到期"
            binding.pointsText.text = pointsBean.currentPoint.toString()
            binding.growthText.text =
                getString(R.string.member_record_growth, pointsBean.growValue)
            binding.todayPointsText.text =
                getString(R.string.member_today_points, pointsBean.todayPoint)
            binding.freezePointsText.text =
                getString(R.string.member_freeze_points, pointsBean.freezePoint)
            binding.consumedText.text =
                getString(R.string.member_record_consumed, pointsBean.exchangePoint)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only this id opens the rank screen; any other view id does nothing.
            R.id.member_record_rank -> {
                startActivity(Intent(this, MemberRankActivity::class.java))
            }
        }
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The page count and the tab titles both come from this list, so adding an entry adds a
        // page and a title together, and the page index is passed to MemberRecordFragment.
        val tabElements = arrayListOf(
            "积分收支明细",
            "积分兑换纪录"
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabElements.size
            }

            override fun createFragment(position: Int): Fragment {
                return MemberRecordFragment.newInstance(position)
            }
        }
        // The lambda runs once per page to build that tab's view. attach() must come after the
        // adapter is set, or the mediator throws.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            // 使用 TextView 创建自定义标签视图
            val tabTextView = TextView(this@MemberRecordActivity)
            // The first matching state set wins, so the selected state must come before the empty
            // catch-all.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            //选中：#111111，未选中：#999999
            val colors =
                intArrayOf(Color.parseColor("#111111"), Color.parseColor("#999999"))
            val colorStateList = ColorStateList(states, colors)
            tabTextView.setTextColor(colorStateList)
            tabTextView.text = tabElements[position]
            tabTextView.gravity = Gravity.CENTER_HORIZONTAL
            tab.customView = tabTextView
        }.apply { attach() }
    }

    private fun loadData() {
        viewModel.loadPoints()
    }

    /**
     * Detaching removes the listeners the mediator added to the tab layout and the pager before
     * the field is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        LogUtils.i("积分记录--销毁")
    }

    /**
     * The status bar font is switched only in the two end bands, so in between it keeps whatever
     * the last end band set.
     */
    private fun updateToolbarAlpha(alpha: Float) {
        when {
            alpha <= 0f -> {
                binding.toolbar.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    //设置返回图标颜色
                    setNavigationIconTint(Color.WHITE)
                    setTitleTextColor(Color.WHITE)
                }
                binding.dividerView.setBackgroundColor(Color.TRANSPARENT)
                binding.rankText.setTextColor(Color.WHITE)

                ImmersionBar.with(this, false).statusBarDarkFont(false).init()
            }
            alpha >= 1f -> {
                binding.toolbar.apply {
                    setBackgroundColor(Color.WHITE)
                    //设置返回图标颜色
                    setNavigationIconTint(ContextCompat.getColor(this@MemberRecordActivity, R.color.resource_black))
                    setTitleTextColor(ContextCompat.getColor(this@MemberRecordActivity, R.color.resource_black))
                }
                binding.dividerView.setBackgroundColor(Color.WHITE)
                binding.rankText.setTextColor(ContextCompat.getColor(this, R.color.resource_black))

                ImmersionBar.with(this, false).statusBarDarkFont(true).init()
            }
            else -> {
                // For example, alpha 0.5 gives 127, because the product 127.5 is truncated. The
                // toolbar and divider are then half-transparent white, and the icon is
                // half-transparent dark grey.
                val normAlpha255 = (255 * alpha).toInt()
                binding.toolbar.apply {
                    setBackgroundColor(Color.argb(normAlpha255, 255, 255, 255))
                    //设置返回图标颜色
                    setNavigationIconTint(Color.argb(normAlpha255, 17, 17, 17))
                    // The title and the rank text stay solid black in this band while only the
                    // icon and the backgrounds fade.
                    setTitleTextColor(ContextCompat.getColor(this@MemberRecordActivity, R.color.resource_black))
                }
                binding.dividerView.setBackgroundColor(Color.argb(normAlpha255, 255, 255, 255))
                binding.rankText.setTextColor(ContextCompat.getColor(this, R.color.resource_black))
            }
        }
    }

}
