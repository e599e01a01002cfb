package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.compose.common.AppTipDialog
import com.quavovik.common.compose.common.DialogAlignment
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.common.compose.common.TipDialogProperties
import com.quavovik.common.compose.common.WindowDialog
import com.quavovik.common.compose.common.WindowDialogConfig
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.ext.onClick
import com.quavovik.home.R
import com.quavovik.home.newindex.old.page.PresalePayDialog

import app.session.UserSession
import app.common.util.AppUtils
import app.storage2.KvStore as AppStorage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeRecommendView(viewModel: HomeRecommendViewModel = viewModel()) {
    val isShowBannerDialog = remember { mutableStateOf(false) }
    val isShowPresalePay = remember { mutableStateOf(false) }
    val state = rememberSwipeState()
    // The cast is repeated on every recomposition. It throws if the ViewModel's current state is
    // not a HomeRecommendState.
    val uiList = viewModel.uiState.fitmentList

    var recommendList: LazyPagingItems<*>? = null
    // collectAsLazyPagingItems is composable and is called only under this condition. Changing
    // listType therefore drops one collector from composition and adds the other. At most one of
    // the two lists is non-null, since they test different values.
    if (viewModel.tabState.value == 1) {
        recommendList = viewModel.recommendPagingFlow.collectAsLazyPagingItems()
    }
    var wealthCodeList: LazyPagingItems<*>? = null
    if (viewModel.tabState.value == 2) {
        wealthCodeList = viewModel.wealthCodePagingFlow.collectAsLazyPagingItems()
    }

    // Keyed on the flow instance, so collection restarts only if effectFlow() returns a different
    // flow.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { handleResult(viewModel, state, isShowBannerDialog, isShowPresalePay, it) }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        SwipeRefreshLayout(
            onRefresh = {
                viewModel.dispatch(HomeRecommendAction.RefreshHomeUiDataAction)
                if (viewModel.tabState.value == 1) {
                    // The paged list has to be refreshed along with the ViewModel's own refresh.
                    // The null check covers a listType that changed since this lambda captured the
                    // list.
                    recommendList?.refresh()
                } else if (viewModel.tabState.value == 2) {
                    wealthCodeList?.refresh()
                }
            },
            onLoadMore = {
                if (viewModel.tabState.value == 0) {
                    // Type 0 has no paged list here, so load-more is answered at once with
                    // NO_MORE_DATA. Types 1 and 2 leave this callback doing nothing.
                    state.setTargetState(LoadState2.NO_MORE_DATA)
                }
            },
            state = state
        ) {
            // Disable the overscroll effect for the list content
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                RecommendContent(uiList, recommendList, state, wealthCodeList, viewModel)
            }
        }
        // Declared after SwipeRefreshLayout in the Box, so this bar is drawn over the list,
        // anchored to the bottom center.
        if (!viewModel.loginStatus) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .fillMaxWidth()
                    .height(46.dp)
                    .background(Color(0xD6000000))
                    .onClick(time = 500) {
                        // Tapping the bar does not navigate. It only raises the ViewModel's
                        // login-dialog flag, which the first AppTipDialog below reads.
                        viewModel.dispatch(HomeRecommendAction.HomeShowLoginAction(true))
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.splash_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 21.dp).size(32.dp)
                )
                Text(
                    text = stringResource(id = R.string.home_login_tv1),
                    modifier = Modifier.padding(start = 10.dp).weight(1f),
                    color = Color.White,
                    fontSize = 13.sp
                )
                Box(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .width(93.dp)
                        .height(30.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.horizontalGradient(listOf(Color(0xFFF65730), Color(0xCCF65730)))),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.home_login_tv2),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
    // Visibility comes from ViewModel state, not local state. Dismissing dispatches false so the
    // flag is cleared there.
    AppTipDialog(
        showDialog = viewModel.uiState.isShowLoginDialog,
        onDismiss = { viewModel.dispatch(HomeRecommendAction.HomeShowLoginAction(false)) },
        properties = TipDialogProperties(
            cancelable = false,
            content = "您当前未登录，商品代理价格，详情信息以及部分功能未开放，建议您先去登录。",
            positiveText = "立即登录",
            positiveCallBack = {
                UserSession.instance.navigateToLogin()
                viewModel.trackPopupClick(1, "立即登录")
            },
            negativeText = "再逛逛"
        )
    )
    AppTipDialog(
        showDialog = isShowBannerDialog(isShowBannerDialog),
        onDismiss = {
            setShowBannerDialog(isShowBannerDialog, false)
        },
        properties = TipDialogProperties(
            title = "很抱歉，该活动已经过期！",
            positiveText = "确认",
            positiveCallBack = { }
        )
    )
    if (isShowPresalePay(isShowPresalePay)) {
        // Remembered inside the if block, so the flag is discarded when the dialog leaves
        // composition. Each reopening starts with activeClose false.
        val isActiveClose = remember { mutableStateOf(false) }
        WindowDialog(
            activeClose = isActiveClose(isActiveClose),
            config = WindowDialogConfig(
                dismissOnClickOutside = false,
                alignment = DialogAlignment.CENTER
            ),
            onDismiss = {
                setShowPresalePay(isShowPresalePay, false)
                AppStorage.getInstance().getKv().putLong("appTipPresaleInterval", System.currentTimeMillis())
            },
            content = {
                PresalePayDialog(onDismiss = { setActiveClose(isActiveClose, true) })
            })
    }
}

private fun handleResult(
    viewModel: HomeRecommendViewModel,
    state: SwipeState,
    isShowBannerDialog: MutableState<Boolean>,
    isShowPresalePay: MutableState<Boolean>,
    it: Any?
) {
    when (it) {
        is HomeRecommendEvent.ErrorEvent -> {
            AppUtils.showToast(it.msg)
            // Logged-in users only see the toast; the refresh turns to an error only when not logged in.
            if (!viewModel.loginStatus) state.setCurrentState(LoadState2.ERROR)
        }
        // Only the first tab's page load ends the refresh.
        is HomeRecommendEvent.HomePageEvent -> if (viewModel.tabState.value == 0) state.setCurrentState(LoadState2.SUCCESS)
        is HomeRecommendEvent.PreEndOrderEvent -> setShowPresalePay(isShowPresalePay, true)
    }
}

@Composable
private fun RecommendContent(
    uiList: ArrayList<FitmentBean>,
    recommendList: LazyPagingItems<*>?,
    state: SwipeState,
    wealthCodeList: LazyPagingItems<*>?,
    viewModel: HomeRecommendViewModel
) {
}

private fun isShowBannerDialog(value: MutableState<Boolean>) = value.value

private fun isActiveClose(value: MutableState<Boolean>) = value.value

private fun setActiveClose(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeBannerDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setShowBannerDialog(state: MutableState<Boolean>, value: Boolean) {
    writeBannerDialog(state, value)
}

private fun isShowPresalePay(value: MutableState<Boolean>) = value.value
private fun setShowPresalePay(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
