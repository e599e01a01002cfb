/*
 * Sweep axis and sense: first two horizontal, last two vertical.
 */
package com.quavovik.common.compose.shimmer

enum class ShimmerDirection {
    LeftToRight,
    RightToLeft,
    TopToBottom,
    BottomToTop
}
