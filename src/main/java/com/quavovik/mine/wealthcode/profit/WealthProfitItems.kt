/*
 * Adds the profit list's rows to a LazyColumn. Each block is chosen from the paging item count and
 * from the refresh and append load states. WealthProfitList calls this inside its LazyColumn, and
 * each goods row receives the current refresh state with its bean.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.wealthcode.listitem.WealthCodeGoodsItem
import com.quavovik.mine.wealthcode.page.EmptyView

/**
 * The profit list's rows: the go-home tip when nothing loaded, six placeholder rows while the first page loads,
 * one goods row per loaded item, then a loading or no-more footer.
 */
fun LazyListScope.wealthProfitItems(
    list: LazyPagingItems<WealthCodeBean>?,
    isShowButtonFlag: Boolean,
    onGoHome: () -> Unit,
    onItemClick: (WealthCodeBean) -> Unit,
    onLookMoreClick: (WealthCodeBean) -> Unit,
    onZxExposurePoint: (WealthCodeBean) -> Unit
) {
    // A null paging list adds no rows, not even the empty tip.
    if (list == null) return
    // The tip needs a finished refresh with zero items. A refresh that ended in an error adds
    // neither the tip nor the placeholders.
    if (list.itemCount == 0 && list.loadState.refresh is LoadState.NotLoading) {
        item { EmptyView(action = onGoHome) }
    }
    if (list.itemCount == 0 && list.loadState.refresh is LoadState.Loading) {
        items(6) {
            // Each placeholder wraps a bean holding one empty warehouse entry and has no-op
            // callbacks. Its separator is 6 dp tall, against 1 dp under real rows.
            WealthCodeGoodsItem(WealthCodeBean(wealthCodeListWarehouseVoList = arrayListOf(WealthCodeListWarehouseVo())),
                list.loadState.refresh, isShowButtonFlag, {}, {}, {})
            Spacer(Modifier.fillMaxWidth().height(6.dp).background(Color(0xFFF5F5F5)))
        }
    }
    // list[index] returns null for a slot not yet loaded, and that slot renders nothing. Reading
    // an index also tells the pager which items are being accessed, which drives loading of
    // further pages.
    items(list.itemCount) { index ->
        list[index]?.let { bean ->
            WealthCodeGoodsItem(bean, list.loadState.refresh, isShowButtonFlag,
                { onItemClick(bean) }, { onLookMoreClick(bean) }, { onZxExposurePoint(bean) })
            Spacer(Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 10.dp).background(Color(0xFFF5F5F5)))
        }
    }
    // Footers need at least one loaded item, and a loading append wins over end of pagination. For
    // example, 20 items with append Loading show the refreshing row.
    if (list.itemSnapshotList.isNotEmpty() && list.loadState.append is LoadState.Loading) {
        item(content = WealthProfitComposables.refreshingItem)
    } else if (list.itemSnapshotList.isNotEmpty() && list.loadState.append.endOfPaginationReached) {
        item(content = WealthProfitComposables.noMoreDataItem)
    }
}
