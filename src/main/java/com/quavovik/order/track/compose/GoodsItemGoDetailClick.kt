/*
 * Turns clickFun into a no-argument callback that sends DeliveryAction.GoDetail every time.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

class GoodsItemGoDetailClick(private val clickFun: (DeliveryAction) -> Unit) : () -> Unit {
    override fun invoke() {
        clickFun.invoke(DeliveryAction.GoDetail)
    }
}
