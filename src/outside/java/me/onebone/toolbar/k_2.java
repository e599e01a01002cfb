package me.onebone.toolbar;

public interface k_2 {

    /**
     * Takes one value and returns a value of that same type.
     */
    androidx.compose.ui.h_2 a(androidx.compose.ui.h_2 input);

    /**
     * Two arguments of the same type follow the input, so swapping them still compiles.
     */
    androidx.compose.ui.h_2 b(androidx.compose.ui.h_2 input, androidx.compose.ui.b_2 alignment,
            androidx.compose.ui.b_2 contentAlignment);
}
