/*
 * Adds one empty-state row, drawn by AltEmptyStateItemContent, to the lazy list only when the
 * paging items count is zero, and nothing otherwise. Because it calls lazyColumn.item, it must be
 * invoked while that LazyListScope is being built.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import com.quavovik.mine.bean.WealthCodeBean

internal class AltEmptyStateCheck(
    private val pagingItems: LazyPagingItems<WealthCodeBean>,
    private val lazyColumn: LazyListScope,
    private val onGoHome: () -> Unit,
    private val dirty: Int,
) : () -> Unit {
    override fun invoke() {
        if (pagingItems.itemCount == 0) {
            lazyColumn.item(
                content = composableLambdaInstance(
                    1028410377,
                    true,
                    AltEmptyStateItemContent(onGoHome, dirty)
                )
            )
        }
    }
}
