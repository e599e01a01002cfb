/*
 * Shows a paged list of store rank entries. initView copies the arguments into the view model and
 * builds the adapter. The first visible lazy load shows a skeleton placeholder and collects the
 * view model's paging flow into the adapter, and the load-state callbacks dismiss the host
 * activity's loading and the skeleton. A subscribe tap stores the row position and sends the
 * request; the successLiveData observer then flips subscribeStatus locally. rankAdapter is
 * lateinit, so it must exist before onLazyLoad or that observer uses it.
 */
package com.quavovik.home.rank.store.detail

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.StoreRankDetailBean
import com.quavovik.home.rank.adapter.StoreRankDetailAdapter
import app.analytics.AnalyticsHelper
import app.home.binding.HomeFragmentStoreRankDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.widget.SpacingDecoration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreRankDetailFragment : Hilt_StoreRankDetailFragment<HomeFragmentStoreRankDetailBinding, StoreRankDetailViewModel>() {
    private var skeleton: SkeletonScreen? = null
    private lateinit var rankAdapter: StoreRankDetailAdapter

    override fun getLayoutId(): Int = R.layout.home_fragment_store_rank_detail

    override fun getViewModelClass(): Class<StoreRankDetailViewModel> = StoreRankDetailViewModel::class.java

    private fun initSkeleton() {
        // Binding puts a placeholder adapter with four shimmer rows on the list until hide
        // restores rankAdapter; collectPagingData's adapter check relies on this swap.
        skeleton = Skeleton.bind(binding.list)
            .adapter(rankAdapter)
            .count(4)
            .shimmer(true)
            .angle(20)
            .color(R.color.resource_background_color)
            .load(R.layout.adapter_store_rank_detail_skeleton)
            .show()
    }

    override fun initView() {
        arguments?.let {
            viewModel.fallbackTitle = it.getString("fitmentPrams")
            viewModel.rankCate = it.getParcelable("rankCate")
            viewModel.rankId = it.getLong("rankId")
            viewModel.rankName = it.getString("rankName") ?: ""
            // rankType falls back to 0 when no rankCate argument was passed.
            viewModel.rankType = viewModel.rankCate?.id ?: 0L
        }
        val context = requireContext()
        rankAdapter = StoreRankDetailAdapter(context, { position ->
            val store = rankAdapter.snapshot()[position] as StoreRankDetailBean
            viewModel.onClickArea(store.warehouseName)
            AnalyticsHelper.saveAppKeyEntrance(
                viewModel.getTitle()
            )
            TheRouter.build("/home/storageIndex")
                .withString("warehouseName", store.warehouseName)
                .withLong("warehouseId", store.warehouseId)
                .navigation()
        }) { position ->
            viewModel.rankPosition = position
            val store = rankAdapter.snapshot()[position] as StoreRankDetailBean
            // 点击订阅
            viewModel.onClickArea(if (store.subscribeStatus == 0) "订阅" else "取消订阅")
            // Status 0 sends 1 to subscribe; any other status sends 2 to cancel.
            viewModel.updateWarehouseSubcribe(
                store.warehouseId,
                if (store.subscribeStatus == 0) 1 else 2
            )
        }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = rankAdapter
        val py = UiUtils.dpToPx(10)
        binding.list.addItemDecoration(SpacingDecoration(0, py, 0, 0))
        binding.title.text = viewModel.rankCate?.remark ?: ""
    }

    override fun initData() {
        viewModel.successLiveData.observe(this) {
            showToast(it.msg)
            toggleSubscribe(rankAdapter)
        }
    }

    private fun collectPagingData(adapter: StoreRankDetailAdapter, pagingData: Flow<PagingData<StoreRankDetailBean>>) {
        lifecycleScope.launch {
           (activity as? StoreRankDetailActivity)?.showLoading()
            // collectLatest cancels submitting an older PagingData as soon as a newer one arrives.
            pagingData.collectLatest(adapter::submitData)
        }
        lifecycleScope.launch {
            UiUtils.collectLoadState(adapter, {
                (activity as? StoreRankDetailActivity)?.dismissLoading()
                // Hides the skeleton only while the list still shows its placeholder adapter, so
                // later load states leave the real list alone.
                if (binding.list.adapter != rankAdapter) skeleton?.hide()
            }, {
                (activity as? StoreRankDetailActivity)?.dismissLoading()
                if (binding.list.adapter != rankAdapter) skeleton?.hide()
            }, null)
        }
    }

    /**
     * For example, if the row at rankPosition has warehouseId 7 and status 0, every loaded row
     * with warehouseId 7 becomes 1 and is rebound with payload 1.
     */
    private fun toggleSubscribe(adapter: StoreRankDetailAdapter) {
        val oldItem = adapter.snapshot()[viewModel.rankPosition]
        adapter.snapshot().forEachIndexed { index, item ->
            if (item?.warehouseId == oldItem?.warehouseId) {
                item?.subscribeStatus = if (item?.subscribeStatus == 1) 0 else 1
                adapter.notifyItemChanged(index, 1)
            }
        }
    }

    /**
     * Each visible call binds a new skeleton and starts new collectors.
     */
    override fun onLazyLoad(visible: Boolean) {
        if (visible) {
            initSkeleton()
            collectPagingData(rankAdapter, viewModel.getRankPagingData())
        }
    }

}
