/*
 * Builds the support or guide screen from the view model's uiState: a fixed 44dp title bar with a
 * back button and the state's title, then a scrolling column whose items are chosen by
 * state.isSupport. The back button calls onFinish and does nothing else. The tip dialog is driven
 * only by viewModel.dialogVisible: dismissing it sets that flag to false, and its positive button
 * dispatches SupportAction.GotoWechatCustomerAction to the view model.
 */
package com.quavovik.home.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovik.common.compose.common.AppTipDialog
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.TipDialogProperties
import com.quavovik.home.R

/**
 * The guide page: a title bar with back, then the long picture column of the new-store support
 * (isSupport) or the in-store guide. The "get activation" spots open the dialog that leads to
 * customer service.
 */
@Composable
fun SupportGuide(viewModel: SupportGuideViewModel, onFinish: () -> Unit) {
    // uiState is read again on every recomposition, so a change to the title or to isSupport
    // redraws both the title bar and the list.
    val state = viewModel.uiState
    val singletons = `ComposableSingletons$SupportGuideViewKt`
    // statusBarsPadding keeps the 44dp bar below the system status bar, and the white background
    // fills the whole screen behind it.
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        // The title is centred on the full bar width rather than the space left of the back
        // button, so it stays centred however wide the button is.
        Box(Modifier.fillMaxWidth().height(44.dp)) {
            IconButton(onClick = onFinish, modifier = Modifier.align(Alignment.CenterStart)) {
                singletons.`lambda-9`()
            }
            Text(state.title, Modifier.align(Alignment.Center), fontSize = 17.sp, color = Color.Black)
        }
        // weight(1f) gives the list all the Column height left under the bar; without it the lazy
        // list would have no bounded height to scroll in.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // Each branch adds nine items in a fixed order. Each NetworkImage fills the width at a
            // fixed dp height, so a picture of another aspect ratio is scaled to that box.
            if (state.isSupport) {
                item { SupportShopItemOne(viewModel)(this) }
                item(content = singletons.`lambda-1`)
                item { SupportShopItemTwo(viewModel)(this) }
                item(content = singletons.`lambda-2`)
                item { NetworkImage(R.mipmap.support_shop_5, Modifier.fillMaxWidth().height(374.dp)) }
                item { Guide6Item(viewModel)(this) }
                item { GuideShopViewItem(viewModel)(this) }
                item(content = singletons.`lambda-3`)
                item(content = singletons.`lambda-4`)
            } else {
                item { NetworkImage(R.mipmap.guide_shop_1, Modifier.fillMaxWidth().height(171.dp)) }
                item(content = singletons.`lambda-5`)
                item { NetworkImage(R.mipmap.guide_shop_3, Modifier.fillMaxWidth().height(1019.dp)) }
                item(content = singletons.`lambda-6`)
                item { Guide5Item(viewModel)(this) }
                item { NetworkImage(R.mipmap.guide_shop_6, Modifier.fillMaxWidth().height(374.dp)) }
                item { NetworkImage(R.mipmap.guide_shop_7, Modifier.fillMaxWidth().height(374.dp)) }
                item(content = singletons.`lambda-7`)
                item(content = singletons.`lambda-8`)
            }
        }
    }
    // The dialog is placed after the Column rather than inside it, so it takes no space in the
    // layout and shows only while dialogVisible is true.
    AppTipDialog(
        showDialog = viewModel.dialogVisible,
        onDismiss = { viewModel.dialogVisible = false },
        properties = TipDialogProperties(
            content = "添加客服企业微信，获取激活",
            positiveText = "去添加",
            positiveCallBack = { viewModel.dispatch(SupportAction.GotoWechatCustomerAction) }
        )
    )
}
