package com.quavovik.home.support

import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.o_2
import androidx.compose.runtime.l_2 as Composer
import androidx.compose.ui.h_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.l_2 as ConstraintLayoutScope
import com.quavovik.common.compose.common.CommonsKt
import com.quavovik.home.R
import u0.g_2

/**
 * Layout body for the third picture: the picture plus a clickable area placed below it through
 * Pic3RefConstraint.
 */
internal class Pic3ContentBlock(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: SupportGuideViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        index: Int
    ) {
        // This is the same skip test as the item uses, but with mask 11 and an xor against 2.
        if ((index and 11) xor 2 == 0 && composer.j()) {
            composer.H()
            return
        }

        // scope.b() is read before and after the children are added. If the value differs,
        // onHelpersChanged is called.
        val helpersHashCode = scope.b()
        scope.d()
        val refs = scope.g()
        val pic3Ref = refs.a()
        val pic3ClickRef = refs.c()
        val modifier = h_2.a_5

        // The picture modifier uses g_2.g(1019). The click area below uses 80 by 20.
        CommonsKt.NetworkImage(
            R.mipmap.guide_shop_3,
            scope.e(
                z0_2.i(
                    z0_2.h(modifier, 0f, 1, null),
                    g_2.g(1019)
                ),
                pic3Ref,
                Pic3ParentConstraint
            ),
            null,
            0,
            composer,
            0,
            12
        )

        val clickModifier = z0_2.m(
            modifier,
            g_2.g(80),
            g_2.g(20)
        )

        // Constraint block is remembered per picture reference
        composer.x(1157296644)
        // The constraint block is rebuilt only when P(pic3Ref) is true or nothing is stored yet.
        val constrainedObjectRef = composer.P(pic3Ref)
        var nextModifier = composer.y()
        if (constrainedObjectRef || nextModifier == Composer.a.a()) {
            nextModifier = Pic3RefConstraint(pic3Ref)
            composer.r(nextModifier)
        }
        composer.O()

        // The click handler is created fresh on every pass. Only the constraint block is
        // remembered.
        androidx.compose.foundation.layout.f_2.a(
            o_2.e(
                scope.e(clickModifier, pic3ClickRef, nextModifier as (e_2) -> Unit),
                false,
                null,
                null,
                Pic3ClickHandler(viewModel),
                7,
                null
            ),
            composer,
            0
        )
        // This must stay after all children are added, so every change to scope.b() is seen.
        if (scope.b() != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
