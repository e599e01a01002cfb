/*
 * Adds one empty-state row, drawn by EmptyStateItemContent, to the lazy list when the paging items
 * hold zero entries, and adds nothing when there is at least one. It calls lazyColumn.item, so it
 * has to run while that LazyListScope is being built.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import com.quavovik.mine.bean.WealthCodeBean

internal class EmptyStateCheck(
    private val pagingItems: LazyPagingItems<WealthCodeBean>,
    private val lazyColumn: LazyListScope,
    private val onGoHome: () -> Unit,
    private val dirty: Int,
) : () -> Unit {
    override fun invoke() {
        if (pagingItems.itemCount == 0) {
            lazyColumn.item(
                content = composableLambdaInstance(
                    -1201476856,
                    true,
                    EmptyStateItemContent(onGoHome, dirty)
                )
            )
        }
    }
}
