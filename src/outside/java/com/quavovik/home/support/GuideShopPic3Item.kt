package com.quavovik.home.support

import androidx.compose.foundation.lazy.c_2 as LazyItemScope
import androidx.compose.runtime.h1_2
import androidx.compose.runtime.l_2 as Composer
import androidx.compose.runtime.n_2
import androidx.compose.runtime.w2_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.e0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.semantics.m_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.l_2 as ConstraintLayoutScope

/**
 * Item content for the third guide picture. It matches the first item apart from the n_2 values
 * and the content block it builds.
 */
internal class GuideShopPic3Item(
    private val viewModel: SupportGuideViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        itemIndex: Int
    ) {
        // Nothing changed: let the composer skip this group
        if ((itemIndex and 81) == 16 && composer.j()) {
            composer.H()
            return
        }
        // The T call here and the S call at the end share the same n_2.I() guard, so change them
        // together.
        if (n_2.I()) {
            n_2.T(
                234526751,
                itemIndex,
                -1,
                "com.quavovik.home.support.GuideShopView.<anonymous>.<anonymous> (SupportGuideView.kt:343)"
            )
        }

        val targetViewModel = viewModel
        composer.x(-270267587)
        val modifier = h_2.a_5
        // Remembered measurer, layout scope and helper state of the constraint layout
        composer.x(-3687241)
        // Each of the three values is built only when the slot read back equals Composer.a.a().
        // Otherwise the stored instance is reused across passes.
        var measureRef = composer.y()
        if (measureRef == Composer.a.a()) {
            measureRef = b0_2()
            composer.r(measureRef)
        }
        composer.O()
        val measurer = (measureRef as b0_2)
        composer.x(-3687241)
        var helpersRef = composer.y()
        if (helpersRef == Composer.a.a()) {
            helpersRef = ConstraintLayoutScope()
            composer.r(helpersRef)
        }
        composer.O()
        val scope = helpersRef as ConstraintLayoutScope
        composer.x(-3687241)
        var changedRef = composer.y()
        if (changedRef == Composer.a.a()) {
            changedRef = w2_2.j(false, null, 2, null)
            composer.r(changedRef)
        }
        composer.O()
        // The first element of the pair goes to w_2.a. The second lets the content block report
        // helper changes.
        val constraintPairResult = j_2.h(
            257,
            scope,
            changedRef as h1_2,
            measurer,
            composer,
            4544
        )
        val component1 = constraintPairResult.component1() as e0_2
        val invalidate = constraintPairResult.component2() as () -> Unit

        // The semantics block and j_2.h share one measurer instance.
        w_2.a(
            m_2.d(
                modifier,
                false,
                Pic3SemanticsBlock(measurer),
                1,
                null
            ),
            androidx.compose.runtime.internal.c_2.b(
                composer,
                -819894182,
                true,
                Pic3ContentBlock(
                    scope,
                    0,
                    invalidate,
                    targetViewModel
                )
            ),
            component1,
            composer,
            48,
            0
        )
        // Pairs with the x(-270267587) call above. Every x must be matched by one O.
        composer.O()
        if (n_2.I()) {
            n_2.S()
        }
    }
}
