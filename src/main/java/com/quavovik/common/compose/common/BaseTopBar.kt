/*
 * Draws one title bar. The outer modifier gets full width, the background, optional status bar
 * insets and then a fixed 44dp height. A CompositionLocalProvider sets the content colour and a
 * 17sp medium text style, which the title and icon slots inherit unless they override them. The
 * title either sits centred across the whole bar with the icon laid over its start, or follows the
 * icon in a start-aligned row.
 */
package com.quavovik.common.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A screen's 44dp title bar: navigation icon at the start, the title centred (centerTitle) or
 * after the icon; statusBarPadding keeps it under the status bar for edge-to-edge screens.
 */
@Composable
fun BaseTopBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color(0xFF111111),
    statusBarPadding: Boolean = false,
    centerTitle: Boolean = false
) {
    // The background comes before the status bar padding, so the inset strip is painted in the bar
    // colour too.
    var barModifier = modifier.fillMaxWidth().background(backgroundColor)
    if (statusBarPadding) barModifier = barModifier.statusBarsPadding()
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 17.sp, fontWeight = FontWeight.Medium)
    ) {
        // The height comes after the padding, so 44dp is the space below the inset and the whole
        // bar grows by the inset height.
        Box(barModifier.height(44.dp)) {
            if (centerTitle) {
                // The title is centred against the full bar width, not the space left after the
                // icon, so a long title can run under the icon.
                Box(Modifier.align(Alignment.Center)) { title() }
                navigationIcon?.let { Box(Modifier.align(Alignment.CenterStart)) { it() } }
            } else {
                Row(Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
                    navigationIcon?.invoke()
                    // With no icon the title starts 16dp from the edge, and with an icon it starts
                    // 4dp after it.
                    Box(Modifier.padding(start = if (navigationIcon == null) 16.dp else 4.dp)) { title() }
                }
            }
        }
    }
}
