/*
 * Fills a lazy list from the warehouse list: each item becomes a clickable column with two
 * 20dp-padded store views, a gray separator after every item but the last, then one footer item.
 * The list ends up with size plus one entries, and an empty list yields only the footer.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavovik.mine.bean.WealthCodeListWarehouseVo

/**
 * Builds the warehouse list: one clickable entry per item, separated by a gray bar,
 * followed by a trailing footer item.
 */
internal class WarehouseListBuilder(
    private val voList: List<WealthCodeListWarehouseVo>,
    private val onItemClick: (WealthCodeListWarehouseVo) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // Each row's click covers the whole column, separator included, and passes that row's
        // bean.
        lazyList.itemsIndexed(voList) { index, bean ->
            Column(
                modifier = Modifier.clickable { onItemClick(bean) }
            ) {
                WealthCodePlatStoreInfo(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    wealthCodeBean = bean
                )

                WealthCodePlatformStoreItem(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    wealthCodeBean = bean
                )

                // With three items, indices 0 and 1 get a bar and index 2 does not.
                if (index != voList.size - 1) {
                    // Padding comes before height and background, so a 10dp blank gap sits above a
                    // 6dp gray bar.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .height(6.dp)
                            .background(Color(0xFFF6F6F6))
                    )
                }
            }
        }
        lazyList.item { NoMoreDataFooter() }
    }
}
