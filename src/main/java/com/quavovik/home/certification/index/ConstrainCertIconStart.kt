package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * icon图标约束处理闭包
 */
internal val ConstrainCertIconStart: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 15.dp)
    start.linkTo(parent.start)
}
