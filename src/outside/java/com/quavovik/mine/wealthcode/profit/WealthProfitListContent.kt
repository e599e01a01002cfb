/*
 * Composes the profit list's rounded, white LazyColumn, giving it the shared LazyListState and a
 * WealthProfitLazyContent built from the paged list, the refresh state and the row callbacks. The
 * composer and changed mask it receives decide between building the column and skipping the whole
 * group.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.quavovik.common.compose.common.RefreshState
import com.quavovik.mine.bean.WealthCodeBean

/**
 * Lazy 列表内容
 */
class WealthProfitListContent(
    private val listState: LazyListState,
    private val dirty: Int,
    private val list: LazyPagingItems<WealthCodeBean>?,
    private val refreshState: RefreshState,
    private val onGoHome: () -> Unit,
    private val isShowButtonFlag: Boolean,
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val onZxExposurePoint: (WealthCodeBean) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Content is built unless changed and 11 equals 2 and composer.skipping is true. For example,
        // changed 3 gives 3 and 11 = 3, so content is built. In the skip case only composer.skipToGroupEnd()
        // runs.
        if (changed and 11 != 2 || !composer.skipping) {
            // Tracing starts only when a trace is in progress, and the end call below checks the
            // same condition, so the events stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    844771573,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.profit.WealthProfitList.<anonymous>.<anonymous> (WealthProfitPage.kt:307)"
                )
            }
            // userScrollEnabled is false, so drag and fling gestures do not move this list; its
            // position lives in the listState supplied from outside. Only the dirty bits under
            // 0x70 are forwarded as changed.
            LazyColumn(
                modifier = Modifier.padding(horizontal = 10f.dp).fillMaxSize().clip(RoundedCornerShape(10f.dp)).background(color = Color.White),
                state = listState,
                contentPadding = null,
                reverseLayout = false,
                verticalArrangement = null,
                horizontalAlignment = null,
                flingBehavior = null,
                userScrollEnabled = false,
                content = WealthProfitLazyContent(
                    list, refreshState, onGoHome, dirty, isShowButtonFlag,
                    onItemClick, onLookMoreClick, onZxExposurePoint
                ),
                composer = composer,
                changed = dirty and 0x70,
                252
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed column as it was and emits no trace events.
            composer.skipToGroupEnd()
        }
    }
}
