/*
 * Emits the header's contents into the ConstraintLayout scope that ComplaintSheetHeader shares. It
 * resets the scope, creates two references, and places the title text and a close icon against
 * them. The icon's click goes through a throttled clickable that calls onDismiss at most once per
 * 500 ms. The helpers hash is sampled before and after emission so the parent layout can be told
 * when its helper constraints changed.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda

import com.quavovik.mine.R



import kotlin.Unit


class ComplaintTitleBar(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Any?>,
    private val title: String,
    private val dirty: Int,
    private val onDismiss: Function0<Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, i: Int) {
        // The body runs unless the composer is skipping and the masked change flags in i match the
        // tested pattern.
        if ((i and 11 xor 2) != 0 || !composer.skipping) {
            val helpersHash = scope.helpersHashCode
            // The hash is read before reset so it can be compared after all children have been
            // constrained again.
            scope.reset()
            // The scope is cleared first, so createRefs hands out the same first two references on
            // every pass. The title always gets the first one and the icon the second.
            val refs = scope.createRefs()
            val titleRef = refs.component1()
            val closeRef = refs.component2()
            val modifier = Modifier
            // The title is drawn in dark grey at 16 sp. Only bits of dirty are forwarded as its
            // change flags.
            Text(
                title, with(scope) { modifier.constrainAs(titleRef, ComplaintHeaderConstraints) },
                Color(0xFF333333), 16.sp,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, dirty and 0xe or 0xd80, 0, 131056
            )
            val closePainter = painterResource(R.mipmap.black_close, composer, 0)
            // Close-icon constraints are remembered per title reference
            composer.startReplaceableGroup(1157296644)
            val titleChanged = composer.changed(titleRef)
            var closeConstraints = composer.rememberedValue()
            // The constraint object is rebuilt only when titleRef differs from the previous
            // composition or the slot is still empty. Otherwise the stored instance is reused.
            if (titleChanged || closeConstraints === Composer.Empty) {
                closeConstraints = CloseIconConstraints(titleRef)
                composer.updateRememberedValue(closeConstraints)
            }
            composer.endReplaceableGroup()
            // The close icon is constrained by the remembered block and made clickable with a 500
            // ms throttle. The click calls onDismiss.
            Icon(
                closePainter,
                "Close",
                with(scope) { modifier.constrainAs(closeRef, closeConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>) }.composed(factory = ThrottledClickModifier(true, null, null, 500, onDismiss)), 0L, composer, 56, 8
            )
            // When emitting children changed the helpers hash, the callback from the
            // measure-policy helper is invoked so the layout is measured with the new constraints.
            if (scope.helpersHashCode != helpersHash) {
                onHelpersChanged.invoke()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
