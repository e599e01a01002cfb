/*
 * Draws one list row from a bean holding a single empty warehouse entry, followed by a full-width
 * 6 dp spacer in the theme's primary container color. All three click handlers given to the row do
 * nothing, so taps on it have no effect. The row takes its load-state input from the paging items.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.wealthcode.listitem.WealthCodePlatformItem

internal class SkeletonListItemContent(private val pagingItems: LazyPagingItems<WealthCodeBean>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // With changed = 128 the masked bits equal 128, so a skipping composer skips; changed =
        // 129 or 640 gives a different masked value and the row is drawn.
        if (changed and 641 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                813158809,
                changed,
                -1,
                "com.quavovik.mine.wealthcode.platform.WealthPlatformList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WealthPlatformPage.kt:466)"
            )
        }
        // The bean is constructed anew on every call, so nothing about it is kept between
        // recompositions.
        WealthCodePlatformItem(
            WealthCodeBean(arrayListOf(WealthCodeListWarehouseVo())),
            pagingItems.loadState.d(),
            NoOpClickOne, NoOpClickTwo, NoOpClickThree,
            composer, 28104
        )
        Spacer(
            Modifier.fillMaxWidth().height(6.dp).background(color = CommonTheme.colorScheme.primaryContainer), composer, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
