/*
 * Lazy-list item that builds a Column directly on the given Composer. It resolves a top-start
 * column measure policy and creates or reuses a ComposeUiNode. It then sets the node's measure
 * policy, composition locals and key hash, and applies the modifier. Inside the column it shows
 * the failure reason when one is present, a fixed header with the bean's type name, and a divider
 * plus form item for each sale entry. Every opened group and the node are closed in reverse order
 * before the trace ends.
 */
package com.quavovik.home.certification.detail

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.quavovik.home.bean.CertDetailBean

    class DetailSaleListItem(private val detailBean: CertDetailBean?) : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
            // The same rule as the other items applies: the body is skipped only when the 0x51
            // bits equal 0x10 and composer.skipping is true.
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(732603815, changed, -1, "com.quavovik.home.certification.detail.CertificationDetailContent.<anonymous>.<anonymous> (CertificationDetailView.kt:228)")
                }
                // Modifier order matters here. The first padding sits outside the background, so
                // the white card is inset 10 dp from each side. The final 15 dp start padding sits
                // inside the card and only shifts the content.
                val modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth().wrapContentHeight().background(Color.White, RoundedCornerShape(8.dp)).padding(start = 15.dp)
                val bean = detailBean
                composer.startReplaceableGroup(-483455358)
                // Arrangement.Top with Alignment.Start stacks children from the top and aligns
                // them at the start, the same policy a default Column uses.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = currentCompositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val node = ComposeUiNode.Companion
                val factory = node.Constructor
                val materialize = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // Exactly one of B(factory) or q() runs after E(), depending on composer.inserting.
                if (composer.inserting) {
                    // While inserting, a new node is built with factory; otherwise useNode reuses
                    // the node already in place.
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setCompositeKeyHash = Updater<ComposeUiNode>(composer)
                // Updater.set writes into the node only when inserting or when the value differs
                // from the remembered one, so an unchanged policy or set of locals causes no node
                // update.
                setCompositeKeyHash.set(columnPolicy, node.SetMeasurePolicy)
                setCompositeKeyHash.set(localMap, node.SetResolvedCompositionLocals)
                val setCompositeKeyHash2 = node.SetCompositeKeyHash
                // The key hash follows the same rule by hand: it is written on insert or when it
                // differs from the remembered hash.
                if (setCompositeKeyHash.inserting || setCompositeKeyHash.rememberedValue() != compositeKeyHash) {
                    setCompositeKeyHash.updateRememberedValue(compositeKeyHash)
                    setCompositeKeyHash.apply(compositeKeyHash, setCompositeKeyHash2)
                }
                // The modifier is materialized after the node exists and its policy is set, so its
                // elements attach to this node.
                materialize.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeInstance
                // The conditional fail UI sits in its own group, so the composer can tell its
                // presence from its absence across compositions.
                composer.startReplaceableGroup(-1660686297)
                // A null bean and a null or empty failReason are treated alike, so
                // CertificationDetailFailUI composes only for a non-empty reason.
                if (!TextUtils.isEmpty(bean?.failReason)) {
                    CertificationDetailFailUI(bean?.failReason, composer, 0, 0)
                }
                composer.endReplaceableGroup()
                // The header label is fixed text; a missing bean or typeProName falls back to
                // empty text.
                CertificationDetailFormHeader("经营场景", bean?.typeProName ?: "", composer, 6)
                val saleList = bean?.saleList
                // The sale rows sit in their own group, so a changing number of entries does not
                // disturb the slots of neighbouring content.
                composer.startReplaceableGroup(659684735)
                // A null bean or saleList shows no rows. Each entry gets a 1 dp divider above its
                // form item, so three entries give three dividers and three items.
                if (saleList != null) {
                    saleList.forEachIndexed { _, item ->
                        Spacer(Modifier.fillMaxWidth().height(1.dp).background(color = Color(0xFFF0F0F0)), composer, 0)
                        CertificationDetailFormItem(item, composer, 8)
                    }
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // endNode closes the node opened by startReusableNode, after all column children
                // have been emitted.
                composer.endNode()
                // These two ends close the groups opened before the measure policy and node setup,
                // in reverse order of opening.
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
