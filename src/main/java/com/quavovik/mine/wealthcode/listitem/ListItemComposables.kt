/*
 * Shared composable lambdas for list screens: two footer items that render CommonFooter in the
 * no-more-data state, and a close icon drawn from a mipmap resource.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.mine.R

object ListItemComposables {
    // Footer item shown once the list has no more data
    val noMoreDataItem: @Composable LazyItemScope.() -> Unit = {
        CommonFooter(LoadState2.NO_MORE_DATA)
    }

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.mipmap.black_close),
            null
        )
    }

    /**
     * Renders the same footer as noMoreDataItem and, as a LazyItemScope extension, can only be
     * invoked inside a lazy list item.
     */
    val noMoreDataLazyItem: @Composable LazyItemScope.() -> Unit = {
        CommonFooter(LoadState2.NO_MORE_DATA)
    }
}
