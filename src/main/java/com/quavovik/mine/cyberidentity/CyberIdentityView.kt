/*
 * Builds the cyber-identity screen: a top bar with a back button, then one white 44dp row with a
 * title, a bind-state label and an arrow. A lifecycle observer asks the view model to check the
 * bind state on ON_CREATE. View-model events go to EventCollector. Clicking the row branches on
 * the state flag: a bound row opens a confirm dialog whose positive button unbinds, and any other
 * state starts binding. The row's children are placed by separate constraint objects, and the
 * label is anchored to the arrow.
 */
package com.quavovik.mine.cyberidentity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quavovik.common.compose.common.BaseTopBar
import com.quavovik.common.compose.common.AppTipDialog
import com.quavovik.common.compose.common.TipDialogProperties
import com.quavovik.common.compose.theme.AppTheme
import com.quavovik.common.compose.theme.TopBarBackground
import com.quavovik.mine.R

/**
 * @ClassName CyberIdentityView
 * @Description 网安身份认证页
 */


@Composable
fun CyberIdentityView(viewModel: CyberIdentityViewModel, finish: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val view = LocalView.current


    // A newly added observer receives the lifecycle's past events, so ON_CREATE arrives right
    // after registration even if the screen is already created. Keying on lifecycle re-registers
    // the observer, and so re-checks the state, if the owner changes.
    DisposableEffect(key1 = lifecycle, effect = {
        val listener = LifecycleEventObserver { _, event ->
            if (Lifecycle.Event.ON_CREATE == event) {
                viewModel.dispatch(CyberIdentityAction.CheckBindStateAction)
            }
        }
        lifecycle.addObserver(listener)
        LifecycleDisposable(lifecycle, listener)
    })

    //事件响应
    LaunchedEffect(viewModel.eventFlow, block = {
        viewModel.eventFlow.collect {
            // A fresh collector handles each event; it turns error events into toasts.
            EventCollector().emit(it)
        }
    })


    // uiState is cast to CyberIdentityState. A null flag becomes 0 and so reads as unbound, and a
    // null description shows an empty label.
    val bindStateFlag = (viewModel.uiState as CyberIdentityState).bindStateBean.flag ?: 0
    val bindStateLabel = (viewModel.uiState as CyberIdentityState).bindStateBean.desc ?: ""

    // Dialog visibility survives recomposition; the row click sets it and the dialog's dismiss
    // callback clears it.
    var isShowDialog by remember {
        mutableStateOf(false)
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgGray)
    ) {
        NewCustomerTopUI {
            finish.invoke()
        }
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(Color.White)
                .clickable {
                    // Only flag 1 counts as bound. A 0, the null default, or any other value
                    // routes to observeIdentity.
                    if (bindStateFlag == 1) {
                        //已绑定，显示解绑弹窗
                        isShowDialog = true
                    } else {
                        //未绑定，前去绑定
                        viewModel.observeIdentity()
                    }
                }) {
            val (titleRef, bindStateRef, cyberIdentityArrowRef) = createRefs()
            // The arrow sits 15dp from the row's right end, and the label below is positioned
            // relative to it.
            Icon(
                painter = painterResource(id = R.mipmap.arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .width(8.dp)
                    .height(13.dp)
                    .constrainAs(cyberIdentityArrowRef, ArrowEndConstraint),
                tint = Color(0xFFADB3B9),
            )
            // The label is dark grey when bound and light grey otherwise.
            Text(
                text = bindStateLabel,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(bindStateRef, remember(cyberIdentityArrowRef) {
                        // Keyed on the arrow reference, so the same constraint object is reused
                        // across recompositions; it ends the label 6dp before the arrow.
                        LabelStartConstraint(cyberIdentityArrowRef)
                    }),
                color = Color(if (bindStateFlag == 1) 0xFF333333 else 0xFF999999),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            // The title starts 15dp from the row's left edge, so the title and the label sit on
            // opposite sides of the row.
            Text(
                text = stringResource(id = R.string.mine_cyberidentity_label3),
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(titleRef, LabelEndConstraint),
                color = Color(0xFF111111),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    // Built as non-cancelable; the positive button calls unbindIdCard.
    val properties = TipDialogProperties(
        cancelable = false,
        title = stringResource(id = R.string.mine_cyberidentity_label4),
        positiveCallBack = {
            viewModel.unbindIdCard()
        }
    )
    // Dismissal resets isShowDialog, so the dialog shows again only after another click on a bound
    // row.
    AppTipDialog(isShowDialog, { isShowDialog = false }, properties)

}


@Composable
fun NewCustomerTopUI(finish: () -> Unit) {
    // Centered title on the shared top-bar background, padded for the status bar. remember(finish)
    // keeps one FinishClickHandler per finish callback, so the click lambda stays stable across
    // recompositions.
    BaseTopBar(
        title = {
            Text(text = stringResource(id = R.string.mine_cyberidentity_title))
        },
        navigationIcon = {
            IconButton(onClick = remember(finish) { FinishClickHandler(finish) }) {
                Icon(Icons.Filled.ArrowBack, null)
            }
        },
        backgroundColor = TopBarBackground,
        statusBarPadding = true,
        centerTitle = true
    )
}
