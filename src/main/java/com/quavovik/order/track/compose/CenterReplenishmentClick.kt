/*
 * Wraps clickFun as a no-argument callback that passes DeliveryAction.Replenishment on each call.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

class CenterReplenishmentClick(private val clickFun: (DeliveryAction) -> Unit) : () -> Unit {
    override fun invoke() {
        clickFun.invoke(DeliveryAction.Replenishment)
    }
}
