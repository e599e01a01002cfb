/*
 * One-off home-screen events: page data loaded, or a clicked banner rejected.
 */
package com.quavovik.home.index

import com.quavovik.base.mvi.IUIEffect

sealed class HomeEffect : IUIEffect {
    object PageLoaded : HomeEffect()
    object AdUnavailable : HomeEffect()
}
