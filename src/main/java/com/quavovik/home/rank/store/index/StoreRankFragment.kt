/*
 * Hosts a ranking screen whose category tabs drive a ViewPager2 of StoreRankChildFragment pages,
 * with a flow list of sub-categories under the tabs and popups for choosing options. Category data
 * lives in the view model's rankCates: the tab mediator builds one tab per entry, selecting a tab
 * records currentIndex and loads that entry's children into the flow adapter, and popup callbacks
 * write isSelect and isShowPrams flags back into the same entries. After a choice,
 * reloadCurrentChild passes the view model's rebuilt request parameters to the visible page.
 * Scrolling fades in a header bar, and a skeleton covers the view until the first result or
 * parameters arrive.
 */
package com.quavovik.home.rank.store.index

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import com.analysys.ANSAutoPageTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.home.R
import com.quavovik.home.bean.SubCate
import com.quavovik.home.rank.adapter.SubCateFlowAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.StoreSearchBinding
import dialog.StoreRankFirstPopup
import dialog.StoreRankSecondPopup

@AndroidEntryPoint
class StoreRankFragment :
    Hilt_StoreRankFragment<StoreSearchBinding, StoreRankIndexViewModel>(), ANSAutoPageTracker {

    /**
     * Assigned in setupTabs; tab selection and popup callbacks use it, so setupTabs must run
     * before any tab can be selected.
     */
    private lateinit var subCateAdapter: SubCateFlowAdapter
    /**
     * Kept so onDestroy can detach the tab/page link.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Each popup field holds the most recently created popup of its kind, so listeners can dismiss
     * it and onDestroy can clear it.
     */
    private var firstPopup: StoreRankFirstPopup? = null
    private var secondPopup: StoreRankSecondPopup? = null
    private var filterPopup: StoreRankSecondPopup? = null

    /**
     * Non-null only while the skeleton is showing; the observers in initData use that to hide it
     * just once.
     */
    private var skeleton: com.ethanhua.skeleton.ViewSkeletonScreen? = null

    override fun getLayoutId(): Int = R.layout.home_fragment_store_rank

    override fun getViewModelClass(): Class<StoreRankIndexViewModel> =
        StoreRankIndexViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.bottomSpace)
            .init()

        // The keyword read here is later forwarded to every page in createFragment; a missing
        // argument becomes an empty string.
        val arguments = arguments
        if (arguments != null) {
            val fitmentPrams = arguments.getString("fitmentPrams")
            viewModel.keyword = fitmentPrams ?: ""
        }

        // The listener receives the views that are currently stuck. If the tab strip is among
        // them, the tab strip and the sub-category list get an opaque #2A2A2A background;
        // otherwise both become transparent.
        binding.scrollerLayout.setOnPermanentStickyChangeListener { stations ->
            var color = Color.TRANSPARENT
            for (index in stations.indices) {
                val station = stations[index]
                if (station.id == R.id.store_rank_index_tab) {
                    if (index != -1) {
                        color = Color.parseColor("#2A2A2A")
                    }
                    break
                }
            }

            binding.tabLayout.setBackgroundColor(color)
            binding.historyList.setBackgroundColor(color)
        }

        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            val max = 100
            // The fade finishes over the first 100 px: scrollY 50 gives alpha 0.5, and scrollY 150
            // gives 1.5, which updateHeaderAlpha clamps to opaque.
            val alpha = scrollY / max.toFloat()
            updateHeaderAlpha(alpha)
        }

        setupTabs()
        setupTabMediator()
    }

    override fun initData() {
        // The first result hides the skeleton; the null check stops later emissions from hiding it
        // again.
        viewModel.showResult.observe(this) {
            if (skeleton != null) {
                skeleton?.hide()
                skeleton = null

                binding.storeRankIndexSkeletonView.visibility = View.GONE
            }
        }

        viewModel.rankParams.observe(this) {
            if (skeleton != null) {
                skeleton?.hide()
                skeleton = null

                binding.storeRankIndexSkeletonView.visibility = View.GONE
            }

            // A firstCateIsDivide of 0 lets the tabs scroll horizontally; any other value spreads
            // them evenly across the width.
            if (it.firstCateIsDivide == 0) {
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            }

            // Tells the pager that rankCates changed. The mediator attached in setupTabMediator
            // then rebuilds the tabs from the new list.
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }

    override fun onLazyLoad(isLazyLoad: Boolean) {
        // Loading starts only when the base class reports a lazy-load pass with true; the skeleton
        // is shown first so it covers the view until initData's observers hide it.
        if (isLazyLoad) {
            showSkeleton()
            showLoading()
            viewModel.loadRankData()
        }
    }

    override fun onDestroy() {
        // The mediator is detached and the popups' selections are cleared before the references
        // are dropped, all ahead of super.onDestroy.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        filterPopup?.clearSelection()
        secondPopup?.clearSelection()
        firstPopup?.clearSelection()

        filterPopup = null
        secondPopup = null
        firstPopup = null
        super.onDestroy()
    }

    override fun registerPageProperties(): Map<String, Any> {
        // Supplies the page title to the page tracker under the "$title" key; the dollar sign is
        // escaped so it is not read as a string template.
        return mapOf("\$title" to "神仓榜")
    }

    override fun registerPageUrl(): String = StoreRankFragment::class.java.name

    /**
     * 顶部标题栏渐变
     */
    private fun updateHeaderAlpha(alpha: Float) {
        // Maps alpha to a colour. 0 or less gives transparent, 1 or more gives opaque #2A2A2A, and
        // anything between scales the alpha channel: 0.5 gives argb(127, 0x2A, 0x2A, 0x2A).
        val color = when {
            alpha <= 0f -> Color.TRANSPARENT
            alpha >= 1f -> "#2A2A2A".toColorInt()
            else -> {
                val a = (255 * alpha).toInt()
                Color.argb(a, 0x2A, 0x2A, 0x2A)
            }
        }

        // The header and the status-bar spacer share one colour, so they fade together.
        binding.headerSpace.setBackgroundColor(color)
        binding.bottomSpace.setBackgroundColor(color)
    }

    /**
     * 更新Tab的Style
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, select: Boolean) {
        // Reuses the tab's custom TextView when it has one; otherwise it builds a plain TextView
        // that lacks the colour state list set in setupTabMediator.
        val textView = if (tab?.customView == null) {
            TextView(requireContext())
        } else {
            tab?.customView as TextView?
        }
        textView?.textSize = 14f
        // Bold marks the selected tab. The arrow tint below also switches, to #FBE3BF when
        // selected and #FCCE8A when not.
        textView?.typeface = if (select) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        textView?.gravity = Gravity.CENTER

        // A null tab falls back to position 0. Control type 1 gets no arrow. The arrow points up
        // only when firstPopup?.isShowing() is true, so with no popup it points down.
        if (viewModel.rankCates[tab?.position ?: 0].controlType != 1) {
            val icon = if (firstPopup?.isShowing() == true) {
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.mipmap.rank_arrow_up)
            } else {
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.mipmap.rank_arrow_down)
            }

            icon?.apply {
                setTint((if (select) "#FBE3BF" else "#FCCE8A").toColorInt())
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            textView?.setCompoundDrawables(null, null, icon, null)
        }
        // The text view is stored back on the tab, so a newly created view replaces the missing
        // one.
        tab?.customView = textView
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's current text is reported as the clicked area; for a type 2 tab this
                // may be an option name rather than the category name.
                val textView = tab.customView as? TextView
                viewModel.reportClickArea(textView?.text.toString())

                //保存当前位置
                viewModel.currentIndex = tab.position

                //如果存在二级菜单，则设置二级菜单数据
                if (viewModel.rankCates[tab.position].children.isNotEmpty()) {
                    subCateAdapter.setData(
                        viewModel.rankCates[tab.position].children
                    )
                } else {
                    subCateAdapter.setData(viewModel.rankCates[tab.position].children)
                }

                //如果受控类型为一级弹窗，则每次选中都主动显示第一级弹窗
                val rootTab = viewModel.rankCates[tab.position]
                // Type 2 categories with options take over the tab itself. If no option is
                // selected, the first one is marked, the tab shows the selected option's name, and
                // the popup opens after scrolling.
                if (rootTab.controlType == 2 && rootTab.selectData.isNotEmpty()) {
                    val selectData = rootTab.selectData
                    if (selectData.none { it.isSelect }) {
                        selectData[0].isSelect = true
                    }
                    val subTextView = tab.customView as? TextView
                    subTextView?.text = selectData.firstOrNull { it.isSelect }?.name

                    runAfterScroll {
                        firstPopup = createFirstPopup(viewModel.rankCates[viewModel.currentIndex].id)
                        firstPopup?.showPopupWindow(binding.tabLayout)

                        updateTabStyle(tab, true)
                    }

                    //刷新子页面
                    val fragment =
                        childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                    if (fragment is StoreRankChildFragment) {
                        fragment.onRankJsonReceived(viewModel.buildRequestParams())
                    }
                    // Returning early skips the immediate restyle; the deferred action restyles
                    // the tab once the popup is showing, so the arrow points up.
                    return
                }

                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //如果受控类型为一级弹窗，则重置Tab文字
                if (viewModel.rankCates[tab.position].controlType == 2) {
                    val textView = tab.customView as? TextView
                    textView?.text = viewModel.rankCates[tab.position].name
                }

                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping an already selected type 2 tab opens its option popup again without
                // changing any selection.
                if (viewModel.rankCates[tab.position].controlType == 2) {
                    //主动显示一级弹窗
                    runAfterScroll {
                        firstPopup = createFirstPopup(viewModel.rankCates[viewModel.currentIndex].id)
                        firstPopup?.showPopupWindow(binding.tabLayout)

                        updateTabStyle(tab, true)
                    }
                    return
                }

                updateTabStyle(tab, true)
            }
        })

        binding.viewPager.setAdapter(object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {

            // The page count follows rankCates, so the list must be filled before the pager asks
            // for pages.
            override fun getItemCount(): Int = viewModel.rankCates.size

            override fun createFragment(position: Int): Fragment {
                //子页面
                val leaderboardsChildFragment = StoreRankChildFragment()

                //传递参数
                val bundle = Bundle()
                bundle.putInt("index", position)
                bundle.putString("fitmentPrams", viewModel.keyword)
                // Copied into an ArrayList because putParcelableArrayList takes one. Each page
                // receives a snapshot of the categories as they were when it was created.
                val cloneList = ArrayList(viewModel.rankCates)
                bundle.putParcelableArrayList("cateList", cloneList)
                leaderboardsChildFragment.arguments = bundle
                return leaderboardsChildFragment
            }
        })

        subCateAdapter = SubCateFlowAdapter(
            object : SubCateFlowAdapter.OnTagClickListener {
                override fun onTagClick(position: Int, item: SubCate) {
                    viewModel.reportClickArea(item.name + "筛选")

                    //选中二级
                    viewModel.rankCates[viewModel.currentIndex]
                        .children[position].isSelect = true

                    // Type 2 opens the popup built with the true flag and type 3 opens the one
                    // built with false, both anchored under the sub-category list. Other types
                    // only mark the item selected and refresh the list.
                    if (item.controlType == 2) {
                        runAfterScroll {
                            filterPopup =
                                createFilterPopup(viewModel.rankCates[viewModel.currentIndex].id, item.id)
                            filterPopup?.showPopupWindow(binding.historyList)
                        }
                        // isShowPrams stays true while the popup is open; both popup callbacks set
                        // it back to false.
                        viewModel.rankCates[viewModel.currentIndex].children
                            .firstOrNull { it.id == item.id }?.isShowPrams = true
                    } else if (item.controlType == 3) {
                        runAfterScroll {
                            secondPopup =
                                createSecondPopup(viewModel.rankCates[viewModel.currentIndex].id, item.id)
                            secondPopup?.showPopupWindow(binding.historyList)
                        }
                        viewModel.rankCates[viewModel.currentIndex].children
                            .firstOrNull { it.id == item.id }?.isShowPrams = true
                    }

                    // Redraws the flow list so the new selection and popup flags appear at once.
                    subCateAdapter.notifyDataChanged()
                }
            })
        binding.historyList.setAdapter(subCateAdapter)
    }

    private fun setupTabMediator() {
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager.viewPager2
        ) { tab, position ->
            val textView = TextView(requireContext())

            // The selected state comes first because a ColorStateList uses the first matching
            // state set; the empty set matches every other state.
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(
                "#FBE3BF".toColorInt(),
                "#FCCE8A".toColorInt()
            )
            textView.setTextColor(ColorStateList(states, colors))
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER

            // Every type except control type 1 starts with a down arrow tinted with the unselected
            // colour.
            if (viewModel.rankCates[position].controlType != 1) {
                val icon = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.mipmap.rank_arrow_down)

                icon?.apply {
                    setTint("#FCCE8A".toColorInt())
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }

                textView.setCompoundDrawables(null, null, icon, null)
            }

            textView.text = viewModel.rankCates[position].name
            tab.customView = textView
        }
        // attach builds the initial tabs from the adapter and keeps them in sync as the adapter
        // changes.
        tabLayoutMediator!!.attach()
    }

    private fun runAfterScroll(action: () -> Unit) {
        // If the tab strip is not stuck yet, the scroller moves to the pager first so the popup
        // opens from the strip's final position.
        if (!binding.scrollerLayout.theChildIsStick(binding.tabLayout)) {
            binding.scrollerLayout.scrollToChild(binding.viewPager)
        }
        // A zero delay still queues the action behind the current work on the main thread, so it
        // runs after the scroll request has been handled.
        binding.historyList.postDelayed({ action.invoke() }, 0)
    }

    private fun showSkeleton() {
        // Covers the skeleton host with a shimmering placeholder layout whose sweep takes 1000 ms
        // at a 10-degree angle; the result is kept in skeleton so initData can hide it.
        skeleton = com.ethanhua.skeleton.Skeleton.bind(binding.storeRankIndexSkeletonView)
            .load(R.layout.skeleton_store_rank_index)
            .color(R.color.resource_background_color)
            .duration(1000)
            .angle(10)
            .shimmer(true)
            .show()
    }

    private fun setTabTitle(title: String) {
        // Renames only the tab at currentIndex; nothing happens if that tab or its TextView is
        // missing.
        val tabView = binding.tabLayout.getTabAt(viewModel.currentIndex)
        val subTextView = tabView?.customView as? TextView
        subTextView?.text = title
    }

    private fun createFirstPopup(cateId: Long): StoreRankFirstPopup {
        val popup = StoreRankFirstPopup(requireContext(), viewModel,
            object : StoreRankFirstPopup.FirstLevelListener {
                // Choosing an option shows its name on the tab, restyles the tab, closes the popup
                // and reloads the current page with the new parameters.
                override fun onSelectChanged(id: Long, position: Int) {
                    val subTextView = binding.tabLayout.getTabAt(viewModel.currentIndex)
                    setTabTitle(viewModel.rankCates[viewModel.currentIndex]
                        .selectData[position].name)
                    updateTabStyle(subTextView, true)
                    firstPopup?.dismiss()

                    reloadCurrentChild()
                }

                // Dismissing without a new choice only refreshes the title and style from the
                // option at the reported position; the page is not reloaded.
                override fun onDismissed(id: Long, position: Int) {
                    val subTextView = binding.tabLayout.getTabAt(viewModel.currentIndex)
                    setTabTitle(viewModel.rankCates[viewModel.currentIndex]
                        .selectData[position].name)
                    updateTabStyle(subTextView, true)
                }
            })

        // The popup is pointed at the category before it is returned, and callers show it right
        // away.
        popup.selectCate(cateId)
        return popup
    }

    private fun createSecondPopup(cateId: Long, subCateId: Long): StoreRankSecondPopup {
        val popup = StoreRankSecondPopup(requireContext(), false, viewModel,
            object : StoreRankSecondPopup.SecondLevelListener {
                override fun onConfirmed(id: Long, position: Int) {
                    viewModel.rankCates[viewModel.currentIndex]
                        .children.firstOrNull { it.id == id }
                        ?.apply {
                            // Position 0 leaves the sub-category unselected and any later position
                            // selects it. The flag is cleared because the popup is closing.
                            this.isSelect = position > 0
                            this.isShowPrams = false
                        }

                    subCateAdapter.notifyDataChanged()
                    secondPopup?.dismiss()

                    reloadCurrentChild()
                }

                override fun onDismissed(id: Long) {
                    // A null count falls back to 0 here and to -1 in the filter popup's listener;
                    // both make isSelect false.
                    val findSelectIndex = viewModel.findSubCateSelectCount(
                        viewModel.rankCates[viewModel.currentIndex].id,
                        id
                    ) ?: 0

                    viewModel.rankCates[viewModel.currentIndex]
                        .children.firstOrNull { it.id == id }
                        ?.apply {
                            this.isSelect = findSelectIndex > 0
                            this.isShowPrams = false
                        }

                    subCateAdapter.notifyDataChanged()
                }
            })

        // The popup is pointed at the category and sub-category before it is returned, and callers
        // show it right away.
        popup.selectSubCate(cateId, subCateId)

        return popup
    }

    private fun createFilterPopup(cateId: Long, subCateId: Long): StoreRankSecondPopup {
        // Built the same way as createSecondPopup but with the flag set to true; its callbacks
        // update the same child entry.
        val popup = StoreRankSecondPopup(requireContext(), true, viewModel,
            object : StoreRankSecondPopup.SecondLevelListener {
                override fun onConfirmed(id: Long, position: Int) {
                    viewModel.rankCates[viewModel.currentIndex]
                        .children.firstOrNull { it.id == id }
                        ?.apply {
                            this.isSelect = position > 0
                            this.isShowPrams = false
                        }

                    subCateAdapter.notifyDataChanged()
                    filterPopup?.dismiss()

                    reloadCurrentChild()
                }

                override fun onDismissed(id: Long) {
                    val findSelectIndex = viewModel.findSubCateSelectCount(
                        viewModel.rankCates[viewModel.currentIndex].id, id) ?: -1

                    viewModel.rankCates[viewModel.currentIndex]
                        .children.firstOrNull { it.id == id }
                        ?.apply {
                            this.isSelect = findSelectIndex > 0
                            this.isShowPrams = false
                        }

                    subCateAdapter.notifyDataChanged()
                }
            })

        popup.selectSubCate(cateId, subCateId)

        return popup
    }

    /**
     * Hands freshly built request parameters to the visible page; if that page has not been
     * created yet, or is not a StoreRankChildFragment, nothing is reloaded.
     */
    private fun reloadCurrentChild() {
        //刷新子页面
        val fragment = childFragmentManager.findFragmentByTag(
            "f" + binding.viewPager.currentItem)
        if (fragment is StoreRankChildFragment) {
            fragment.onRankJsonReceived(viewModel.buildRequestParams())
        }
    }
}
