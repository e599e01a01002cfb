package com.quavovik.common.compose.theme

import androidx.compose.ui.graphics.Color

/** The app's theme (price and accent) colour, the primary of colorScheme. */
val ThemeColor = Color(0xFFF65730)

/** ThemeColors.accentSoft as a Color for Compose callers. */
val accentSoft = Color(ThemeColors.accentSoft.toULong())
val accent = Color(ThemeColors.accent.toULong())
val accentDeep = Color(ThemeColors.accentDeep.toULong())
val canvas = Color(ThemeColors.canvas.toULong())
