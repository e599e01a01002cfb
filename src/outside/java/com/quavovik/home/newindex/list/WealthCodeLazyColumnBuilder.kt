/*
 * Fills a LazyColumn with one row per warehouse entry of the bean, each a clickable
 * WealthCodeWarehouseItem followed by a thin divider, then appends one trailing item. Rows use no
 * keys and a null content type. Each row's click handler is remembered in its own group and
 * rebuilt only when onItemClick changes.
 */
package com.quavovik.home.newindex.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavovik.home.bean.HomeWealthCodeBean

class WealthCodeLazyColumnBuilder(
    private val wealthCodeBean: HomeWealthCodeBean,
    private val onItemClick: () -> Unit,
    private val dirty: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyColumn: LazyListScope) {
        // The count passed to items and the entry each row reads both come from this one list
        // reference.
        val wealthCodeListWarehouseVoList = wealthCodeBean.wealthCodeListWarehouseVoList
        // A local copy lets the row lambda capture the callback and compare it with
        // composer.changed.
        val itemClick = onItemClick
        // 每一项的 contentType 均为 null
        val contentType: (Any?) -> Any? = { null }
        // The arguments are count, key, content type and row content; a null key means rows are
        // identified by position.
        lazyColumn.items(
            wealthCodeListWarehouseVoList.size,
            null,
            { index: Int -> contentType(wealthCodeListWarehouseVoList[index]) },
            composableLambdaInstance(
                -632812321,
                true,
                { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                    var dirty = changed
                    // Bits 14 hold itemScope's change state; when the caller left them unset, the
                    // composer is asked and 4 (changed) or 2 (same) is recorded.
                    if ((changed and 14) == 0) {
                        dirty = changed or if (composer.changed(itemScope)) 4 else 2
                    }
                    // Likewise bits 112 hold index's state: 32 when changed, 16 when the same.
                    if ((changed and 112) == 0) {
                        dirty = dirty or if (composer.changed(index)) 32 else 16
                    }
                    // The row body is skipped only when dirty reports no change and composer.skipping
                    // is true.
                    if ((dirty and 731) == 146 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            // Paired with traceEventEnd at the end of this branch.
                            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
                        }
                        // index runs from 0 until the size given to items above.
                        val warehouseVo = wealthCodeListWarehouseVoList[index]
                        val companion = Modifier
                        val modifier = companion.fillMaxWidth()
                        composer.startReplaceableGroup(1157296644)
                        // A new onItemClick that is not equal to the last one makes this true and
                        // replaces the remembered handler.
                        val clickChanged = composer.changed(itemClick)
                        var remembered = composer.rememberedValue()
                        if (clickChanged || remembered === Composer.Empty) {
                            // The handler forwards to itemClick without the index, so every row
                            // calls the same callback.
                            remembered = object : () -> Unit {
                                override fun invoke() {
                                    itemClick.invoke()
                                }
                            }
                            composer.updateRememberedValue(remembered)
                        }
                        composer.endReplaceableGroup()
                        // Passing 0 as changed leaves the item to compare its own parameters.
                        WealthCodeWarehouseItem(
                            modifier.clickable(onClick = remembered as () -> Unit),
                            warehouseVo,
                            composer,
                            0,
                        )
                        // Padding comes before height and background, so the 10 dp gap stays
                        // undrawn below the 1 dp line.
                        Spacer(
                            companion.padding(bottom = 10f.dp).fillMaxWidth().height(1f.dp).background(color = Color(4294375158L)),
                            composer,
                            0,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            )
        )
        // Added once after all rows, so it is present even when the warehouse list is empty.
        lazyColumn.item(content = HomeRecommendListItemKt.trailingItemContent())
    }
}
