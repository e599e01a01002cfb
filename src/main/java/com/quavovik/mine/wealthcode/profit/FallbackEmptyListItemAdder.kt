/*
 * Adds a single empty-state row with a go-home action to a lazy list whenever the paging list is
 * empty. It follows the same rule as EmptyListItemAdder.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.wealthcode.page.EmptyView

/**
 * 空占位 Item 添加策略
 *
 * @see EmptyListItemAdder
 * */
internal class FallbackEmptyListItemAdder(
    private val list: LazyPagingItems<WealthCodeBean>,
    private val lazyColumn: LazyListScope,
    private val onGoHome: () -> Unit,
    private val dirty: Int,
) {
    operator fun invoke() {
        // When items exist nothing is added, so the list shows only the rows the caller builds
        // itself.
        if (list.itemCount == 0) {
            lazyColumn.item {
                EmptyView(
                    action = { onGoHome() }
                )
            }
        }
    }
}
