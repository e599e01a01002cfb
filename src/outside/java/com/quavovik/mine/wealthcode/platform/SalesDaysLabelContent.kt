/*
 * Draws the sales-period label as 14.sp Text whose wording flips with the isSaled7 flag.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 销量标签内容：isSaled7 为 true 时显示 "30天销量"，否则显示 "7天销量"。
 */
class SalesDaysLabelContent(
    private val uiState: WealthPlatformState,
) {
    @Composable
    operator fun invoke() {
        // uiState is fixed at construction, so the wording changes only when this is built with a
        // new state.
        Text(
            text = if (uiState.isSaled7) "30\u5929\u9500\u91cf" else "7\u5929\u9500\u91cf",
            color = Color(
                0xFF333333
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.d,
        )
    }
}
