/*
 * One-off notifications the recommend view model can emit to the UI, where ErrorEvent carries
 * message text.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.base.compose.UIEvent

sealed class HomeRecommendEvent : UIEvent {
    data object PreEndOrderEvent : HomeRecommendEvent()
    data object HomePageEvent : HomeRecommendEvent()

    /**
     * 错误事件通知
     */
    data class ErrorEvent(val msg: String) : HomeRecommendEvent()
}
