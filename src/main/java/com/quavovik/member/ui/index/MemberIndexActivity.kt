/*
 * Shows the points home screen: a header with the user's nickname, avatar and point totals, a
 * collapsing toolbar whose colors change as the page scrolls, and three tabs whose pages are
 * MemberIndexFragment instances. initView sets up the status bar, the scroll listener, the tabs
 * and the debounced clicks. initData subscribes to the view model's LiveData. onResume reloads the
 * points each time the screen returns to the foreground, so the header is refreshed after the user
 * comes back from the sign-in or record pages. Each click records a tracking event through the
 * view model before it acts.
 */
package com.quavovik.member.ui.index

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.common.bean.UserInfo
import com.quavovik.member.R
import com.quavovik.member.bean.MemberRecordPointBean
import com.quavovik.member.ui.browse.MemberBrowseActivity
import com.quavovik.member.ui.record.MemberRecordActivity
import com.quavovik.member.ui.richtext.MemberRichTextActivity
import com.quavovik.member.ui.sign.MemberSignActivity
import dagger.hilt.android.AndroidEntryPoint
import member.binding.IndexBinding
import app.common.util.AppUtils
import kotlin.math.abs

@AndroidEntryPoint
class MemberIndexActivity : Hilt_MemberIndexActivity<IndexBinding, MemberIndexViewModel>(),
    View.OnClickListener, ANSAutoPageTracker {

    /**
     * Kept in a field so that onDestroy can detach the mediator that links the TabLayout and the
     * ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.member_activity_index

    override fun getViewModelClass(): Class<MemberIndexViewModel> =
        MemberIndexViewModel::class.java

    override fun initView() {
        // binding.indexView is registered as the status bar view, and light status bar text
        // matches the transparent, white-text toolbar that updateToolbarAlpha shows at offset
        // zero.
        ImmersionBar.with(this, false)
            .statusBarView(binding.indexView)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()

        val verticalOffset = binding.appBarLayout
        verticalOffset.addOnOffsetChangedListener { _, offset ->
            val alpha = abs(offset.toFloat() / 100)
            updateToolbarAlpha(alpha)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        setupTabs()

        // 添加点击事件
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                binding.pointsLayout,
                binding.signLayout,
                binding.ruleButton,
                binding.popularLayout
            ), this
        )
    }

    override fun initData() {
        // Every string posted to nameLiveData opens a new rich-text page, with that string as the
        // content.
        val onChanged: (String) -> Unit = {
            val intent = Intent(this, MemberRichTextActivity::class.java)
            intent.putExtra("title", "活动规则")
            intent.putExtra("content", it)
            startActivity(intent)
        }
        viewModel.nameLiveData.observe(this, Observer(onChanged))

        val onChanged1: (MemberRecordPointBean) -> Unit = {
            binding.apply {
                // Nickname and avatar are parsed from the view model's userInfo JSON on every
                // point update, not read from the point bean.
                val userInfo = GsonUtils.fromJson(viewModel.userInfo, UserInfo::class.java)
                nickname.text = userInfo.nickName
                AppUtils.loadAvatar(avatar, this@MemberIndexActivity, userInfo.avatar)

                todayPointsText.text = getString(R.string.member_today_points, it.todayPoint)
                freezePointsText.text = getString(R.string.member_freeze_points, it.freezePoint)
                // Large totals are capped in the text: 1234567 shows as "999999+", while 999999
                // shows as it is.
                pointsText.text =
                    if (it.currentPoint > 999999) "999999+" else it.currentPoint.toString()
            }
        }
        viewModel.pointLiveData.observe(this, Observer(onChanged1))
    }

    private fun refreshPoints() {
        // Only starts the load; the result arrives through pointLiveData and is handled by the
        // observer set up in initData.
        viewModel.loadRecordPoints()
    }

    override fun onClick(v: View?) {
        // v is nullable; a null view, or an id not listed here, matches no branch and does
        // nothing.
        when (v?.id) {
            // 每日签到
            R.id.member_index_sign_cl -> {
                viewModel.trackClick("每日签到")
                startActivity(Intent(this, MemberSignActivity::class.java))
            }
            // 热门浏览
            R.id.member_popular_cl -> {
                viewModel.trackClick("热门浏览")
                startActivity(Intent(this, MemberBrowseActivity::class.java))
            }
            // 积分记录
            R.id.member_points_cl -> {
                viewModel.trackClick("积分记录")
                startActivity(Intent(this, MemberRecordActivity::class.java))
            }

            R.id.member_index_rule -> {
                viewModel.trackClick("活动规则")
                // Unlike the other branches, this one starts no page itself; the rich-text page is
                // opened only by the nameLiveData observer in initData.
                viewModel.loadMemberData()
            }
        }
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())

        // The order must match the position mapping in createFragment and the tracking labels in
        // styleTab.
        val tabs = arrayListOf("全部", "精选实物", "服务权益")

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment {
                // Position 0 maps to an empty string, 1 maps to "0", and any other position maps
                // to "1".
                val type: String = when (position) {
                    0 -> ""
                    1 -> "0"
                    else -> "1"
                }
                return MemberIndexFragment.createFragment(type)
            }
        }

        // Attached after the adapter is set, because the mediator builds one tab per adapter item,
        // which gives three tabs here.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            styleTab(tabs, tab, position)
        }.apply { attach() }
    }

    private fun styleTab(tabs: ArrayList<String>, tab: TabLayout.Tab, index: Int) {
        // The custom TextView replaces the default tab label; the ColorStateList uses the first
        // color when the view is selected and the second otherwise, because the empty state set
        // matches any state.
        tab.customView = TextView(this).apply {
            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(
                        Color.parseColor("#F65730"),
                        Color.parseColor("#999999")
                    )
                )
            )
            text = tabs[index]
            textSize = 14f
            gravity = Gravity.CENTER_HORIZONTAL
            // Returning true consumes every touch, so the tab's own click handling never receives
            // it; instead, on ACTION_UP the pager's currentItem is set, and the mediator reflects
            // that change on the tab.
            setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    when (index) {
                        0 -> viewModel.trackClick("全部（权益积分）")
                        1 -> viewModel.trackClick("精选实物")
                        2 -> viewModel.trackClick("服务权益")
                    }
                    binding.viewPager.currentItem = index
                }
                true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the listeners the mediator added between the TabLayout and the
        // ViewPager2.
        tabMediator?.detach()
        tabMediator = null
        LogUtils.i("马达中心首页--销毁")
    }

    override fun onResume() {
        super.onResume()
        refreshPoints()
    }

    override fun registerPageUrl(): String {
        // The page URL reported to the tracker is this class's fully qualified name.
        return MemberIndexActivity::class.java.name
    }

    override fun registerPageProperties(): Map<String, String>? {
        return mapOf("\$title" to "马达中心")
    }

    /**
     * There are three cases. At or below 0, the bars are transparent with white icons and text and
     * light status bar text. At or above 1, they are white with black text and dark status bar
     * text. In between, only the backgrounds and the navigation icon fade.
     */
    private fun updateToolbarAlpha(alpha: Float) {
        when {
            alpha <= 0f -> {
                binding.toolbar.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    setNavigationIconTint(Color.WHITE)
                    setTitleTextColor(Color.WHITE)
                }
                binding.indexView.setBackgroundColor(Color.TRANSPARENT)
                binding.ruleButton.setTextColor(Color.WHITE)

                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(false)
                    init()
                }
            }
            alpha >= 1f -> {
                binding.toolbar.apply {
                    setBackgroundColor(Color.WHITE)
                    setNavigationIconTint(ContextCompat.getColor(this@MemberIndexActivity, R.color.resource_black))
                    setTitleTextColor(ContextCompat.getColor(this@MemberIndexActivity, R.color.resource_black))
                }
                binding.ruleButton
                    .setTextColor(ContextCompat.getColor(this@MemberIndexActivity, R.color.resource_black))
                binding.indexView.setBackgroundColor(Color.WHITE)

                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(true)
                    init()
                }
            }
            else -> {
                // For example, alpha 0.5 gives 127, which yields a half-transparent white
                // background and a half-transparent dark icon; the title and rule text stay the
                // solid resource color, and the status bar font keeps whatever the last extreme
                // case set.
                val alphaInt = (alpha * 255).toInt()
                val color = Color.argb(alphaInt, 255, 255, 255)
                val textColor = Color.argb(alphaInt, 17, 17, 17)
                binding.toolbar.apply {
                    setBackgroundColor(color)
                    setNavigationIconTint(textColor)
                    setTitleTextColor(ContextCompat.getColor(this@MemberIndexActivity, R.color.resource_black))
                }
                binding.indexView.setBackgroundColor(color)
                binding.ruleButton
                    .setTextColor(ContextCompat.getColor(this@MemberIndexActivity, R.color.resource_black))
            }
        }
    }

    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

}
