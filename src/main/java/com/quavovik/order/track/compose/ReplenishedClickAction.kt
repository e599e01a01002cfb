/*
 * Turns clickFun into a no-argument click handler that sends DeliveryAction.Replenished on each
 * call.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

/**
 * 已补货点击事件.
 */
class ReplenishedClickAction(
    private val clickFun: (DeliveryAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        clickFun.invoke(DeliveryAction.Replenished)
    }

}
