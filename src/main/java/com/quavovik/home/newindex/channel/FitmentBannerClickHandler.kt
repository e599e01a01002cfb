/*
 * Turns a banner cell tap into a CheckAdStatusAction for the view model, paired with the enclosing
 * banner's typeId.
 */
package com.quavovik.home.newindex.channel

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean

class FitmentBannerClickHandler(
    private val viewModel: ChildChannelViewModel,
    private val bean: FitmentBean,
) : Function1<FitmentCellBean, Unit> {
    override fun invoke(bannerBean: FitmentCellBean) {
        // bean must be a FitmentBannerBean, otherwise the cast throws.
        val action = ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentBannerBean).typeId, bannerBean)
        viewModel.handleAction(action)
    }
}
