/*
 * Holds reusable Compose content lambdas for the wealth code page. There are two empty slots and
 * two row-scoped texts: one for an outlined button and one for a rule text button. The outlined
 * button label uses a fixed black color resource at 16sp. The rule label follows the common
 * theme's text color at 14sp and is start-aligned.
 */
package com.quavovik.mine.wealthcode.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.common.compose.theme.textColor
import com.quavovik.mine.R

/**
 * As an object, each lambda is created once and shared by every caller.
 */
object WealthCodeComposables {

    // Empty content slot
    val lambda1: @Composable () -> Unit = {
    }

    // Empty content slot
    val lambda2: @Composable () -> Unit = {
    }

    // -------------------- Button Content --------------------
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            "去首页看看",
            color = colorResource(R.color.resource_black),
            fontSize = 16.sp
        )
    }

    // -------------------- Text Button Content --------------------

    val textButtonRuleContent: @Composable RowScope.() -> Unit = {
        Text(
            "规则",
            color = CommonTheme.colorScheme.textColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
    }
}
