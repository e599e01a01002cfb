package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope

// 抽出约束条件
val BasicConstraints: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
