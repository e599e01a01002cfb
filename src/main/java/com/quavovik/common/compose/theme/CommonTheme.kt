package com.quavovik.common.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Default for LocalCustomColors. Every reader without a provider shares this one instance, so
 * assigning its state-backed fields recomposes all of them.
 */
val customColors = CustomColors(
    primary = Color(0xFFF65730),
    secondary = Color(0xFF111111),
    background = Color(ThemeColors.whiteDim.toULong()),
    surface = Color(ThemeColors.white.toULong()),
    error = Color(ThemeColors.whiteSoft.toULong()),
    onSurface = Color(0xFFF0F0F0),
    onBackground = Color(ThemeColors.white.toULong())
)

// 初始化 CompositionLocal，用于获取当前的自定义颜色
val LocalCustomColors = compositionLocalOf { customColors }

/**
 * Default scheme for TMSPTheme. Roles not listed keep darkColorScheme defaults.
 */
val colorScheme = darkColorScheme(
    primary = Color(0xFFF65730),
    onPrimary = Color(0xFF111111),
    primaryContainer = Color(0xFFF0F0F0),
    onPrimaryContainer = Color(0xFF979797),
    onSecondary = Color(0xFF333333),
    onTertiary = Color(0xFF3D3D3D),
    background = Color(0xFFF0F0F0)
)

/**
 * Large shapes get square corners.
 */
private val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)

/**
 * 定制 Compose 主题的方法，用于封装对 MaterialTheme 的使用
 *
 * @param isDarkIcon 状态栏图标颜色
 * @param colorTheme 颜色方案
 * @param typography 排版，用于配置 MaterialTheme
 * @param content 配置主题下的内容
 */
@Composable
fun TMSPTheme(
    isDarkIcon: Boolean = true,
    colorTheme: ColorScheme = colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit
) {
    // 设置系统栏颜色及图标深浅
    val systemUiController = rememberSystemUiController()
    // Keyed on the controller and isDarkIcon, so later changes to isDarkIcon re-apply the bar colors.
    DisposableEffect(systemUiController, isDarkIcon) {
        systemUiController.setSystemBarsColor(Color.Transparent, isDarkIcon)
        systemUiController.setStatusBarColor(Color.Transparent, isDarkIcon)
        systemUiController.setNavigationBarColor(Color.White)
        // Nothing is restored on dispose, so the bar colors outlive this composition.
        onDispose { }
    }
    // 基于 Material Design 的主题组件，用于构建应用UI，指定颜色系统、排版和排版、形状
    MaterialTheme(
        colorScheme = colorTheme,
        shapes = (shapes),
        typography = typography
    ) {
        content()
    }
}

/**
 * The theme's values under one name, for composables that read them directly
 * (CommonTheme.colorScheme.primary) and for Java (CommonTheme.getLocalCustomColors()).
 */
object CommonTheme {
    @JvmStatic
    val colorScheme: ColorScheme
        get() = com.quavovik.common.compose.theme.colorScheme

    @JvmStatic
    val LocalCustomColors
        get() = com.quavovik.common.compose.theme.LocalCustomColors

    val colors: CustomColors
        get() = customColors

    @Composable
    fun ApplyTheme(isDarkIcon: Boolean = true, content: @Composable () -> Unit) = CommonTheme(isDarkIcon, content)
}

/** Scheme colors the app adds to Material's roles. */
val ColorScheme.divider: Color get() = customColors.divider
val ColorScheme.textColor: Color get() = customColors.test

/** Title bar background of the Compose screens. */
val TopBarBackground: Color = Color.White

/** The app theme under its other name. */
object AppTheme {
    val colors: CustomColors
        get() = customColors
}

@Composable
fun AppTheme(isDarkIcon: Boolean = true, content: @Composable () -> Unit) = CommonTheme(isDarkIcon, content)

/**
 * The app's theme around content; isDarkIcon gives dark status bar icons.
 */
@Composable
fun CommonTheme(isDarkIcon: Boolean = true, content: @Composable () -> Unit) {
    TMSPTheme(isDarkIcon = isDarkIcon, content = content)
}
