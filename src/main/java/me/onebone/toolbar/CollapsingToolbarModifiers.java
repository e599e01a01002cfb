/*
 * Declares two Compose Modifier transforms; roadModifier also takes one alignment for the
 * collapsed state and one for the expanded state.
 */
package me.onebone.toolbar;

public interface CollapsingToolbarModifiers {

    androidx.compose.ui.Modifier pinModifier(androidx.compose.ui.Modifier input);

    androidx.compose.ui.Modifier roadModifier(androidx.compose.ui.Modifier input, androidx.compose.ui.Alignment whenCollapsed,
            androidx.compose.ui.Alignment whenExpanded);
}
