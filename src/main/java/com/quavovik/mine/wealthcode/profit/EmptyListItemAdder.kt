/*
 * Adds one empty-state row to a lazy list when the paging list holds no items. The row's action
 * calls the go-home callback.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.wealthcode.page.EmptyView

internal class EmptyListItemAdder(
    private val list: LazyPagingItems<WealthCodeBean>,
    private val lazyColumn: LazyListScope,
    private val onGoHome: () -> Unit,
    private val dirty: Int,
) {
    operator fun invoke() {
        // Only the current item count is checked, not load state, so any moment with zero items
        // gets the empty row.
        if (list.itemCount == 0) {
            lazyColumn.item {
                EmptyView(
                    action = { onGoHome() }
                )
            }
        }
    }
}
