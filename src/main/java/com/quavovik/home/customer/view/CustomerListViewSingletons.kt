/*
 * Holds one shared composable lambda for a staggered-grid item that shows a placeholder image when
 * the goods list is empty.
 */
package com.quavovik.home.customer.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavovik.common.compose.common.PlaceholderImage
import com.quavovik.home.R

/**
 * As an object, the lambda is created once and every reference gets the same instance.
 */
internal object CustomerListViewSingletons {
    // Grid item shown when there are no goods
    val content: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 200.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The image sits 200 dp below the item's top edge inside a full-width box, centred
            // horizontally by Alignment.TopCenter.
            PlaceholderImage(
                placeholder = R.mipmap.absent_10,
                desc = "暂无商品"
            )
        }
    }
}
