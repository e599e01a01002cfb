package com.quavovik.home.newindex.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.modifierMaterializerOf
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
 * Fixed row, 128dp tall, with exactly three equal slots filled from the cube bean's content list.
 */
class ContentMagicRow(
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
                    -1961944561,
                    changed,
                    -1,
                    "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:222)"
                )
            }
            // 魔方内容
            val modifier = Modifier
                .fillMaxWidth()
                .height(128.dp)
            val horizontalArrangement = Arrangement.spacedBy(10.dp)
            // 展开的 Row 布局
            composer.startReplaceableGroup(693286680)
            // The row measure policy spaces children 10dp apart and aligns them to the top.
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
            // The key hash is pushed to the node only on insert or when it changed, so it is not
            // set again on every recomposition.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance
            val itemVerticalVerticalHorizontal =
                (bean as FitmentBean.FitmentCubeBean).contentMagicList
            composer.startReplaceableGroup(-756627964)
            // A null list skips the loop entirely, so the row stays empty with no filler slots.
            itemVerticalVerticalHorizontal?.run {
                // 这里取魔方图的前三个, 缺少的用空白填充
                for (index in 0..2) {
                    // Items past the third are ignored. For example, two items give two cells and
                    // one blank slot, and five items show only the first three.
                    if (index < size) {
                        // The cell branch and the filler branch open different group keys, so the
                        // runtime can tell them apart when the list size changes.
                        composer.startReplaceableGroup(-1765762752)
                        val data = this[index]
                        // Every slot, cell or filler, gets weight 1f, which keeps the three widths
                        // equal.
                        val cellModifier = with(rowScope) { Modifier.weight(1f) }
                        // The click casts bean to FitmentCubeBean and throws for any other type.
                        // get(index) is the same entry as data.
                        FitmentCubeCellView(
                            cellBean = data,
                            isClear = false,
                            onClick = {
                                viewModel.dispatch(
                                    ChannelAction.CheckAdStatusAction(
                                        (bean as FitmentBean.FitmentCubeBean).typeId,
                                        get(index)
                                    )
                                )
                            }, cellModifier, composer,
                            FitmentCellBean.`$stable` or 0x30, 0
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1765762132)
                        Box(
                            with(rowScope) { Modifier.weight(1f) },
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            // The list group is closed first, then the content group, the node and the two outer
            // groups, in reverse order of opening. Any new group needs its own balanced start and
            // end.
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
