package com.quavovik.common.compose.ext

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlin.math.abs

/** onClick under the name the tab rows use: one click let through per second. */
fun Modifier.singleClick(onClick: () -> Unit): Modifier = onClick(onClick = onClick)

/** A tab indicator of the given width, centred under the pager's tab and following the swipe. */
fun Modifier.pagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>, width: Dp): Modifier = composed {
    val fraction = pagerState.currentPageOffsetFraction
    val current = tabPositions[pagerState.currentPage]
    val target = tabPositions.getOrNull(pagerState.currentPage + if (fraction > 0) 1 else -1) ?: current
    val center = lerp(current.left + current.width / 2, target.left + target.width / 2, abs(fraction))
    fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = center - width / 2).width(width)
}

/** A 6dp red dot at the tab text's top end; hide leaves it out. */
fun Modifier.tabRedDot(hide: Boolean, color: Color): Modifier = drawWithContent {
    drawContent()
    if (!hide) drawCircle(color, 3.dp.toPx(), Offset(size.width - 3.dp.toPx(), 3.dp.toPx()))
}

/** A 6dp red dot on the category chip's top end corner; hide leaves it out. */
fun Modifier.categoryRedDot(hide: Boolean, color: Color): Modifier = drawWithContent {
    drawContent()
    if (!hide) drawCircle(color, 3.dp.toPx(), Offset(size.width, 0f))
}
