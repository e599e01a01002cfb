package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope

/**
 * constraintLayout组件的水平居中、top约束闭包
 */
internal val ConstrainCertTitleToParent: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    top.linkTo(parent.top)
}
