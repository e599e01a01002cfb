/*
 * Shows a list as a horizontal pager that loops without end, advances one page every two seconds
 * while the user is not dragging, and can draw dot indicators. It uses a very large virtual page
 * count and starts in the middle, so the user can swipe either way for a long time. Each virtual
 * page is folded back onto a list index before it reaches the content lambda, which also gets the
 * page's distance from the settled page.
 */
package com.quavovik.common.compose.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavovik.common.R
import com.quavovik.common.compose.ext.floorMod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> LoopHorizontalPager(
    list: List<T>?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    indicator: Boolean = false,
    content: @Composable (page: Int, pagerOffset: Float, T) -> Unit
) {
    // A null or empty list composes nothing at all, not even the Box, so the modifier is not
    // applied.
    if (!list.isNullOrEmpty()) {
        val finalSize = list.size
        // The virtual page count is the list size times 10000, for example 30000 pages for three
        // items.
        val finalCount = finalSize * 10000
        // Half of the count is always a multiple of the size, so the remainder term is zero and
        // the start page maps to item 0, for example 15000 for three items.
        val initialIndex = finalCount / 2 - (finalCount / 2 % finalSize)
        val pagerState = rememberPagerState(
            initialPage = initialIndex
        ) { finalCount }

        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // While a drag is in progress this block leaves composition, which cancels the pending
        // auto-scroll and drops currentPage; after release it is remembered again from 0, so the
        // two-second wait starts over.
        if (!isDragged && finalSize > 1) {
            var currentPage by remember { mutableIntStateOf(0) }
            // Each completed scroll writes a new currentPage, which changes the effect key and
            // restarts the effect. This chain keeps the pager advancing every two seconds without
            // an explicit loop.
            LaunchedEffect(key1 = currentPage) {
                launch {
                    delay(2000L)
                    val nextPage = pagerState.currentPage + 1
                    pagerState.animateScrollToPage(nextPage)
                    currentPage = nextPage
                }
            }
        }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding
            ) { page ->
                val pageIndex = (page - finalCount / 2) floorMod finalSize
                // The page index is taken relative to the middle page, so with three items page
                // 15000 gives item 0 and page 14999 gives item 2, provided floorMod gives results
                // from 0 up to the size. The offset argument is 0 for the settled page and about 1
                // for its neighbours.
                content(
                    pageIndex,
                    abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction),
                    list[pageIndex]
                )
            }
            if (indicator) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    repeat(finalSize) {
                        // The same folding as the pages gives the item now shown; only the dot at
                        // that position uses the primary color.
                        val index = (pagerState.currentPage - finalCount / 2) floorMod finalSize
                        val color = if (index == it) {
                            colorResource(id = R.color.colorPrimary)
                        } else {
                            Color.White
                        }
                        Canvas(
                            modifier = Modifier
                                .padding(horizontal = 5.dp)
                                .size(8.dp)
                        ) {
                            drawCircle(color = color)
                        }
                    }
                }
            }
        }
    }
}
