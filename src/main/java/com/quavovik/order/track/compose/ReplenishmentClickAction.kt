/*
 * Turns clickFun into a no-argument click handler that sends DeliveryAction.Replenishment on each
 * call.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

/**
 * 待补货点击事件.
 */
class ReplenishmentClickAction(
    private val clickFun: (DeliveryAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        clickFun.invoke(DeliveryAction.Replenishment)
    }

}
