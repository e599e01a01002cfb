/*
 * Hosts a goods ranking screen: a tab row of first-level categories bound to a ViewPager2 of
 * GoodsRankChildFragment pages, a horizontal list of second-level categories and a filter dialog.
 * A lazy load shows a skeleton and asks the view model for rank params; when they arrive, the
 * skeleton is hidden, the tab mode is chosen and the pager adapter is refreshed. Choosing a tab, a
 * sub-category or a filter item each ends in refreshChildFragment, which asks the visible page to
 * reload with params built by the view model. Scrolling the sticky layout drives the header colour
 * and whether the sub-category items are expanded. viewModel.selectedIndex and rankCates are the
 * state that all of these paths share.
 */
package com.quavovik.home.rank.goods.index

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.rank.adapter.RankFlagAdapter
import androidx.core.content.ContextCompat as DrawableUtils
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.GoodsRankIndexBase as HomeFragmentGoodsRankBinding
import app.widget.HorizontalSpacingDecoration
import dialog.RankFilterDialog
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

@AndroidEntryPoint
class GoodsRankFragment : Hilt_GoodsRankFragment<HomeFragmentGoodsRankBinding, GoodsRankIndexViewModel>(),
    ANSAutoPageTracker {

    /**
     * Kept so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Used before it is set only behind isInitialized checks, which create the dialog when it is
     * missing.
     */
    lateinit var filterDialog: RankFilterDialog
    /**
     * Non-null only from showSkeleton until the first error or params emission; setting it to null
     * afterwards keeps later emissions from hiding it again.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Shows the secondCate list of the selected first-level category.
     */
    private var adapter = RankFlagAdapter()

    /**
     * True while the tab row is not in the permanently stuck list; new tab selections copy it into
     * each sub-category's isExpand.
     */
    private var tabsSticky = true


    override fun getLayoutId(): Int = R.layout.home_fragment_goods_rank

    override fun getViewModelClass() = GoodsRankIndexViewModel::class.java

    /**
     * tabName is read from the arguments before the pager is set up, so child pages created later
     * receive it; a missing key gives an empty string.
     */
    override fun initView() {
        binding.apply {
            val immersionBar = ImmersionBar.with(this@GoodsRankFragment, false)
            immersionBar.statusBarView(headerView)
            immersionBar.init()
            val bundle = arguments
            bundle?.let {
                viewModel.tabName = bundle.getString("fitmentPrams") ?: ""
            }
            initTabsAndList()
            attachTabMediator()
            setupStickyScroll()
            createFilterDialog()
        }
    }

    override fun initData() {
        // On error only the skeleton is removed; the tab mode and the pager stay as they were.
        viewModel.errorLiveData2.observe(this) {
            skeletonScreen?.let {
                it.hide()
                skeletonScreen = null
                binding.goodsRankIndexSkeletonView.visibility = View.GONE
            }
        }
        viewModel.rankParamsLiveData.observe(this) {
            skeletonScreen?.let {
                it.hide()
                skeletonScreen = null
                binding.goodsRankIndexSkeletonView.visibility = View.GONE
            }
            // A firstCateIsDivide of 0 gives scrollable tabs; any other value gives fixed tabs
            // that split the width.
            if (it.firstCateIsDivide == 0) {
                binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                binding.tab.tabMode = TabLayout.MODE_FIXED
            }
            // The pager's item count is rankCates.size, so this notify creates the pages once the
            // params are loaded; the attached mediator rebuilds the tabs from the same list.
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }

    private fun initTabsAndList() {
        binding.apply {
            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.trackClickArea(tab.text.toString())
                    viewModel.selectedIndex = tab.position
                    // Indexes rankCates by the tab position, so the list must already hold that
                    // position.
                    val rankCate = viewModel.rankCates[viewModel.selectedIndex]
                    if (rankCate.secondCate.isNotEmpty()) {
                        var flagSelect = rankCate.secondCate.firstOrNull { it.isSelect }
                        // When no sub-category is selected yet, the first one is selected, tracked
                        // and loaded, so a page never shows an unfiltered second level.
                        if (flagSelect == null) {
                            flagSelect = rankCate.secondCate.firstOrNull()
                            flagSelect?.let {
                                it.isSelect = true
                                viewModel.trackClickArea(it.name)
                                refreshChildFragment()
                            }
                        }
                        // New tabs take the current sticky state, so their items open or collapse
                        // to match the scroll position.
                        rankCate.secondCate.forEach { it.isExpand = tabsSticky }
                        adapter.setList(rankCate.secondCate)
                    }
                    // The filter button is shown only for categories that have children.
                    binding.goodsRankIndexFilter.visibility = if (rankCate.children.isNotEmpty()) View.VISIBLE else View.GONE

                    if (viewModel.getSavedSubCateId() != -1) {
                        refreshChildFragment()
                    }
                    // Every tab change resets the filter label and icon to the unselected look and
                    // reloads the dialog's contents for the new category.
                    updateFilterStyle(false)
                    binding.goodsRankIndexFilter.text = getString(R.string.home_filter)
                    if (::filterDialog.isInitialized) {
                        filterDialog.reload()
                    } else {
                        createFilterDialog()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            // Each page gets its index, the tab name and its own ArrayList copy of the category
            // list as arguments.
            viewPager.setAdapter(object : FragmentPageAdapter(this@GoodsRankFragment) {
                override fun createFragment(position: Int): Fragment {
                    return GoodsRankChildFragment().apply {
                        arguments = Bundle().apply {
                            putInt("index", position)
                            putString("fitmentPrams", this@GoodsRankFragment.viewModel.tabName)
                            putParcelableArrayList("cateList", ArrayList(this@GoodsRankFragment.viewModel.rankCates))
                        }
                    }
                }

                override fun getItemCount() = viewModel.rankCates.size
            })
            // Single selection: every sub-category is cleared, the clicked one is marked, the list
            // is redrawn and the current page reloads.
            adapter.setOnItemClickListener { _, _, position ->
                val rankCate = viewModel.rankCates[viewModel.selectedIndex]
                viewModel.trackClickArea(rankCate.secondCate[position].name)

                rankCate.secondCate.forEach {
                    it.isSelect = false
                }
                rankCate.secondCate[position].isSelect = true
                adapter.notifyDataSetChanged()
                refreshChildFragment()
            }
            // Horizontal strip with 10dp between items.
            flow.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            flow.adapter = adapter
            flow.addItemDecoration(HorizontalSpacingDecoration(UiUtils.dpToPx(10)))
        }
    }

    /**
     * 主要用于改变分类背景与子分类的展开状态
     */
    private fun updateExpandState(newStickyState: Boolean) {
        // 判断是否真的需要刷新数据，避免在判断时不必要的 notifyDataSetChanged
        val rankCates = viewModel.rankCates
        // If the lists are empty, the expand step is skipped and only the backgrounds change. If
        // every sub-category already matches, the method returns early and the backgrounds are
        // left as they are too.
        if (rankCates.isNotEmpty() && rankCates[viewModel.selectedIndex].secondCate.isNotEmpty()) {
            val subCates = rankCates[viewModel.selectedIndex].secondCate
            val needUpdate = subCates.any { it.isExpand != newStickyState }

            if (needUpdate) {
                subCates.forEach { it.isExpand = newStickyState }
                adapter.notifyDataSetChanged()
            } else {
                // 如果状态一致，说明没必要刷新，直接返回
                return
            }
        }

        // Example: newStickyState true (items expanded) gives the resource background colour, and
        // false gives white.
        val rId = if (newStickyState) R.color.resource_background_color else R.color.white
        binding.filterLayout.setBackgroundResource(rId)
        binding.tab.setBackgroundResource(rId)
    }


    private fun setupStickyScroll() {
        // 分类 Tab 不在常驻吸顶列表中时，展开子分类
        binding.scrollerLayout.setOnPermanentStickyChangeListener { permanentStickyViewList: MutableList<View?> ->
            val newStickyState = permanentStickyViewList.none { it?.id == R.id.goods_rank_index_tab }
            tabsSticky = newStickyState
            updateExpandState(newStickyState)
        }
        // The lambda's second argument, named scrollX, is divided by 315. Example: 157.5 gives
        // 0.5, and 315 or more gives a fully opaque header.
        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollX, _, _ ->
            updateHeaderAlpha(scrollX / 315f)
        }
        // Debounced click that tracks the category name plus the filter label. If the dialog does
        // not exist yet, this click only creates it and does not show it.
        ClickUtils.applySingleDebouncing(binding.goodsRankIndexFilter) {
            viewModel.trackClickArea(
                viewModel.rankCates[viewModel.selectedIndex].name + getString(
                    R.string.home_filter
                )
            )

            if (::filterDialog.isInitialized) {
                filterDialog.show()
            } else {
                createFilterDialog()
            }
        }

        // 设置尺寸与偏移量
        binding.scrollerLayout.stickyOffset = binding.background.layoutParams.height + binding.headerView.layoutParams.height

        // Both offsets are the sum of the background and header layout heights, so sticky views
        // stop just below the header.
        binding.scrollerLayout.adjustHeightOffset = binding.background.layoutParams.height + binding.headerView.layoutParams.height

    }

    /**
     * @param positionOffset 0->1f
     */
    private fun updateHeaderAlpha(positionOffset: Float) {
        // 确保 positionOffset 在合理范围内
        val offset = when {
            // Clamps the value to 0..1, because the scroll ratio can exceed 1 or go below 0.
            positionOffset <= 0f -> 0f
            positionOffset >= 1f -> 1f
            else -> positionOffset
        }

        // 计算 alpha 值
        val alpha = (255 * offset).toInt()
        // 设置 headerView 的背景颜色
        val headerColor = if (offset <= 0f) Color.TRANSPARENT else if (offset >= 1f) Color.parseColor("#312513") else Color.argb(alpha, 49, 37, 19)


        // Both views get the same colour so they read as one bar. Example: offset 0.5 gives alpha
        // 127, that is argb(127, 49, 37, 19); 0 gives transparent.
        binding.background.setBackgroundColor(headerColor)
        binding.headerView.setBackgroundColor(headerColor)
    }

    private fun attachTabMediator() {
        tabLayoutMediator = TabLayoutMediator(
            binding.tab, binding.viewPager.getViewPager2()
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = viewModel.rankCates[position].name
            // Returning true consumes the long press, so the tab does nothing on it.
            tab.view.setOnLongClickListener {
                true
            }
        }
        tabLayoutMediator?.attach()
    }

    /*
    * 监听筛选弹窗点击事件
    * */
    fun createFilterDialog() {
        // A position of -1 means the filter was cleared: the default label and style come back.
        // Any other position shows that item's name from selectDataList. Both cases reload the
        // current page.
        filterDialog = RankFilterDialog(
            requireContext(),
            viewModel,
            object : RankFilterDialog.RankFilterListener {
                override fun onItemSelected(position: Int) {
                    updateFilterStyle(position != -1)
                    binding.goodsRankIndexFilter.text =
                        if (position == -1) getString(R.string.home_filter) else viewModel.selectDataList[position].name
                    refreshChildFragment()
                }
            })
    }

    /**
     * Selected and unselected states swap both the text colour and the icon.
     */
    fun updateFilterStyle(isSelect: Boolean) {
        val color = if (isSelect) R.color.home_goods_rank_a8875d else R.color.text_color_2
        val res = if (isSelect) R.mipmap.rank_live_filter_1 else R.mipmap.rank_live_filter
        binding.goodsRankIndexFilter.setTextColor(ColorUtils.getColor(color))
        val drawable = DrawableUtils.getDrawable(requireContext(), res)
        drawable?.run {
            val w: Int = drawable.minimumWidth
            val h: Int = drawable.minimumHeight
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, w, h)
        }
        binding.goodsRankIndexFilter.setCompoundDrawables(drawable, null, null, null)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the mediator releases its listeners on the tab row
        // and the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
        LogUtils.i("onDestroy: 商品排行榜的父fragment销毁")
    }

    /**
     * Title property reported to the analytics page tracker.
     */
    override fun registerPageProperties(): Map<String, Any>? {
        return mapOf(Pair("\$title", "排行榜"))
    }

    override fun registerPageUrl(): String {
        // The page URL reported to the tracker is this class's fully qualified name.
        return GoodsRankFragment::class.java.name
    }

    /**
     * If the current page has not been created yet, or is of another type, the safe cast gives
     * null and nothing is requested.
     */
    fun refreshChildFragment() {
        // 子 Fragment 的 tag 为 "f" + 页面位置
        val childFragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
        (childFragment as? GoodsRankChildFragment)?.requestRankJson(viewModel.buildRequestParams())
    }

    /**
     * Every visible lazy load shows the skeleton and the loading state again and reloads the
     * params.
     */
    override fun onLazyLoad(isUserVisible: Boolean) {
        if (isUserVisible) {
            showSkeleton()
            showLoading()
            viewModel.loadRankParams()
        }
    }

    fun showSkeleton() {
        // The reference is kept so the initData observers can hide the skeleton. It shimmers at a
        // 10-degree angle with a 1000 ms cycle.
        skeletonScreen = Skeleton.bind(binding.goodsRankIndexSkeletonView)
            .load(
                R.layout.skeleton_goods_rank_index
            )
            .color(R.color.resource_background_color)
            .duration(1000)
            .angle(10)
            .shimmer(true)
            .show()
    }

}
