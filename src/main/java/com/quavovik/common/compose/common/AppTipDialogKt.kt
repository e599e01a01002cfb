/*
 * Renders a centered tip dialog with an optional title and optional content, above one or two
 * pill-shaped action buttons. AppTipDialog composes Dialog only while showDialog is true. A button
 * click first runs the matching callback from TipDialogProperties, then sets the local
 * isActiveClose flag that is passed to Dialog. ComposeTipAction adds a per-button click throttle.
 * ComposeTipDialog places the buttons in a ConstraintLayout where the positive button is always
 * shown.
 */
package com.quavovik.common.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavovik.common.compose.theme.CommonTheme

/**
 * Tip 对话框
 *
 * @param showDialog 用于控制当前对话框是否展示
 * @param onDismiss 对话框隐藏回调
 * @param properties Tip对话框属性
 */
@Composable
fun AppTipDialog(
    showDialog: Boolean, onDismiss: () -> Unit, properties: TipDialogProperties
) {
    if (showDialog) {
        // This state is remembered inside the if branch, so it is forgotten when showDialog turns
        // false, and the next showing starts with isActiveClose false again.
        var isActiveClose by remember { mutableStateOf(false) }
        Dialog(
            isActiveClose = isActiveClose,
            properties = WindowDialogConfig(usePlatformDefaultWidth = false, alignment = DialogAlignment.CENTER),
            onDismissRequest = onDismiss,
        ) {
            // The content's onDismiss does not call the outer onDismiss; it only flips
            // isActiveClose, and the flag is handed to Dialog, whose onDismissRequest is the
            // caller's onDismiss.
            ComposeTipDialog(
                properties = properties,
                onDismiss = { isActiveClose = true }
            )
        }
    }
}

@Composable
internal fun ComposeTipAction(
    text: String, color: Color, modifier: Modifier = Modifier, fontSize: TextUnit = 14.sp, fontFamily: FontFamily? = null, onClick: () -> Unit
) {
    Box(modifier = Modifier.then(modifier), contentAlignment = Alignment.Center) {
        Text(
            text = text, modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .composed {
                    // Because the state sits inside composed, each button keeps its own timestamp,
                    // so throttling is per button. Starting at 0 lets the first click through.
                    var lastClickTime by remember { mutableLongStateOf(0L) }
                    clickable(enabled = true, onClickLabel = null, role = null) {
                        // Ignore clicks that come within 500 ms of the last handled one
                        val currentTimeMillis = System.currentTimeMillis()
                        // Example: a click handled at 10,000 ms, then one at 10,300 gives 9,800 <
                        // 10,000, so it is ignored; one at 10,500 gives 10,000 >= 10,000 and runs.
                        // Ignored clicks do not move lastClickTime, so the window counts from the
                        // last handled click.
                        if (currentTimeMillis - 500 >= lastClickTime) {
                            onClick()
                            lastClickTime = currentTimeMillis
                        }
                    }
                }, color = color, fontSize = fontSize, fontFamily = fontFamily, textAlign = TextAlign.Center
        )
    }
}


@Composable
internal fun ComposeTipDialog(
    properties: TipDialogProperties,
    onDismiss: () -> Unit = {},
) {
    // The 30dp padding comes before the background, so it leaves a margin outside the white card.
    // The 15dp padding after it insets the content inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .background(Color.White, RoundedCornerShape(10.dp))
            .wrapContentHeight()
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty title is left out entirely, so spacedBy adds no 15dp gap for it.
        if (properties.title.isNotEmpty()) {
            Text(
                text = properties.title,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF030303),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
        // An empty content string is likewise skipped, with no gap.
        if (properties.content.isNotEmpty()) {
            Text(
                text = properties.content,
                color = Color(0xFF030303),
                fontSize = 14.sp
            )
        }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (action1, action2) = createRefs()
            // The negative button is composed only when cancelable is false; otherwise just the
            // positive button appears.
            if (!properties.cancelable) {
                ComposeTipAction(
                    text = properties.negativeText,
                    color = CommonTheme.colorScheme.primary,
                    modifier = Modifier
                        .constrainAs(action1) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // Linking action1's end to action2's start, while action2's start
                            // links back to action1's end, chains the two 110dp buttons across the
                            // full width.
                            end.linkTo(action2.start)
                        }
                        .width(110.dp)
                        .height(30.dp)
                        .border(1.dp, CommonTheme.colorScheme.primary, RoundedCornerShape(18.dp))
                        .background(Color.White, RoundedCornerShape(18.dp)),
                    onClick = {
                        properties.negativeCallBack()
                        onDismiss()
                    }
                )
            }
            // Each button runs its caller callback before onDismiss, so the callback runs before
            // the close flag is set.
            ComposeTipAction(
                text = properties.positiveText,
                color = Color.White,
                modifier = Modifier
                    .constrainAs(action2) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        // When cancelable is true, action1 does not exist, so action2 is linked to
                        // both parent edges and is centered on its own.
                        start.linkTo(if (properties.cancelable) parent.start else action1.end)
                    }
                    .width(110.dp)
                    .height(30.dp)
                    .background(CommonTheme.colorScheme.primary, RoundedCornerShape(18.dp)),
                onClick = {
                    properties.positiveCallBack()
                    onDismiss()
                }
            )
        }
    }
}
