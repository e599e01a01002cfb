package com.luck.picture.lib.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.quavovik.base.R

/** The picture selector in the app's colours: a white title bar with dark text, selections in the primary colour. */
class CustomStyle(context: Context) : PictureSelectorStyle() {
    init {
        val white = ContextCompat.getColor(context, R.color.white)
        val primary = ContextCompat.getColor(context, R.color.colorPrimary)
        titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = white
            titleTextColor = 0xFF333333.toInt()
            titleCancelTextColor = 0xFF333333.toInt()
        }
        selectMainStyle = SelectMainStyle().apply {
            statusBarColor = white
            isDarkStatusBarBlack = true
            selectTextColor = primary
        }
    }
}
