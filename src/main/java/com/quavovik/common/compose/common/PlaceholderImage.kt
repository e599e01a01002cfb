/*
 * Stacks an image and a grey 13sp caption in a horizontally centred column. The size parameter is
 * the gap between them, not the image's size.
 */
package com.quavovik.common.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * Empty-state placeholder of the lists: the placeholder art with desc under it, size apart.
 */
@Composable
fun PlaceholderImage(placeholder: Int, desc: String, size: Dp = defaultSize()) {
    Column(
        verticalArrangement = Arrangement.spacedBy(size),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image keeps the drawable's own size and has no content description, so only the
        // caption carries text.
        Image(painterResource(placeholder), contentDescription = null)
        Text(desc, color = Color(0xFFAFAFAF), fontSize = 13.sp)
    }
}
