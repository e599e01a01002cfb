/*
 * Renders one complaint-type row of the lazy list, for the element of items at the given index.
 * The row lays out a 16 dp check image and the type's name side by side, and centres them
 * vertically. The check image shows the selected icon only when getSelectedTypeValue(selectedTag)
 * equals this row's bean. Changing selectedTag therefore switches which row shows the selected
 * icon. Taps on the row are handled by a ComplaintTypeClick modifier built with a 500 ms value,
 * the row's bean and selectedTag.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintTypeBean


import kotlin.Unit


// Row with a check icon and the type name; tapping it selects the type
class ComplaintTypeItem(
    private val items: List<*>,
    private val selectedTag: MutableState<ComplaintTypeBean?>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(item: LazyItemScope, index: Int, composer: Composer, i: Int) {
        var dirty: Int
        // When the low bits of i carry no information about item, the composer is asked. The
        // result ORs in 4 if item changed, or 2 if not. Example: i = 0 and item unchanged gives
        // dirty = 2.
        if ((i and 0xe) == 0) {
            dirty = i or (if (composer.changed(item)) 4 else 2)
        } else {
            dirty = i
        }
        // The same is done for index, using 32 or 16. Continuing the example, a changed index
        // gives dirty = 2 or 32 = 34.
        if ((i and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row recomposes unless the composer is skipping and the masked dirty flags match the
        // tested pattern.
        if ((dirty and 0x2db xor 0x92) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // The element is cast to ComplaintTypeBean. An element of another type throws
            // ClassCastException.
            val itemData = items[index] as ComplaintTypeBean
            val modifier = Modifier
            val wrapped = modifier.wrapContentWidth()
            val horizontalPadding = 20f
            // The row wraps its width and has 20 dp of padding at the start and end and 23 dp at
            // the top. The click modifier goes on last, after the padding.
            val clickModifier = wrapped.padding(start = horizontalPadding.dp, top = 23f.dp, end = horizontalPadding.dp).composed(factory = ComplaintTypeClick(true, null, null, 500, itemData, selectedTag))
            val verticalAlignment = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // Children are placed from the start and centred vertically.
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val nodeFactory = nodeCompanion.Constructor
            val skippableUpdate = modifierMaterializerOf(clickModifier)
            // Row nodes can only be emitted into an applier of the expected type. Otherwise
            // invalidApplier stops composition.
            if (composer.applier !is Applier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is created. Otherwise the existing node is reused, and
            // only the updater calls below change it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, nodeCompanion.SetMeasurePolicy)
            updater.set(localMap, nodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
            // The composite key hash is written to the node only when it is new or differs from
            // the stored one.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier chain is materialized onto the node before the row's children are
            // emitted.
            skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance
            // The icon is chosen on every recomposition by comparing the current selection with
            // this row's bean.
            Image(
                painterResource(
                    if (getSelectedTypeValue(selectedTag) == itemData) R.mipmap.select_icon
                    else R.mipmap.null_check_icon,
                    composer, 0
                ), "check", modifier.size(16f.dp), null, null, 0f, null,
                composer, 440, 120
            )
            // The type name is drawn in medium grey at 15 sp, with 8 dp of horizontal padding that
            // separates it from the icon.
            val typeName = itemData.getDict_cas_name()
            Text(
                typeName, modifier.padding(horizontal = 8f.dp),
                Color(0xFF666666), 15.sp,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3504, 0, 131056
            )
            // The groups and the node are closed in the reverse order of opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
