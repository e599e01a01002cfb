/*
 * Shows a two-column, paged list of subscribed goods for a warehouse, with pull-to-refresh and
 * load-more. initView copies the arguments into the view model, wires the adapter and refresh
 * layout, and starts observing load states. Once the fragment is visible, collectPagingData shows
 * a skeleton and feeds the view model's paging flow into the adapter. Load-state callbacks then
 * hide the skeleton or end the refresh. Taps on items open either a rank detail screen or goods
 * detail.
 */
package com.quavovik.home.subscribe.update

import home.adapter.SubscribeStoreAdapter2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.binding.RefreshRecyclerBinding
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

class SubscribeUpdateFragment : AacMvvmFragment<RefreshRecyclerBinding, SubscribeViewModel>() {

    /**
     * Placeholder list shown during each collection; hidden when a load completes while it is
     * attached.
     */
    private var skeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Current paging collector; cancelled before it is replaced and when the view is destroyed.
     */
    private var pagingJob: Job? = null
    /**
     * Created in setupRecyclerView, which must run before observeLoadState touches it.
     */
    private lateinit var storeAdapter: SubscribeStoreAdapter2

    override fun getLayoutId(): Int = R.layout.home_fragment_subscribe_update

    override fun createViewModel(): SubscribeViewModel {
        return SubscribeViewModel()
    }

    override fun initView() {
        // Without arguments the view model keeps its own values; a missing warehouseId reads as 0.
        arguments?.let {
            with(viewModel) {
                warehouseId = it.getLong("warehouseId")
                searchWarehouseName = it.getString("warehouseName")
                jumpDate = it.getString("jumpDate")
                trackingTag = it.getString("smsSendId")
            }
        }

        setupRecyclerView()

        observeLoadState()
    }

    override fun initData() {
        // Empty messages are ignored here and in the success observer below.
        viewModel.errorLiveData.observe(this) {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }

        viewModel.successLiveData.observe(this) {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
    }

    /**
     * Each visible call cancels the old collector and starts a new one.
     */
    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) return

        collectPagingData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope follows the fragment rather than its view, so the job is cancelled here
        // to stop submitting into a destroyed view.
        pagingJob?.cancel()
        pagingJob = null
        LogUtils.i("订阅-仓位首页-上新 -- 销毁")
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        val date = viewModel.jumpDate
        // A set jump date is cleared and the collector rebuilt, so paging restarts from
        // getPagingFlow; otherwise the adapter reloads its current source.
        if (!date.isNullOrEmpty()) {
            // 清空跳转日期后重新加载
            viewModel.jumpDate = ""
            collectPagingData()
        } else {
            storeAdapter.refresh()
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more here only retries a failed load.
        storeAdapter.retry()
    }

    /**
     * 观察加载状态
     */
    private fun observeLoadState() {
        lifecycleScope.launch {
            storeAdapter.loadStateFlow.collect {
                UiUtils.collectLoadState(storeAdapter, {
                    // Success and failure both hide the skeleton if its placeholder adapter is
                    // attached; otherwise they finish the refresh with the matching result.
                    if (viewDataBinding.recyclerView.adapter != storeAdapter) {
                        skeleton?.hide()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh(true)
                    }

                    // On the first page the whole list is redrawn.
                    if (viewModel.firstPage) {
                        storeAdapter.notifyDataSetChanged()
                    }
                }, {
                    if (viewDataBinding.recyclerView.adapter != storeAdapter) {
                        skeleton?.hide()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh(false)
                    }
                }, viewDataBinding.refreshLayout)
            }
        }
    }

    /**
     * The click handler ignores positions outside 0 until itemCount, such as position 5 with five
     * items, and it also ignores null snapshot entries.
     */
    private fun setupRecyclerView() {
        // 列表
        storeAdapter = SubscribeStoreAdapter2(requireActivity()) { type, position ->
            if (position < 0 || position >= storeAdapter.itemCount) {
                return@SubscribeStoreAdapter2
            }

            storeAdapter.snapshot()[position]?.also {
                when(type) {
                    // Type 1 opens rank detail, with an absent goodsNo becoming an empty string;
                    // any other type opens goods detail only when goodsNo is set.
                    1 -> {
                        val rankTag = RankTag(it.goodsRankTag, "商品列表页", it.goodsNo ?: "")
                        navigateToRankDetail(0, rankTag)
                    }
                    else -> {
                        it.goodsNo?.let(viewModel::openGoodsDetail)
                    }
                }
            }
        }

        viewDataBinding.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewDataBinding.recyclerView.run {
            this.layoutManager = layoutManager
            adapter = storeAdapter
        }
    }

    private fun collectPagingData() {
        // Each call builds a new skeleton and replaces the previous collector with a new one, active
        // while the fragment is at least CREATED; a null pagingFlow submits nothing.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            buildSkeleton()
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getPagingFlow()?.collect {
                    storeAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * Six shimmering placeholder rows replace the list's adapter until hide is called; only the
     * latest screen is kept.
     */
    private fun buildSkeleton() {
        skeleton = Skeleton.bind(viewDataBinding.recyclerView)
            .adapter(storeAdapter)
            .count(6)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_subscribe_list_skeleton)
            .show()
    }
}
