package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 认证按钮文本约束处理闭包
 */
internal val ConstrainCertTextStart: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    centerVerticallyTo(parent)
}
