/*
 * Fills the lazy column in call order, which is also the display order: refresh-state tips from
 * bindRefreshState, six placeholder rows during a first load, one WealthProfitItemContent row per
 * paged item, then at most one footer. Every choice reads the LazyPagingItems load states and the
 * shared RefreshState at composition.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.LoadState

import com.quavovik.common.compose.common.LoadState
import com.quavovik.common.compose.common.RefreshState
import com.quavovik.common.compose.common.bindRefreshState
import com.quavovik.mine.bean.WealthCodeBean

/**
 * LazyColumn 内容
 */
class WealthProfitLazyContent(
    private val list: LazyPagingItems<WealthCodeBean>?,
    private val refreshState: RefreshState,
    private val onGoHome: () -> Unit,
    private val dirty: Int,
    private val isShowButtonFlag: Boolean,
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val onZxExposurePoint: (WealthCodeBean) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // 绑定刷新状态
        list?.let {
            // Runs only with a non-null list; the empty and fallback tips are added to the same
            // lazyColumn by the adder objects.
            bindRefreshState(
                lazyItems = it,
                refreshState = refreshState,
                emptyTipItem = EmptyListItemAdder(it, lazyColumn, onGoHome, dirty),
                fallbackTipItem = FallbackEmptyListItemAdder(list, lazyColumn, onGoHome, dirty)
            )
        }

        // 占位加载状态
        val isEmpty = list?.itemCount == 0
        // A null list gives null == 0, which is false, so placeholders need a non-null empty list
        // whose refresh is loading.
        val showPlaceholder = isEmpty && list?.loadState?.refresh is LoadState.Loading
        if (showPlaceholder) {
            // Adds a fixed count of six placeholder rows with no keys, shown before real data
            // arrives.
            lazyColumn.items(
                count = 6,
                key = null,
                contentType = null,
                itemContent = composableLambdaInstance(
                    -1316758035,
                    true,
                    PlaceholderItemsContent(list)
                )
            )
        }

        // 列表项内容
        val profitItemContent = WealthProfitItemContent(
            list, isShowButtonFlag, dirty, onItemClick, onLookMoreClick, onZxExposurePoint
        )
        // The row count follows itemCount and falls back to 0, so a null list adds no rows.
        lazyColumn.items(
            count = list?.itemCount ?: 0,
            key = null,
            contentType = null,
            itemContent = composableLambdaInstance(-529437230, true, profitItemContent)
        )

        // 列表底部提示项
        val isPrepend = list?.loadState?.append is LoadState.Loading
        val hasData = list?.itemSnapshotList?.isNotEmpty() == true
        // The loading footer wins when appending over existing data; otherwise the no-more-data
        // footer needs data plus NO_MORE_DATA, so an empty list gets no footer.
        if (isPrepend && hasData) {
            lazyColumn.item(
                key = null,
                contentType = null,
                content = WealthProfitComposables.refreshingItem
            )
        } else if (list?.itemSnapshotList?.isNotEmpty() == true && refreshState.loadState == LoadState.NO_MORE_DATA) {
            lazyColumn.item(
                key = null,
                contentType = null,
                content = WealthProfitComposables.noMoreDataItem
            )
        }
    }
}
