/*
 * Holds the app's palette as one object: each constructor color becomes a mutableStateOf-backed
 * property, so reassigning it recomposes whatever read it. The four vals at the end are fixed
 * colors built from ThemeColors. CommonTheme.kt creates the shared instance, which
 * LocalCustomColors, AppTheme.colors and CommonTheme.colors all return.
 */
package com.quavovik.common.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

// Material3里面定了很多基础的颜色存取，我们也可以在这里对这些基础的颜色取值进行统一的封装
// 设置不符合 Material Design 标准，或者对现有组件颜色取值进行修改
class CustomColors(
        primary: Color = Color(0xFFF65730),
        secondary: Color = Color(0xFF111111),
        tertiary: Color = Color(ThemeColors.highlight.toULong()),
        background: Color =  Color(ThemeColors.accentSoft.toULong()),
        surface: Color = Color(ThemeColors.white.toULong()),
        error: Color = Color(ThemeColors.whiteSoft.toULong()),
        onSurface: Color = Color(ThemeColors.whiteFaint.toULong()),
        onBackground: Color = Color(ThemeColors.white.toULong())) {
        // 引入 mutableStateOf 使得修改 background 的值时，当此属性发生变化时，会触发界面的响应式变化

        // 背景色
        var background by mutableStateOf(background)

        // 色彩分层
        var primary by mutableStateOf(primary)
        var secondary by mutableStateOf(secondary)
        /**
         * The shared instance in CommonTheme.kt passes no tertiary, so it keeps this
         * ThemeColors.highlight default.
         */
        var tertiary by mutableStateOf(tertiary)

        var surface by mutableStateOf(surface)
        var error by mutableStateOf(error)

        var onSurface by mutableStateOf(onSurface)

        var onBackground by mutableStateOf(onBackground)

        // Fixed colors the screens read by name
        val divider = Color(ThemeColors.whiteDim.toULong())
        /**
         * Built from the same value as the background default, but fixed: reassigning background
         * leaves bgGray unchanged.
         */
        val bgGray = Color(ThemeColors.accentSoft.toULong())
        /**
         * Read by the ColorScheme.textColor extension in CommonTheme.kt.
         */
        val test = Color(ThemeColors.accent.toULong())
        val left_text = Color(ThemeColors.accentDeep.toULong())
}
