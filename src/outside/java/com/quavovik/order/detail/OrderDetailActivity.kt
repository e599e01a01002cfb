package com.quavovik.order.detail

import androidx.paging.PagingData
import com.quavovik.base.paging.ext.ClickRegistry
import com.quavovik.base.paging.ext.ItemInfo
import com.quavovik.base.utils.UiUtils
import com.quavovik.recommend.bean.RecommendBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import paging.PagingAdapter

private suspend fun collectPagingData(pagingData: Flow<PagingData<Any>>, adapter: PagingAdapter<Any>) {
    // collectLatest cancels a pending submitData when newer PagingData arrives, because submitData
    // suspends while its generation is shown.
    pagingData.collectLatest(adapter::submitData)
}

/**
 * Both load-state callbacks either hide the skeleton or end the pull-to-refresh,
 * then show the recommendations only when the list has items.
 */
private suspend fun OrderDetailActivity.loadPagingData(adapter: PagingAdapter<Any>) {
    UiUtils.collectLoadState(adapter, {
        if (binding.recyclerView.adapter != pagingAdapter) {
            skeleton?.hide()
        } else {
            binding.refreshLayout.finishRefresh(true)
        }
        // snapshot() holds only the items loaded so far, so an empty first page hides the
        // recommendations.
        setRecommendVisible(pagingAdapter.snapshot().isNotEmpty())
    }, {
        if (binding.recyclerView.adapter != pagingAdapter) {
            skeleton?.hide()
        } else {
            binding.refreshLayout.finishRefresh(true)
        }
        setRecommendVisible(pagingAdapter.snapshot().isNotEmpty())
    }, binding.refreshLayout)
}

private class RecommendHolderBinder(
    private val activity: OrderDetailActivity,
) : (ClickRegistry) -> Unit {
    override fun invoke(clickRegistry: ClickRegistry) {
        clickRegistry.onItemClick { itemInfo ->
            onRecommendItemClick(activity, itemInfo)
        }
    }

    companion object {
        fun onRecommendItemClick(activity: OrderDetailActivity, item: ItemInfo) {
            // Clicked items must carry a RecommendBean as data; any other type makes this cast
            // throw.
            activity.viewModel.onRecommendClicked(item.data as RecommendBean)
        }
    }
}
