/*
 * Shows a ranking detail screen whose categories are tabs over a ViewPager2 of
 * GoodsRankDetailFragment pages. initView reads the launch Intent into the view model, builds the
 * tabs and pager, and then requests the detail data. When the LiveData answer arrives, the pager
 * and tabs are rebuilt and the pager jumps to the requested category. Scrolling fades in the
 * toolbar colour. The sticky-view callback flips isExpanded, which every tab restyle reads, along
 * with the toolbar title.
 */
package com.quavovik.home.rank.goods.detail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.immersionBar
import com.therouter.TheRouter
import com.quavovik.base.utils.dpToPx
import com.quavovik.base.utils.getParcelableExtraCompat
import com.quavovik.home.R
import com.quavovik.home.bean.GoodsRankSecondCateBean
import com.quavovik.home.bean.GoodsSecondCate
import com.quavovik.home.rank.HomeRankActivity
import com.quavovik.recommend.bean.RankTag
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.GoodsRankDetailBindingImpl as HomeActivityGoodsRankDetailBinding
import androidx.core.content.ContextCompat

/**
 * 商品排行榜详情页
 */
@AndroidEntryPoint
class GoodsRankDetailActivity : Hilt_GoodsRankDetailActivity<HomeActivityGoodsRankDetailBinding, GoodsRankDetailViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Stays true until the tab strip becomes permanently sticky. refreshTabStyle and the toolbar
     * title read this field rather than any parameter.
     */
    private var isExpanded = true

    override fun getLayoutId() = R.layout.home_activity_goods_rank_detail

    override fun getViewModelClass() = GoodsRankDetailViewModel::class.java

    override fun initView() {
        immersionBar {
            statusBarView(binding.divider)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
        }
        // parseIntent must run before loadRankDetail and before any page is created, because both
        // read rankId, secondCateId and rankType from the view model. initTabs sets the adapter
        // before the mediator attaches, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        initListeners()
        parseIntent()
        initTabs()
        initTabMediator()
        viewModel.loadRankDetail()
    }

    override fun initData() {
        viewModel.detailLiveData.observe(this) { bean: GoodsRankSecondCateBean ->
            binding.remark.text = bean.remark
            binding.tabLayout.isVisible = bean.cates.isNotEmpty()
            // The adapter re-reads cateList.size, and the attached mediator rebuilds the tabs
            // through configureTab. The title and toolbar text are set only later, when a tab
            // selection fires.
            binding.viewPager.adapter?.notifyDataSetChanged()
            // An index of 0 is already the current page, and -1 (the requested secondCateId is
            // absent) leaves the pager where it is.
            val index = viewModel.cateList.indexOfFirst { it.id == viewModel.secondCateId }
            if (index > 0) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }

    override fun onDestroy() {
        // Detaching drops the mediator's listeners on the TabLayout and pager before the activity
        // is torn down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
        LogUtils.i("onDestroy: 商品排行榜的父fragment销毁")
    }

    private fun initListeners() {
        binding.run {
            // The sum of the toolbar and divider heights is where content sticks. This works only
            // with fixed heights, since wrap_content and match_parent are stored as negative
            // layoutParams values.
            scroller.stickyOffset = toolbar.layoutParams.height + divider.layoutParams.height
            scroller.adjustHeightOffset = toolbar.layoutParams.height + divider.layoutParams.height
            toolbar.setNavigationOnClickListener { onBackClick(it) }
            scroller.setOnPermanentStickyChangeListener { onStickyChanged(it) }
            // alpha is scrollY divided by 300, so a scrollY of 150 gives 0.5 and a partly coloured
            // header, while 300 or more gives the full colour.
            scroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                updateHeaderAlpha(scrollY.div(300f))
            }
            // One debounced listener serves both the rule and the more views, and onActionClick
            // tells them apart by id.
            ClickUtils.applySingleDebouncing(arrayOf(rule, more)) { onActionClick(it) }
        }
    }

    private fun initTabMediator() {
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager.viewPager2) { tab, position ->
            configureTab(tab, position)
        }.apply { attach() }
    }

    private fun parseIntent() {
        viewModel.pageSource = intent.getStringExtra("fitmentPrams")
        // Values come from three sources in order. A parcelable RankTag is read first. Plain
        // extras, including smsSendId, are used only when it is absent. A non-empty JSON
        // rankTagStr then overrides rankId, secondCateId, rankType and rankName whatever came
        // before.
        var rankTag: RankTag? = null
        intent.getParcelableExtraCompat("rankTag", RankTag::class.java)?.let {
            rankTag = it
            // A RankTag without goodsRankTag yields 0 for both ids.
            viewModel.rankId = it.goodsRankTag?.goodsRankId ?: 0L
            viewModel.secondCateId = it.goodsRankTag?.goodsRankType ?: 0L
            viewModel.rankType = it.source
            viewModel.rankName = it.trigger
        }
        if (rankTag == null) {
            viewModel.rankId = intent.getLongExtra("rankId", 0L)
            viewModel.secondCateId = intent.getLongExtra("rankType", 0)
            viewModel.rankType = intent.getIntExtra("source", 0)
            viewModel.smsSendId = intent.getStringExtra("smsSendId")
        }
        intent.getStringExtra("rankTagStr")?.also { rankTagStr ->
            if (!TextUtils.isEmpty(rankTagStr)) {
                GsonUtils.fromJson(rankTagStr, RankTag::class.java)?.also { bean ->
                    viewModel.rankId = bean.goodsRankTag?.goodsRankId ?: 0L
                    viewModel.secondCateId = bean.goodsRankTag?.goodsRankType ?: 0L
                    viewModel.rankType = bean.source
                    viewModel.rankName = bean.trigger
                }
            }
        }
    }

    private fun initTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.trackClick((tab.customView as? TextView)?.text.toString())
                refreshTabStyle(tab)
                // Every cateList entry must be a GoodsSecondCate, or this cast throws. The same
                // holds for createFragment and configureTab.
                viewModel.cateName = (viewModel.cateList[tab.position] as GoodsSecondCate).rankName
                binding.title.text = viewModel.cateName
                // When expanded, the toolbar shows the fixed title. When collapsed, it shows the
                // selected category name, which refreshTabs also uses.
                binding.toolbar.title = if (isExpanded) {
                    "星河榜单"
                } else {
                    viewModel.cateName
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.adapter = object : FragmentStateAdapter(this@GoodsRankDetailActivity) {
            override fun getItemCount() = viewModel.cateList.size
            override fun createFragment(position: Int): Fragment {
                // Page arguments are copied from the view model when the fragment is created, so
                // later changes to rankId or pageSource do not reach fragments that already exist.
                // shareUrl is passed under the key listEntrance.
                val secondCateId = (viewModel.cateList[position] as GoodsSecondCate).id
                return GoodsRankDetailFragment().apply {
                    arguments = Bundle().apply {
                        putLong("rankId", this@GoodsRankDetailActivity.viewModel.rankId)
                        putLong("secondCateId", secondCateId)
                        putString("listEntrance", this@GoodsRankDetailActivity.viewModel.shareUrl)
                        putInt("source", this@GoodsRankDetailActivity.viewModel.rankType)
                        putString("fitmentPrams", this@GoodsRankDetailActivity.viewModel.pageSource)
                    }
                }
            }
        }
    }

    /**
     * The restyle of each tab follows the isExpanded field, not this parameter. Only the tab strip
     * background and toolbar title use the parameter, so the field must be set first, as
     * onStickyChanged does.
     */
    fun refreshTabs(isExpanded: Boolean) {
        viewModel.cateList.forEachIndexed { index, _ ->
            binding.tabLayout.getTabAt(index)?.let { refreshTabStyle(it) }
        }
        binding.run {
            tabLayout.setBackgroundResource(if (isExpanded) R.color.resource_background_color else R.color.white)
            toolbar.title = if (isExpanded) {
                "星河榜单"
            } else {
                viewModel.cateName
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The text is white when selected and black otherwise. The initial background is always
        // the expanded selector, whatever isExpanded holds when tabs are rebuilt.
        tab.customView = TextView(this).apply {
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(
                    Color.WHITE,
                    ColorUtils.getColor(R.color.resource_black)
                )
            )
            background = ContextCompat.getDrawable(this@GoodsRankDetailActivity, R.drawable.selector_goods_rank_tab)
            this.setPadding(10.dpToPx(), 4.dpToPx(), 10.dpToPx(), 4.dpToPx())
            this.setTextColor(colorStateList)
            gravity = Gravity.CENTER
            textSize = 14f
            text = (viewModel.cateList[position] as GoodsSecondCate).name
        }
    }

    private fun refreshTabStyle(tab: TabLayout.Tab) {
        // A tab without a custom view gets a new TextView; any other kind of custom view is cleared
        val view = if (tab.customView == null) {
            TextView(this@GoodsRankDetailActivity)
        } else {
            tab.customView as? TextView
        }
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                Color.WHITE,
                ColorUtils.getColor(R.color.resource_black)
            )
        )
        // The collapsed state swaps to the fold selector, while padding, colours and size match
        // configureTab.
        view?.background = if (isExpanded) {
            ContextCompat.getDrawable(
                this@GoodsRankDetailActivity,
                R.drawable.selector_goods_rank_tab
            )
        } else {
            ContextCompat.getDrawable(
                this@GoodsRankDetailActivity,
                R.drawable.selector_goods_rank_tab_fold
            )
        }
        view?.setPadding(10.dpToPx(), 4.dpToPx(), 10.dpToPx(), 4.dpToPx())
        view?.setTextColor(colorStateList)
        view?.textSize = 14f
        view?.gravity = Gravity.CENTER
        tab.customView = view
    }

    private fun updateHeaderAlpha(alpha: Float) {
        // Values of 0 or below give a transparent header, values of 1 or above give colorPrimary,
        // and values in between scale the alpha of a fixed RGB colour. For example, 0.5 gives
        // argb(127, 246, 87, 48).
        val color = when {
            alpha <= 0f -> Color.TRANSPARENT
            alpha >= 1f -> ColorUtils.getColor(R.color.colorPrimary)
            else -> Color.argb((255 * alpha).toInt(), 246, 87, 48)
        }
        binding.divider.setBackgroundColor(color)
        binding.toolbar.setBackgroundColor(color)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStickyChanged(views: List<View>) {
        // The layout counts as expanded only while the tab view is not among the permanently
        // sticky views.
        isExpanded = views.indexOfFirst { it.id == R.id.goods_rank_detail_tab } == -1
        refreshTabs(isExpanded)
    }

    private fun onActionClick(it: View) {
        when (it.id) {
            R.id.goods_rank_detail_rule -> {
                viewModel.trackClick("榜单规则")
                // Opens the rules page through TheRouter with a fixed title and URL.
                TheRouter.build("/web/ProtocolWeb")
                    .withString("title", "榜单规则")
                    .withString("url", "https://www.shop-rank.example/ms/pro_dist/spIntro.html")
                    .navigation()
            }

            R.id.goods_rank_detail_more -> {
                viewModel.trackClick("更多榜单")
                // When rankType is 1, finishing returns to the previous screen instead of stacking
                // a new HomeRankActivity. Any other value opens it on the first index.
                if (viewModel.rankType == 1) {
                    finish()
                    return
                }
                startActivity(
                    Intent(
                        this,
                        HomeRankActivity::class.java
                    ).putExtra("index", 0)
                )
            }
        }
    }
}
