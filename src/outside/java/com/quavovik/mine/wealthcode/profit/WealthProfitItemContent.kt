/*
 * Draws one paged row of the profit list: it fetches the bean at the row index and, when one is
 * present, shows a WealthCodeGoodsItem followed by a divider. Each callback is paired with that
 * bean through the Action classes, so the child gets no-argument handlers. The incoming change
 * flags decide whether the row is skipped.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.wealthcode.listitem.WealthCodeGoodsItem

/**
 * 列表项内容
 */
class WealthProfitItemContent(
    private val list: LazyPagingItems<WealthCodeBean>?,
    private val isShowButtonFlag: Boolean,
    private val dirty: Int,
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val onZxExposurePoint: (WealthCodeBean) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The last argument is treated as the incoming change mask.
     */
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, compositeKeyHashCode: Int) {
        val changed = compositeKeyHashCode
        var dirtyFlags = changed

        // When the caller set no bits in 0x70, the index is compared with the composer's stored
        // value: 32 if it changed, 16 if not. For example, changed 0 with an unchanged index gives
        // dirtyFlags 16.
        if (changed and 0x70 == 0) {
            dirtyFlags = dirtyFlags or if (composer.changed(index)) 32 else 16
        }

        // A skip needs dirtyFlags and 721 to equal 144 while the composer is skipping; the value
        // 16 from above gives 16 and 721 = 16, so the row is built.
        if (dirtyFlags and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -529437230,
                    dirtyFlags,
                    -1,
                    "com.quavovik.mine.wealthcode.profit.WealthProfitList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WealthProfitPage.kt:341)"
                )
            }
            // A null list yields a null item, so nothing is drawn for that index.
            val item = list?.get(index)
            if (item != null) {
                // 非空的 item 只能来自非空的 list
                WealthCodeGoodsItem(
                    data = item,
                    loadState = list!!.i().d(),
                    isShowButtonFlag = isShowButtonFlag,
                    onItemClick = ItemClickAction(onItemClick, item),
                    onLookMoreClick = LookMoreClickAction(onLookMoreClick, item),
                    onZxExposurePoint = ZxExposurePointAction(onZxExposurePoint, item),
                    composer = composer,
                    changed = dirty and 0x380 or 0x48,
                    0
                )
                Spacer(
                    Modifier.fillMaxWidth().height(1f.dp).padding(horizontal = 10f.dp).background(color = CommonTheme.colors.divider),
                    composer,
                    0
                )
            }
            // Closes the trace under the same check that opened it, so the start and end events
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
