package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 认证按钮约束处理闭包
 */
internal val ConstrainCertEnd: ConstrainScope.() -> Unit = {
    centerVerticallyTo(parent)
    end.linkTo(parent.end, 15.dp)
}
