/*
 * Lists every intent the home view model accepts. Because the class is sealed, handlers can match
 * all five cases exhaustively.
 */
package com.quavovik.home.newindex.old

import com.quavovik.base.mvi.IUiIntent
import com.quavovik.home.bean.HomeBannerBean

sealed class HomeIntent : IUiIntent {
    data object UpdateRecommendState : HomeIntent()
    data class HomeShowLoginDialog(val isShowLoginDialog: Boolean) : HomeIntent()
    data class UpdateTimeFlag(val isTimeFlag: Boolean) : HomeIntent()
    /**
     * The flag is nullable and defaults to false, so callers may omit it.
     */
    data class GetHomePage(val isCanScroll: Boolean? = false) : HomeIntent()
    data class CheckAdStatus(val bannerBean: HomeBannerBean, val isOpen: Boolean) : HomeIntent()
}
