package com.quavovik.common.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavovik.common.R

/** The placeholder art the images show while they load or when they have none (NetworkImage's default). */
@DrawableRes
fun defaultPlaceholder(): Int = R.mipmap.image_null_icon

/** The gap between a placeholder's art and its text (PlaceholderImage's default). */
fun defaultSize(): Dp = 13.dp
