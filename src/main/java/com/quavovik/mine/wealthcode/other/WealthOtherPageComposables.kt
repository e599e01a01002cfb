/*
 * Holds two reusable lazy-list item bodies that draw the shared footer, one in the refreshing
 * state and one in the no-more-data state.
 */
package com.quavovik.mine.wealthcode.other

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.compose.common.LoadState
import com.quavovik.common.compose.common.CommonFooter as LoadStatus

object WealthOtherPageComposables {

    val refreshingItemContent: @Composable LazyItemScope.() -> Unit = {
        LoadStatus(LoadState.REFRESHING)
    }

    val noMoreDataItemContent: @Composable LazyItemScope.() -> Unit = {
        LoadStatus(LoadState.NO_MORE_DATA)
    }
}
