package com.quavovik.order.track.compose

import androidx.compose.ui.graphics.Color
import com.quavovik.common.compose.theme.ThemeColor

/** The order-track screen's reds (theme colour and its light tints) and the unselected grey. */
internal object ThemeColors {
    val red = ThemeColor
    val red50 = Color(0xFFFFF3F0)
    val red10 = Color(0xFFFFE9E3)
    val gray400 = Color(0xFF999999)
}
