package com.quavovik.home.certification.index

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.quavovik.home.bean.CertFormItemBean

val SceneItemContent: (() -> Unit) -> @Composable LazyItemScope.() -> Unit = { onSelectScene ->
    {
        CreditContentItem(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp)),
            item = CertFormItemBean(name = "经营场景", showArrow = true),
            onClickViewId = remember(onSelectScene) { SceneSelectAction(onSelectScene) }
        )
    }
}
