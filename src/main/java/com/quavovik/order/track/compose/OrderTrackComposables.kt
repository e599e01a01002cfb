/*
 * Defines a lazy-list item that shows a placeholder image and its description, centered across the
 * full width and pushed 120dp down from the top.
 */
package com.quavovik.order.track.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavovik.common.compose.common.PlaceholderImage
import com.quavovik.order.R

object OrderTrackComposables {
    // Empty-list placeholder item
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(top = 120.dp), contentAlignment = Alignment.Center) {
            // The Box fills the item's width and wraps its height, so Alignment.Center centers the
            // image horizontally, and the top padding alone sets its vertical position.
            PlaceholderImage(
                placeholder = R.mipmap.absent_2,
                desc = "暂无相关数据"
            )
        }
    }
}
