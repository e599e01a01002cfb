/*
 * Two ways to render the business-scene row: a lazy-list content lambda using CreditContentItem,
 * and a composable that shows the chosen scene's name from sceneBean with only the top corners
 * rounded.
 */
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
import com.quavovik.home.bean.CertSceneBean

/**
 * The click handler is remembered against onSelectScene, so recomposition reuses it until a
 * different callback arrives.
 */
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

@Composable
internal fun SceneItemContent(
    sceneBean: CertSceneBean,
    onSelectScene: () -> Unit
) {
    // The value comes from sceneBean.typeProName, and the inline click lambda is remembered the
    // same way as above.
    CertificationContentItem(
        modifier = Modifier.background(
            Color.White,
            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ),
        bean = CertFormItemBean(
            title = "经营场景",
            showArrow = true,
            value = sceneBean.typeProName
        ),
        onAction = remember(onSelectScene) { { onSelectScene() } }
    )
}
