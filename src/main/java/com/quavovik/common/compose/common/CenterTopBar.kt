package com.quavovik.common.compose.common

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A 44dp title bar with the title centred, the navigation icon (a back arrow calling onBack unless
 * one is given) at the start and the actions at the end.
 */
@Composable
fun CenterTopBar(
    title: String,
    onBack: () -> Unit = {},
    modifier: Modifier = Modifier,
    titleColor: Color = Color(0xFF111111),
    backgroundColor: Color = Color.White,
    navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = titleColor) }
    },
    actions: @Composable RowScope.() -> Unit = {}
) {
    Box(modifier.fillMaxWidth().height(44.dp).background(backgroundColor)) {
        Box(Modifier.align(Alignment.CenterStart)) { navigationIcon() }
        Text(title, Modifier.align(Alignment.Center), color = titleColor, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}

/** Debug trace of where a composable builds state. */
fun printLog(msg: String = "") {
    Log.d("printLog", msg)
}
