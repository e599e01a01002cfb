/*
 * Defines the closed set of actions that WealthOtherViewModel takes through dispatchIntent.
 * Because the class is sealed, a when over these actions can be checked for exhaustiveness.
 */
package com.quavovik.mine.wealthcode.other

import com.quavovik.base.mvi.IUiIntent
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeTabBean

sealed class WealthOtherIntent : IUiIntent {

    data object GoHome : WealthOtherIntent()

    /**
     * The fragment sends this with newOldFlag and the tab bean taken from its launch arguments.
     */
    data class UpdateDataIntent(val newOldFlag: Int, val tabBean: WealthCodeTabBean) : WealthOtherIntent()

    data class UploadZxExposurePointIntent(val tabName: String, val wealthCodeBean: WealthCodeBean) : WealthOtherIntent()

    data class GoDetail(val tabName: String, val wealthCodeBean: WealthCodeBean) : WealthOtherIntent()

    /**
     * Names a filter group by its code, together with the expanded state to apply to it.
     */
    data class ExpandFilter(val code: String, val isExpand: Boolean) : WealthOtherIntent()

    data class ClickFilter(val filterBean: WealthCodeFilterItemBean) : WealthOtherIntent()

    data object ResetFilter : WealthOtherIntent()

    data object ConfirmFilter : WealthOtherIntent()

}
