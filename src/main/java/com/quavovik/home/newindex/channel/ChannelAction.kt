/*
 * User intents a channel screen can send: check a banner cell's ad status, load home UI data, or
 * open search.
 */
package com.quavovik.home.newindex.channel

import com.quavovik.base.compose.UIAction
import com.quavovik.common.bean.FitmentCellBean

sealed class ChannelAction : UIAction {
    data class CheckAdStatusAction(val typeId: Int, val bannerBean: FitmentCellBean) :
        ChannelAction()

    data class GetHomeUiDataAction(val isShowLoading: Boolean?) : ChannelAction()

    data object GotoSearchPageAction : ChannelAction()
}
