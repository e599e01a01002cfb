package me.onebone.toolbar;

public interface k_2 {

    /**
     * Takes one value and returns a value of that same type.
     */
    androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier input);

    /**
     * Two arguments of the same type follow the input, so swapping them still compiles.
     */
    androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier input, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.Alignment contentAlignment);
}
