package com.quavovik.home.newindex.channel

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeCellView

/**
 * Scrollable row, 128dp tall, that shows every entry of the cube bean's content list with no cap
 * of three.
 */
class FullWidthCellsItem(
    private val bean: FitmentBean,
    private val viewModel: ChildChannelViewModel,
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyStaggeredGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1465762962,
                    changed,
                    -1,
                    "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:253)"
                )
            }
            // This state drives horizontalScroll, so the row can be wider than the screen.
            val scrollState = rememberScrollState(0, composer, 0, 1)
            // 横向滚动的魔方内容
            val modifier = Modifier
                .fillMaxWidth()
                .height(128.dp)
                .horizontalScroll(scrollState)
            val horizontalArrangement = Arrangement.spacedBy(10.dp)
            // 展开的 Row 布局
            composer.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On recomposition the existing node is reused. A new node is created only while
            // inserting.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed only on insert or when it changed.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance

            val itemVerticalVerticalHorizontal =
                (bean as FitmentBean.FitmentCubeBean).contentMagicList
            composer.startReplaceableGroup(-756626445)
            // A null or empty list leaves the row with no cells.
            itemVerticalVerticalHorizontal?.run {
                forEach {
                    // Cells get no modifier or weight, so each keeps its own width. isClear is
                    // true here, unlike in the three-slot row. The click casts bean to
                    // FitmentCubeBean.
                    FitmentCubeCellView(
                        cellBean = it,
                        isClear = true,
                        onClick = {
                            viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, it))
                        },
                        modifier = null,
                        composer,
                        FitmentCellBean.`$stable` or 0x30, 8
                    )
                }
            }
            // Groups close in reverse order of opening: list, content, node, then the two outer
            // groups.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
