/*
 * Supplies a Compose lambda that draws a one-dp light grey horizontal rule as an item in a lazy
 * list, inset fifteen dp on each side.
 */
package com.quavovik.home.search.history.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SearchMindViewComposables {
    /**
     * Padding comes before background, so the grey fill covers only the inset width and not the
     * full row.
     */
    val searchMindComposable: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .background(Color(0xFFF2F0F0))
                .height(1.dp)
        )
    }
}
