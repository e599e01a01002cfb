/*
 * Provides footer item lambdas for a lazy list, each drawing the shared footer with one fixed load
 * state.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.compose.common.LoadState
import com.quavovik.common.compose.common.CommonFooter as LoadStatusItem

// Footer items shown at the end of the profit list
object WealthProfitComposables {

    /**
     * Held as a value in an object, so every list reuses the same lambda instance.
     */
    val refreshingItem: @Composable LazyItemScope.() -> Unit = {
        LoadStatusItem(LoadState.REFRESHING)
    }

    val noMoreDataItem: @Composable LazyItemScope.() -> Unit = {
        LoadStatusItem(LoadState.NO_MORE_DATA)
    }
}
