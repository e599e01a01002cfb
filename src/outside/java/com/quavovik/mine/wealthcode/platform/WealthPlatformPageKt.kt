/*
 * Holds the pieces of a wealth-platform page built with Jetpack Compose: reusable ConstraintLayout
 * constraint blocks, event handlers that forward UI actions to WealthPlatformViewModel, a pipeline
 * for UI effects, and a composable for a paged list. The constraint classes implement
 * Function1<ConstrainScope, Unit>, so an instance can be passed wherever a constrainAs lambda is
 * expected. For effects, EffectFlowMapper wraps an upstream flow, EffectFlowFilter keeps only
 * ShowMessageEffect values, and EffectCollector shows each kept message as a toast.
 * WealthPlatformList fills a single LazyColumn with, in order, load-state content, skeleton
 * placeholders, the paged rows and a footer.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.paging.compose.LazyPagingItems
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.common.compose.common.LoadState
import com.quavovik.common.compose.common.RefreshState
import com.quavovik.common.compose.common.handleLoadState
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.wealthcode.listitem.WealthCodeListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.common.util.AppUtils

object WealthPlatformPageKt {
    /**
     * Pins the element to the parent's start edge and places it just below the referenced element.
     * The reference must come from the same ConstraintLayout.
     */
    class ProfitRangeTitleConstraint(private val platformProfitRangeTitleRef: ConstrainedLayoutReference) :
        Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.top.linkTo(platformProfitRangeTitleRef.bottom)
        }
    }

    /**
     * Places the element right after the end of the line reference and aligns its top with the top
     * of the min reference.
     */
    class ProfitRangeLineConstraint(
        private val platformProfitRangeLineRef: ConstrainedLayoutReference,
        private val platformProfitRangeMinRef: ConstrainedLayoutReference
    ) : Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(platformProfitRangeLineRef.end)
            constrainAs.top.linkTo(platformProfitRangeMinRef.top)
        }
    }

    /**
     * Places the element right after the min reference and centres it vertically on that
     * reference.
     */
    class ProfitRangeMinConstraint(private val platformProfitRangeMinRef: ConstrainedLayoutReference) :
        Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(platformProfitRangeMinRef.end)
            constrainAs.centerVerticallyTo(platformProfitRangeMinRef)
        }
    }

    /**
     * Pins the element to the parent's top-left corner.
     */
    class ProfitRangeParentConstraint : Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.top.linkTo(constrainAs.parent.top)
        }
    }

    /**
     * Applies the same corner pinning as ProfitRangeParentConstraint.
     */
    class ContentTabParentConstraint : Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.top.linkTo(constrainAs.parent.top)
        }
    }

    /**
     * Keeps the element at the parent's start and stacks it under the content tab reference.
     */
    class ContentTabConstraint(private val wealthPlatformContentTabRef: ConstrainedLayoutReference) :
        Function1<ConstrainScope, Unit> {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.top.linkTo(wealthPlatformContentTabRef.bottom)
        }
    }

    /**
     * Each call dispatches a new LoadIntent, and nothing here suppresses repeated calls.
     */
    class LoadDataHandler(private val viewModel: WealthPlatformViewModel) :
        () -> Unit {
        override fun invoke() {
            viewModel.dispatchIntent(PlatformIntent.LoadIntent)
        }
    }

    /**
     * Passes the tapped tab index on unchanged; its range is not checked here.
     */
    class TabSelectHandler(private val viewModel: WealthPlatformViewModel) :
        (Int) -> Unit {
        override fun invoke(index: Int) {
            viewModel.dispatchIntent(
                PlatformIntent.ChangeCategoryIndexIntent(index)
            )
        }
    }

    /**
     * Only ever sets the flag to true, and nothing in this class resets it.
     */
    class ActiveCloseHandler(private val isActiveClose: MutableState<Boolean>) : () -> Unit {
        override fun invoke() {
            isActiveClose.value = true
        }
    }

    class EffectFlowMapper(private val flow: Flow<Any?>) : Flow<IUIEffect.ShowMessageEffect> {
        override suspend fun collect(collector: FlowCollector<IUIEffect.ShowMessageEffect>) {
            // The flow is cold: each collect call collects the upstream again through a new
            // filter.
            flow.collect(EffectFlowFilter(collector))
        }
    }

    // 只转发提示消息类的效果
    class EffectFlowFilter(
        private val collector: FlowCollector<IUIEffect.ShowMessageEffect>
    ) : FlowCollector<Any?> {
        /**
         * Values of any other type, including null, are dropped.
         */
        override suspend fun emit(value: Any?) {
            if (value is IUIEffect.ShowMessageEffect) {
                collector.emit(value)
            }
        }
    }

    object EffectCollector : FlowCollector<IUIEffect.ShowMessageEffect> {
        override suspend fun emit(value: IUIEffect.ShowMessageEffect) {
            // Each message that reaches this collector is shown as a toast.
            AppUtils.showToast(value.message)
        }
    }

    class MinProfitInputCallback(
        private val minProfitFun: (String) -> Unit
    ) : (String) -> Unit {
        /**
         * Forwards the raw input text without trimming or validating it.
         */
        override fun invoke(it: String) {
            minProfitFun(it)
        }
    }

    class MaxProfitInputCallback(
        private val maxProfitFun: (String) -> Unit
    ) : (String) -> Unit {
        /**
         * Forwards the raw input text without trimming or validating it.
         */
        override fun invoke(it: String) {
            maxProfitFun(it)
        }
    }

    /**
     * 选择仓库处
     */
    class WarehouseSelectHandler(
        private val viewModel: WealthPlatformViewModel,
        private val uiState: State<WealthPlatformPageState>
    ) : (WealthCodeListWarehouseVo) -> Unit {
        /**
         * Reads uiState.value when the click happens, so the intent carries the manifest name and
         * platform that are current at that moment.
         */
        override fun invoke(bean: WealthCodeListWarehouseVo) {
            viewModel.dispatchIntent(
                PlatformIntent.GoPlatDetailIntent(
                    uiState.value.manifest.manifestName,
                    uiState.value.platform,
                    bean
                )
            )
        }
    }

    class RefreshDismissHandler(private val viewModel: WealthPlatformViewModel) : () -> Unit {
        override fun invoke() {
            // Clears the view model's loading flag when the refresh indicator is dismissed.
            viewModel.setLoadingFlag(false)
        }
    }
}

@Composable
fun WealthPlatformList(
    list: LazyPagingItems<WealthCodeBean>?,
    refreshState: RefreshState,
    listState: LazyListState,
    onGoHome: () -> Unit,
    onItemClick: (WealthCodeBean) -> Unit,
    onLookMoreClick: (WealthCodeBean) -> Unit,
    onZxExposurePoint: (WealthCodeBean) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxSize(),
        state = listState
    ) {
        // handleLoadState is passed an empty-state item and an error-state item, and both send the
        // user home through onGoHome.
        if (list != null) {
            handleLoadState(
                list,
                refreshState,
                { item { EmptyContent(onGoHome) } },
                { item { ErrorContent(onGoHome) } }
            )
        }

        // 刷新中且无数据时显示占位项
        if (list != null && list.itemCount == 0 && list.loadState.refresh is androidx.paging.LoadState.Loading) {
            // While the first refresh is running and no rows exist yet, six skeleton rows fill the
            // list.
            items(6) {
                SkeletonListItem()
            }
        }

        // Uses get rather than peek, so reading a row near the end lets Paging load the next page.
        // A null placeholder renders nothing, not even a divider.
        items(list?.itemCount ?: 0) { index ->
            val platformBean = list?.get(index)
            if (list != null && platformBean != null) {
                WealthCodeListItem(
                    platformBean,
                    list.loadState.refresh,
                    { onItemClick(platformBean) },
                    { onLookMoreClick(platformBean) },
                    { onZxExposurePoint(platformBean) }
                )
                // A 6dp divider follows every row, including the last one.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(CommonTheme.colors.divider)
                )
            }
        }

        // 加载更多中 / 没有更多数据
        list?.loadState?.append.let {
            // The footers appear only when the snapshot has items, so an empty list never shows a
            // loading or no-more footer.
            if (it is androidx.paging.LoadState.Loading && list?.itemSnapshotList?.isNotEmpty() == true) {
                item {
                    CommonFooter()
                }
            } else if (list?.itemSnapshotList?.isNotEmpty() == true
                && refreshState.loadState == LoadState.NO_MORE_DATA) {
                // The no-more footer follows refreshState.loadState, not the paging append state,
                // so it can appear even when Paging itself reports nothing about the end of the
                // data.
                item {
                    CommonFooter(isNoMore = true)
                }
            }
        }
    }
}
