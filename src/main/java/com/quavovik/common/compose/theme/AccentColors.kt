package com.quavovik.common.compose.theme

import androidx.compose.ui.graphics.Color

/** Selected-tab colours of the Compose screens: the theme colour, its light fill, the bar and grey text. */
val AccentColor: Color = ThemeColor
val AccentLight: Color = Color(0x1AF65730)
val CateBarBackground: Color = Color.White
val TextSecondary: Color = Color(0xFF666666)
