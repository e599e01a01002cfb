package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope

/**
 * icon图标约束处理闭包
 */
internal val ConstrainCertIconBottom: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}
