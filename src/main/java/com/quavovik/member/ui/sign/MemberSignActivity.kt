/*
 * Runs the daily sign-in screen: a week strip and a month grid of sign-in days, a header with the
 * streak and point total, and a pager of task lists, one per tab. initView registers for EventBus,
 * wires click handlers, builds both grids and asks the view model for the calendar and the tabs.
 * initData observes the view model's LiveData and redraws from its shared state (signResult,
 * tabList, monthOffset, pendingTabIndex). Point events from EventBus raise the shown total.
 * onDestroy undoes the EventBus registration and the tab mediator.
 */
package com.quavovik.member.ui.sign

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.member.R
import com.quavovik.member.bean.MemberSignTabBean
import com.quavovik.member.event.MemberSignEvent
import com.quavovik.member.event.MemberSignRefreshEvent
import com.quavovik.member.ui.record.MemberRecordActivity
import com.quavovik.member.ui.richtext.MemberRichTextActivity
import com.quavovik.member.ui.sign.list.MemberSignListFragment
import app.common.util.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import member.binding.MemberSignBaseBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@AndroidEntryPoint
class MemberSignActivity : Hilt_MemberSignActivity<MemberSignBaseBinding, MemberSignViewModel>(),
    View.OnClickListener {

    /**
     * Month grid adapter, created in initRecyclerViews; the calendar and sign-success callbacks
     * read it, so it must exist before any data arrives.
     */
    private lateinit var monthAdapter: MemberSignCalendarAdapter

    /**
     * Week strip adapter; it only receives new data while the calendar shows the current month
     * (monthOffset 0).
     */
    private lateinit var weekAdapter: MemberSignCalendarAdapter

    /**
     * Created in setupTabs and detached in onDestroy so it stops tracking the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return R.layout.member_activity_sign
    }

    override fun getViewModelClass(): Class<MemberSignViewModel> {
        return MemberSignViewModel::class.java
    }

    override fun initView() {

        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Balanced by the unregister in onDestroy; without it handleSignEvent never receives
        // MemberSignEvent.
        EventBus.getDefault().register(this)

        // These views ignore repeated taps within the debounce window, so one fast double tap
        // cannot sign in twice or open two pages. The calendar arrow below uses a plain listener.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                mBinding.topBackLayout,
                mBinding.calendarLastView,
                mBinding.calendarNextView,
                mBinding.calendarButton,
                mBinding.topRuleText,
                mBinding.totalCoinLayout
            ),
            this
        )

        mBinding.calendarArrowLayout.setOnClickListener(this)

        // Intent extras are copied into the view model before the two load calls, and the grids
        // are built before any result can reach them.
        readIntentExtras()
        initRecyclerViews()
        mViewModel.loadSignCalendar()
        mViewModel.loadSignTabs()

        // The system back action follows the same exit rule as the top back button.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleExit()
            }
        })

    }

    override fun initData() {
        //错误通知
        mViewModel.errorLiveData.observe(this, Observer {
            // Error messages are shown only when non-empty, so an error with a blank message fails
            // silently.
            val error = it as MvvmDataBean.MvvmErrorBean
            if (error.msg.isNotEmpty()) {
                showToast(error.msg)
            }
        })
        mViewModel.successLiveData.observe(this, Observer {
            val success = it as MvvmDataBean.MvvmSuccessBean
            // Index 2 follows the tab load: with no tabs, the tab bar and its divider are hidden
            // and the empty view and recycler view are shown instead; the pager is set up either
            // way.
            if (success.index == 2) {
                val dataEmpty = mViewModel.tabList.isNullOrEmpty()
                mBinding.tabLayout.visibility = if (!dataEmpty) View.VISIBLE else View.GONE
                mBinding.tabLine.visibility = if (!dataEmpty) View.VISIBLE else View.GONE
                mBinding.viewPagerEmpty.visibility = if (dataEmpty) View.VISIBLE else View.GONE
                mBinding.recyclerView.visibility = if (dataEmpty) View.VISIBLE else View.GONE
                setupTabs()
            } else if (success.index == 3) {
                mBinding.topContent1.text = "已经连续签到" + (mViewModel.signResult?.signDays) + "天"
                mBinding.totalCoinText.text = mViewModel.signResult?.currentPoint.toString()
                updateSignButton()

                mViewModel.refreshTodayStatus(weekAdapter, monthAdapter)
            }
        })
        mViewModel.dataLoadedLiveData.observe(this, Observer {
            updateSignInfo()
        })
        mViewModel.toastLiveData.observe(this, Observer {
            // The text from toastLiveData becomes the calendar title, not a toast.
            mBinding.calendarTitleCenter.text = it
        })
    }

    /**
     * 签到成功后增加积分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSignEvent(event: MemberSignEvent) {
        // The reward arrives as a string. A value that is not an integer throws, is caught, and is
        // shown raw in a toast instead. Zero or negative values change nothing.
        try {
            val pointText = event.point
            if (pointText != null) {
                val point = pointText.toInt()
                if (point > 0) {
                    mViewModel.signResult?.currentPoint =
                        (mViewModel.signResult?.currentPoint ?: 0L) + point
                    mBinding.totalCoinText.text = mViewModel.signResult?.currentPoint.toString()
                }
            }
        } catch (e: Exception) {
            showToast("该任务奖励积分为：${event.point ?: ""}")
            e.printStackTrace()
        }
    }

    /**
     * 更新签到按钮
     */
    private fun updateSignButton() {
        // Once the view model reports today's sign-in as done, the button is disabled and dimmed
        // to 60% so it cannot be pressed again.
        mBinding.calendarButton.text = if (mViewModel.isSignDataLoaded) "今日已签到，明日再来" else "立即签到"
        mBinding.calendarButton.isEnabled = !mViewModel.isSignDataLoaded
        mBinding.calendarButton.alpha = if (mViewModel.isSignDataLoaded) 0.6f else 1f
    }

    /**
     * Days 1 to 7 map to the seven weekday labels; any other value falls back to the first label.
     * Today is drawn orange, other days brown.
     */
    private fun setDayLabelColor(day: Int, isToday: Boolean) {
        val textView = when (day) {
            1 -> mBinding.weekOne
            2 -> mBinding.weekTwo
            3 -> mBinding.weekThree
            4 -> mBinding.weekFour
            5 -> mBinding.weekFive
            6 -> mBinding.weekSix
            7 -> mBinding.weekSeven
            else -> mBinding.weekOne
        }
        textView.setTextColor(if (isToday) "#F65730".toColorInt() else "#AB7365".toColorInt())
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.member_sign_top_back) {
            handleExit()

        } else if (id == R.id.member_sign_top_rule) {
            // 签到规则
            val intent = Intent(this, MemberRichTextActivity::class.java)
            intent.putExtra("title", "签到规则")
            intent.putExtra(
                "content",
                mViewModel.signResult?.pointDesc ?: ""
            )
            startActivity(intent)

        } else if (id == R.id.member_sign_top_calendar_arrow) {
            // toggle() returns the new expanded state: when expanded, the week strip is hidden
            // because the full month grid replaces it, and the arrow turns 180 degrees.
            val isExpanded = mBinding.calendarExpandLayout.toggle()
            mBinding.weekRecyclerView.visibility = if (isExpanded) View.GONE else View.VISIBLE
            mBinding.calendarArrowIcon.rotation = if (isExpanded) 180f else 0f

        } else if (id == R.id.member_sign_top_calendar_last) {
            // 日历切换
            mViewModel.monthOffset = mViewModel.monthOffset - 1
            mViewModel.loadSignCalendar()

        } else if (id == R.id.member_sign_top_calendar_next) {
            // 日历切换
            mViewModel.monthOffset = mViewModel.monthOffset + 1
            mViewModel.loadSignCalendar()

        } else if (id == R.id.member_sign_top_calendar_btn) {
            // 立即签到
            mViewModel.signToday()

        }else if(id == R.id.member_sign_top_rule) {
            // 签发规则
            val intent = Intent(this, MemberRichTextActivity::class.java)
            intent.putExtra("title", "签发规则")
            intent.putExtra(
                "content",
                mViewModel.signResult?.pointDesc ?: ""
            )
            startActivity(intent)

        } else if (id == R.id.member_sign_total_coin_cl) {
            startActivity(Intent(this, MemberRecordActivity::class.java))

        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        tabMediator?.detach()
        tabMediator = null
        super.onDestroy()
        LogUtils.i("马达中心签到页面--销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // Guards the index: with an empty tab list, currentItem 0 is not less than size 0, so
        // nothing is posted.
        if (mBinding.viewPager.currentItem >= mViewModel.tabList.size) {
            return
        }
        val model = (mViewModel.tabList[mBinding.viewPager.currentItem] as MemberSignTabBean).taskModule
        // A refresh is posted only when the visible tab's task module is 0 or 8. Other tabs keep
        // their lists when the user returns.
        if (model == 0 || model == 8) {
            EventBus.getDefault().post(MemberSignRefreshEvent(model))
        }
        LogUtils.i("签到页面 -- onRestart， 任务模块下标：" + mBinding.viewPager.currentItem)
    }

    /**
     * 更新签到信息
     * 设置签到日历样式
     */
    private fun updateSignInfo() {
        mViewModel.signResult?.let { sign ->
            mBinding.topContent1.text = "已经连续签到" + sign.signDays + "天"
            mBinding.topContent2.text = "明日签到可获得" + sign.nextDayPoint + "积分"
            mBinding.totalCoinText.text = sign.currentPoint.toString()
            // The week strip keeps showing this week while the user browses other months; only the
            // month grid follows monthOffset.
            if (mViewModel.monthOffset == 0) {
                weekAdapter.setList(mViewModel.weekList)
            }
            monthAdapter.setList(mViewModel.monthList)
        }

        // The weekday highlight and the button are updated even when signResult is null.
        initSignState()
        updateSignButton()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerViews() {
        monthAdapter = MemberSignCalendarAdapter()
        weekAdapter = MemberSignCalendarAdapter()

        mBinding.weekRecyclerView.apply {
            layoutManager = GridLayoutManager(this@MemberSignActivity, 7)
            adapter = weekAdapter
        }
        mBinding.monthRecyclerView.apply {
            layoutManager = GridLayoutManager(this@MemberSignActivity, 7)
            adapter = monthAdapter
        }

        // verticalOffset is zero or negative while the app bar collapses, so its absolute value
        // over 300 gives the fade fraction. For example, -150 gives 0.5.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            applyScrollAlpha(abs(verticalOffset).toFloat() / 300)
        })
    }

    private fun setupTabs() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The pager's adapter must be set before the mediator attaches, because
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter. Each page's fragment
        // takes its task module and list from the matching tabList entry.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@MemberSignActivity) {
            override fun createFragment(position: Int): Fragment {
                val bean = mViewModel.tabList[position] as MemberSignTabBean
                return MemberSignListFragment.newInstance(bean.taskModule, bean.list)
            }

            override fun getItemCount(): Int {
                return mViewModel.tabList.size
            }
        }

        tabMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.also { it.attach() }

        // 选中预设的标签
        if (mViewModel.selectedTabIndex > 0) {
            val tab = mBinding.tabLayout.getTabAt(mViewModel.selectedTabIndex)
            mBinding.tabLayout.selectTab(tab)
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The empty state set matches every state, so it must come after state_selected in the
        // list: selected tabs are orange, all others grey.
        val customView = TextView(this).apply {
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    ),
                    intArrayOf("#F65730".toColorInt(), "#999999".toColorInt())
                )
            )
            text = (mViewModel.tabList[position] as MemberSignTabBean).taskTypeName
            gravity = Gravity.CENTER_HORIZONTAL
        }
        tab.customView = customView
    }

    private fun applyScrollAlpha(alpha: Float) {
        when {
            // At zero or less the bar is transparent with white title, rule text and back icon; at
            // 1 or more it is opaque white with near-black (17,17,17) text.
            alpha <= 0 -> {
                mBinding.topTitle.setTextColor(Color.argb(255, 255, 255, 255))
                mBinding.topRuleText.setTextColor(Color.argb(255, 255, 255, 255))
                mBinding.topLayout.setBackgroundColor(Color.argb(0, 0, 0, 0))
                setTopIconTint(Color.parseColor("#ffffff"))
            }

            alpha >= 1 -> {
                mBinding.topTitle.setTextColor(Color.argb(255, 17, 17, 17))
                mBinding.topRuleText.setTextColor(Color.argb(255, 17, 17, 17))
                mBinding.topLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                setTopIconTint(Color.parseColor("#000000"))
            }

            else -> {
                // Between the ends the background fades in while the text darkens. At 0.5,
                // newAlpha is 127 and colorComponent is 128, giving half-transparent white behind
                // mid-grey text and icon.
                val newAlpha = (alpha * 255).toInt()
                val colorComponent = 255 - newAlpha
                mBinding.topLayout.setBackgroundColor(Color.argb(newAlpha, 255, 255, 255))
                mBinding.topTitle.setTextColor(
                    Color.argb(
                        255,
                        colorComponent,
                        colorComponent,
                        colorComponent
                    )
                )
                mBinding.topRuleText.setTextColor(
                    Color.argb(
                        255,
                        colorComponent,
                        colorComponent,
                        colorComponent
                    )
                )
                setTopIconTint(Color.argb(255, colorComponent, colorComponent, colorComponent))
            }
        }
    }

    private fun setTopIconTint(color: Int) {
        // SRC_ATOP keeps the icon's shape and alpha but replaces its colour.
        val porterDuffColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mBinding.topBackIcon.setColorFilter(porterDuffColorFilter)
    }

    /**
     * 处理其他页面传递的参数
     */
    private fun readIntentExtras() {
        intent.getStringExtra("taskModule")?.let {
            mViewModel.selectedModuleId = it
        }
        // The "isFirstPage" extra is stored as isSignDone, which handleExit reads.
        mViewModel.isSignDone = intent.getBooleanExtra("isFirstPage", false)
    }

    /**
     * 处理退出逻辑
     * 首次进入且仅剩当前页面时跳转至商城
     */
    private fun handleExit() {
        // A plain finish happens unless the flag is set and this is the only activity in the
        // stack. In that case the mall route opens first, with no transition animation, so closing
        // this page does not leave the app empty.
        if (!mViewModel.isSignDone || ActivityUtils.getActivityList().size != 1) {
            finish()
        } else {
            TheRouter.build("/shop/Mall").navigation()
            overridePendingTransition(0, 0)
            finish()
        }
    }

    // 高亮今天对应的星期
    fun initSignState() {
        // 还原上次高亮的星期文字颜色
        if (mViewModel.pendingTabIndex > -1) {
            setDayLabelColor(mViewModel.pendingTabIndex, false)
        }

        val currentDay = DateUtils.getWeekdayIndex()
        setDayLabelColor(currentDay, true)
        // The index is saved so the next call can clear this highlight.
        mViewModel.pendingTabIndex = currentDay
    }

}
