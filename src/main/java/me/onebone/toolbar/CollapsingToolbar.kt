/*
 * Lays out the toolbar children with a measure policy built from the given state and clips drawing
 * to the toolbar's bounds.
 */
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScopeInstance.() -> Unit
) {
    // The policy is rebuilt only when a different state object is passed.
    val measurePolicy = remember(collapsingToolbarState) {
        CollapsingToolbarMeasurePolicy(collapsingToolbarState)
    }

    Layout(
        content = { CollapsingToolbarScopeInstance.content() },
        modifier = modifier.clipToBounds(),
        measurePolicy = measurePolicy
    )
}

@Composable
fun rememberCollapsingToolbarState(
    maxHeight: Int = Int.MAX_VALUE
): CollapsingToolbarState {
    // remember has no key, so a different maxHeight passed in later is ignored after the first
    // composition.
    return remember {
        CollapsingToolbarState(maxHeight)
    }
}
