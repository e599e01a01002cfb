/*
 * Shows a two-column staggered grid of paged goods for one warehouse, with sales, price and
 * discount sort buttons and a filter popup. Arguments go into the view model, whose sort and
 * filter state feeds createPagingFlow. collectPagingData restarts collecting that flow into the
 * adapter whenever the sort, the filter or the fragment's visibility changes. While a new flow
 * starts, a skeleton covers the list, and the load-state observer hides it or ends a
 * pull-to-refresh once loading finishes. Sort direction and the active button live in view model
 * flags, which each tap reads and flips in a fixed order.
 */
package com.quavovik.home.subscribe.lowest

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.views.SubscribeFilterPopup
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import home.adapter.SubscribeGoodsAdapter
import androidx.core.content.ContextCompat as DrawableUtils
import app.home.binding.SubscribeLowestBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubscribeLowestFragment : AacMvvmFragment<SubscribeLowestBinding, SubscribeLowestViewModel>(), View.OnClickListener {
    private lateinit var lowestAdapter: SubscribeGoodsAdapter
    /**
     * Created on first use by showFilterPopup and cleared in onDestroyView, so a new view gets a
     * fresh popup.
     */
    private var filterPopup: SubscribeFilterPopup? = null
    /**
     * Replaced on every showSkeleton call and hidden by the load-state callbacks once the first
     * load ends or fails.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * The one coroutine that feeds paging data to the adapter; collectPagingData cancels it before
     * starting another, so two flows never submit at once.
     */
    private var pagingJob: Job? = null

    override fun getLayoutId(): Int = R.layout.home_fragment_subscribe_lowest

    override fun initView() {

        // 接收传入的参数
        arguments?.let {
            // Bundle.getLong gives 0 when the key is absent, and getString gives null.
            viewModel.warehouseId = it.getLong("warehouseId")
            viewModel.searchWarehouseName = it.getString("warehouseName")
            viewModel.pageFrom = it.getString("smsSendId")

        }

        // Taps on these four views are debounced and then routed to onClick.
        ClickUtils.applySingleDebouncing(arrayOf<View>(viewDataBinding.priceView, viewDataBinding.saleView, viewDataBinding.discountView, viewDataBinding.filterView), this)
        initRecyclerView()
        observeLoadStates()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { bean ->
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
        }
        viewModel.successLiveData.observe(this) { bean ->
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
        }
        // Any emission only flags the popup through updateDismissPending(true); if the popup was
        // never opened, the safe call does nothing.
        viewModel.liveData.observe(this) {
            filterPopup?.updateDismissPending(true)
        }
    }

    override fun createViewModel(): SubscribeLowestViewModel = SubscribeLowestViewModel()

    private fun initRecyclerView() {
        lowestAdapter = SubscribeGoodsAdapter(requireActivity()) { actionType, position ->
            if (position >= 0 && position < lowestAdapter.itemCount) {
                val item = lowestAdapter.snapshot()[position]
                if (item != null) {
                    // Action type 1 opens the rank detail for the item's rank tag; any other type
                    // opens the lowest-discount page, but only when goodsNo is present.
                    if (actionType == 1) {
                        navigateToRankDetail(0, RankTag(item.goodsRankTag, "商品列表页", item.goodsNo ?: ""))
                    } else {
                        item.goodsNo?.let { goodsNo -> viewModel.navigateToLowestDiscount(goodsNo) }
                    }
                }
            }
        }


        viewDataBinding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            // Pull-to-refresh reloads from the first page, while load-more only retries a failed
            // load; normal page appends come from the adapter itself.
            setOnRefreshListener { lowestAdapter.refresh() }
            setOnLoadMoreListener { lowestAdapter.retry() }
        }

        viewDataBinding.recyclerView.apply {
            adapter = lowestAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    private fun observeLoadStates() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the fragment exists, and collectLatest drops handling
            // of a stale state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                lowestAdapter.loadStateFlow.collectLatest {
                    UiUtils.collectLoadState(
                        lowestAdapter,
                        refresh = {
                            // 第一页时滚动到顶部
                            if (viewModel.pageIndex == 1) {
                                viewDataBinding.recyclerView.scrollToPosition(0)
                            }
                            if (viewDataBinding.recyclerView.adapter != lowestAdapter) {
                                skeletonScreen?.hide()
                            } else {
                                viewDataBinding.refreshLayout.finishRefresh(true)
                            }
                        },
                        error = {
                            if (viewDataBinding.recyclerView.adapter != lowestAdapter) {
                                skeletonScreen?.hide()
                            } else {
                                viewDataBinding.refreshLayout.finishRefresh(false)
                            }
                        },
                        smartRefreshLayout = viewDataBinding.refreshLayout
                    )
                }
            }
        }
    }

    private fun collectPagingData() {
        pagingJob?.cancel()
        // showSkeleton runs once per restart, before collection begins, so the placeholder covers
        // the list until the refresh callback hides it.
        pagingJob = lifecycleScope.launch {
            showSkeleton()
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null flow from the view model means nothing is collected and the skeleton
                // stays until another restart.
                viewModel.createPagingFlow()?.collectLatest { pagingData ->
                    lowestAdapter.submitData(pagingData)
                }
            }
        }
    }

    /**
     * 排序按钮处理
     *
     * @param sortType 1:销量 2:价格 3:折扣
     */
    private fun updateSortOrder(sortType: Int) {
        // Price and discount flip direction on every tap. With hasLoaded false, a price tap sets
        // it true, shows sort_icons_4 and sorts market_price ascending; the next tap sets it
        // false, shows sort_icons_5 and sorts descending.
        when (sortType) {
            // 价格排序
            2 -> {
                if (viewModel.hasLoaded) {
                    viewModel.hasLoaded = false
                    val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_5)
                    // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                    // sized to its minimum dimensions first.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewDataBinding.priceTv.setCompoundDrawables(null, null, drawable, null)
                    viewModel.setSortOrder("market_price", "desc")
                } else {
                    viewModel.hasLoaded = true
                    val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_4)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewDataBinding.priceTv.setCompoundDrawables(null, null, drawable, null)
                    viewModel.setSortOrder("market_price", "asc")
                }
                viewDataBinding.priceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                collectPagingData()
            }
            // 折扣排序
            3 -> {
                if (viewModel.isLoadingMore) {
                    viewModel.isLoadingMore = false
                    val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_5)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewDataBinding.discountTv.setCompoundDrawables(null, null, drawable, null)
                    viewModel.setSortOrder("discount", "desc")
                } else {
                    viewModel.isLoadingMore = true
                    val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_4)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewDataBinding.discountTv.setCompoundDrawables(null, null, drawable, null)
                    viewModel.setSortOrder("discount", "asc")
                }
                viewDataBinding.discountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select))
                collectPagingData()
            }
        }

        // A repeated tap on the active button stops here, after the toggle above. So a second
        // sales tap does nothing, and a second price tap only flips direction without resetting
        // icons.
        if (sortType == viewModel.currentPage) return
        if (sortType == 1) {
            viewDataBinding.saleTv.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
            viewModel.setSortOrder("sale_num", "desc")
            collectPagingData()
        }

        // Must run before currentPage is updated, because resetSortIcons styles the previously
        // active button from its old value; from sales to price it greys the sales text.
        resetSortIcons()
        viewModel.currentPage = sortType
    }

    private fun resetSortIcons() {
        // Besides greying the old button, this resets its direction flag: hasLoaded to false, so
        // the next price tap sorts ascending, and isLoadingMore to true, so the next discount tap
        // sorts descending.
        when (viewModel.currentPage) {
            1 -> viewDataBinding.saleTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
            2 -> {
                viewModel.hasLoaded = false
                viewDataBinding.priceTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_3)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewDataBinding.priceTv.setCompoundDrawables(null, null, drawable, null)
            }
            3 -> {
                viewModel.isLoadingMore = true
                viewDataBinding.discountTv.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_default))
                val drawable = DrawableUtils.getDrawable(requireContext(), R.mipmap.sort_icons_3)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewDataBinding.discountTv.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            // The popup gets the same view model; its confirm callback closes it and restarts
            // paging so the new filter takes effect.
            filterPopup = SubscribeFilterPopup(requireActivity(), viewModel) {
                filterPopup?.dismiss()
                collectPagingData()
            }
        }
        filterPopup?.showPopupWindow()
    }

    private fun showSkeleton() {
        this.skeletonScreen =
            Skeleton.bind(viewDataBinding.recyclerView)
                .adapter(lowestAdapter)
                .count(6)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_subscribe_list_skeleton)
                .show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.subscribe_lowest_sale -> {
                // The tracking event is sent before sorting, with a label per button.
                viewModel.trackLookupClick("销量")
                updateSortOrder(1)
            }
            R.id.subscribe_lowest_price -> {
                viewModel.trackLookupClick("价格")
                updateSortOrder(2)
            }
            R.id.subscribe_lowest_discount -> {
                viewModel.trackLookupClick("折扣")
                updateSortOrder(3)
            }
            R.id.subscribe_lowest_filter -> {
                viewModel.trackLookupClick("筛选")
                showFilterPopup()
            }
        }
    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        // Every time the fragment becomes visible the paging flow is restarted, so the list
        // reloads from the first page.
        if (isVisibleToUser) {
            collectPagingData()
        }
    }

    override fun onDestroyView() {
        // The popup's views are released and it is dismissed before the fragment view goes away;
        // nulling it makes showFilterPopup build a new one for the next view.
        this.filterPopup?.releaseViews()
        this.filterPopup?.dismiss()
        this.filterPopup = null
        super.onDestroyView()
        LogUtils.i("订阅-仓位首页-最低折扣 -- 销毁")
    }
}
