/*
 * Shows a warehouse's goods in a two-column paged grid, with sale, price and discount sort headers
 * and a filter popup, all of which set query options on SubscribeListViewModel. initView copies
 * the fragment arguments into the view model and wires the list. Header taps go through onClick to
 * applySortOption or showFilterPopup, which reload the list through loadPagingData. loadPagingData
 * starts a fresh collector that feeds viewModel.getPagingData into storeAdapter. A separate
 * collector on the adapter's load states hides the skeleton or closes the pull-to-refresh header.
 * The first load waits for onLazyLoad(true).
 */
package com.quavovik.home.subscribe.all

import home.adapter.SubscribeStoreAdapter2
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.views.SubscribeRightPopup
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import app.home.binding.ListPageBinding
import androidx.core.content.ContextCompat as DrawableUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

class SubscribeAllFragment : AacMvvmFragment<ListPageBinding, SubscribeListViewModel>(),
    View.OnClickListener {

    private lateinit var storeAdapter: SubscribeStoreAdapter2
    /**
     * Created on the first filter tap and reused after that; released and cleared in
     * onDestroyView.
     */
    private var filterPopup: SubscribeRightPopup? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Holds the running collector so loadPagingData can cancel it first, so two collectors never
     * submit into storeAdapter at once.
     */
    private var pagingJob: Job? = null

    override fun getLayoutId(): Int = R.layout.home_fragment_subscribe_all

    override fun createViewModel(): SubscribeListViewModel = SubscribeListViewModel()

    override fun initView() {
        arguments?.apply {
            // Missing arguments leave warehouseId at getLong's default of 0 and the two strings
            // null.
            viewModel.warehouseId = this.getLong("warehouseId")
            viewModel.warehouseName = this.getString("warehouseName")
            viewModel.sourceTag = this.getString("smsSendId")
        }
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.fourthView,
                viewDataBinding.sixthView,
                viewDataBinding.firstView,
                viewDataBinding.secondView
            ),
            this
        )
        initListView()
        observeLoadStates()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this, {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        })
        viewModel.successLiveData.observe(this, {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        })
        // Any new value flags the popup for refresh; if the popup was never opened, the call is
        // skipped.
        viewModel.liveData.observe(this, {
            filterPopup?.setNeedRefresh(true)
        })
    }

    /**
     * Example: pageIndex is 1 and price is tapped with hasLoaded false. The else branch sets
     * hasLoaded true, shows sort_icons_4, sorts market_price asc and reloads. Since 2 differs from
     * 1, the sale header is reset and pageIndex becomes 2. A second price tap flips to desc and
     * reloads, then returns early.
     */
    private fun applySortOption(index: Int) {
        when (index) {
            1 -> {
                // 销量
            }
            // hasLoaded acts as the price direction toggle: false makes this tap ascending, true
            // makes it descending.
            2 -> {
                // 价格
                if (viewModel.hasLoaded) {
                    viewModel.hasLoaded = false
                    val original = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_5)
                    original?.setBounds(0, 0, original.minimumWidth, original.minimumHeight)
                    viewDataBinding.fourthLabel.setCompoundDrawables(null, null, original, null)
                    viewModel.setSortParams("market_price", "desc")
                } else {
                    viewModel.hasLoaded = true
                    val original = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_4)
                    original?.setBounds(0, 0, original.minimumWidth, original.minimumHeight)
                    viewDataBinding.fourthLabel.setCompoundDrawables(null, null, original, null)
                    viewModel.setSortParams("market_price", "asc")
                }
                viewDataBinding.fourthLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                loadPagingData()
            }
            // needRefresh is the discount toggle with the opposite sense: true makes this tap
            // descending, false makes it ascending.
            3 -> {
                // 折扣
                if (viewModel.needRefresh) {
                    viewModel.needRefresh = false
                    val original = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_5)
                    original?.setBounds(0, 0, original.minimumWidth, original.minimumHeight)
                    viewDataBinding.firstLabel.setCompoundDrawables(null, null, original, null)
                    viewModel.setSortParams("discount", "desc")
                } else {
                    viewModel.needRefresh = true
                    val original = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_4)
                    original?.setBounds(0, 0, original.minimumWidth, original.minimumHeight)
                    viewDataBinding.firstLabel.setCompoundDrawables(null, null, original, null)
                    viewModel.setSortParams("discount", "asc")
                }
                viewDataBinding.firstLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                loadPagingData()
            }
        }
        // Re-tapping the current header stops here. For price and discount the reload above has
        // already run; for sale nothing happens.
        if (index == viewModel.pageIndex) {
            return
        }
        if (index == 1) {
            viewDataBinding.lastLabel.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
            viewModel.setSortParams("sale_num", "desc")
            loadPagingData()
        }
        // Must run before pageIndex changes, because resetSortColors reads pageIndex to restore
        // the header being left.
        resetSortColors()
        viewModel.pageIndex = index
    }

    private fun initListView() {
        // Positions outside the adapter are ignored, and snapshot() can hold null for items not
        // loaded, which are skipped too. State 1 opens rank detail; any other state opens goods
        // detail only when goodsNo is set.
        storeAdapter = SubscribeStoreAdapter2(requireActivity()) { state, position ->
            if (position < 0 || position >= storeAdapter.itemCount) return@SubscribeStoreAdapter2
            val goods = storeAdapter.snapshot()[position]
            if (goods == null) {
                return@SubscribeStoreAdapter2
            }
            if (state == 1) {
                navigateToRankDetail(
                    0, RankTag(
                        goods.goodsRankTag, "商品列表页", goods.goodsNo ?: ""
                    )
                )
            } else {
                goods.goodsNo?.let {
                    viewModel.openGoodsDetail(it)
                }
            }
        }
        viewDataBinding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            // Pull-to-refresh reloads from the first page, while load-more only re-attempts a
            // failed load through retry().
            setOnRefreshListener { storeAdapter.refresh() }
            setOnLoadMoreListener { storeAdapter.retry() }
        }
        viewDataBinding.listView.apply {
            adapter = storeAdapter
            // Two columns; items of different heights fill the staggered grid column by column.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * Each call shows the skeleton and replaces the previous collector with a new one. If
     * pagingData is null, nothing is submitted.
     */
    private fun loadPagingData() {
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            createSkeletonScreen()
            // With CREATED the block runs until the fragment is destroyed, so the collector lives
            // until the next loadPagingData cancels it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
                viewModel.getPagingData()?.collectLatest { pagingData ->
                    storeAdapter.submitData(pagingData)
                }
            }
        }
    }

    private fun observeLoadStates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                storeAdapter.loadStateFlow.collectLatest {
                    // The first callback handles a finished load and the second a failed one,
                    // matching finishRefresh(true) and finishRefresh(false).
                    UiUtils.collectLoadState(storeAdapter, {
                        // When viewModel.resultCount is 1, the list jumps back to the top so a
                        // newly sorted result is seen from its start.
                        if (viewModel.resultCount == 1) {
                            viewDataBinding.listView.scrollToPosition(0)
                        }
                        // While the skeleton is shown the list holds the skeleton's adapter, not
                        // storeAdapter. This tells a load started by loadPagingData (hide the
                        // skeleton) from a pull-to-refresh (close the header).
                        if (viewDataBinding.listView.adapter != storeAdapter) {
                            skeletonScreen?.hide()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(true)
                        }
                    }, {
                        if (viewDataBinding.listView.adapter != storeAdapter) {
                            skeletonScreen?.hide()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(false)
                        }
                    }, viewDataBinding.refreshLayout)
                }
            }
        }
    }

    private fun resetSortColors() {
        // Restores the header for the old pageIndex to the default colour and the neutral
        // sort_icons_3 icon. It also resets that header's toggle, so the next price tap sorts
        // ascending and the next discount tap sorts descending.
        when (viewModel.pageIndex) {
            1 -> {
                viewDataBinding.lastLabel.setTextColor(
                    ColorUtils.getColor(R.color.home_search_list_font_default)
                )
            }
            2 -> {
                viewModel.hasLoaded = false
                viewDataBinding.fourthLabel.setTextColor(
                    ColorUtils.getColor(R.color.home_search_list_font_default)
                )
                val original = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_3)
                original?.setBounds(0, 0, original.minimumWidth, original.minimumHeight)
                viewDataBinding.fourthLabel.setCompoundDrawables(null, null, original, null)
            }
            3 -> {
                viewModel.needRefresh = true
                viewDataBinding.firstLabel.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val original = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_3)
                original?.setBounds(0, 0, original.minimumWidth, original.minimumHeight)
                viewDataBinding.firstLabel.setCompoundDrawables(null, null, original, null)
            }
        }
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            // The popup gets the view model to change the filter options; its confirm callback
            // closes it and reloads with those options.
            filterPopup = SubscribeRightPopup(requireActivity(), viewModel) {
                filterPopup?.dismiss()
                loadPagingData()
            }
        }
        filterPopup?.let { it.showPopupWindow() }
    }

    private fun createSkeletonScreen() {
        // Binding puts six shimmering placeholder rows in place of storeAdapter until hide() is
        // called. Each loadPagingData builds a new screen and overwrites this field.
        skeletonScreen = Skeleton.bind(viewDataBinding.listView)
            .adapter(storeAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_subscribe_list_skeleton)
            .show()
    }

    override fun onLazyLoad(lazyLoad: Boolean) {
        // Only a true lazyLoad starts the first load; before that the list stays empty.
        if (lazyLoad) {
            loadPagingData()
        }
    }

    override fun onClick(v: View) {
        // Each branch records the header name with trackClick before acting.
        when (v.id) {
            R.id.subscribe_all_sale -> {
                viewModel.trackClick("销量")
                applySortOption(1)
            }
            R.id.subscribe_all_price -> {
                viewModel.trackClick("价格")
                applySortOption(2)
            }
            R.id.subscribe_all_discount -> {
                viewModel.trackClick("折扣")
                applySortOption(3)
            }
            R.id.subscribe_all_filter -> {
                viewModel.trackClick("筛选")
                showFilterPopup()
            }
        }
    }

    override fun onDestroyView() {
        // Releasing, dismissing and clearing the popup before the view goes means a recreated view
        // builds a new popup on its next filter tap.
        filterPopup?.release()
        filterPopup?.dismiss()
        filterPopup = null
        super.onDestroyView()
        LogUtils.i("订阅-仓位首页-全部 -- 销毁")
    }
}
