/*
 * Routes an option click on a delivery goods item to the view model. Replenishment opens the goods
 * route, GoDetail runs the goods click handler, and any other action is ignored.
 */
package com.quavovik.order.track.compose

import com.quavovik.order.bean.DeliveryGoodsBean
import delivery.adapter.DeliveryAction

class OptionClickHandler(
    private val viewModel: OrderTrackViewModel
) : Function2<DeliveryAction, DeliveryGoodsBean, Unit> {

    override fun invoke(option: DeliveryAction, bean: DeliveryGoodsBean) {
        when (option) {
            DeliveryAction.Replenishment -> {
                viewModel.openGoodsRoute(bean)
            }

            DeliveryAction.GoDetail -> {
                viewModel.onGoodsClick(bean)
            }

            else -> {}
        }
    }
}
