/*
 * Sealed set of four UI effects, three carrying no data and one carrying a banner message string.
 */
package com.quavovik.home.newindex.old

import com.quavovik.base.mvi.IUIEffect

sealed class NewIndexEffect : IUIEffect {
    data object HomePageEffect : NewIndexEffect()

    data class BannerFlagEffect(val bannerMsg: String) : NewIndexEffect()

    data object PreEndOrderEffect : NewIndexEffect()

    data object BannerOverdueEffect : NewIndexEffect()
}
