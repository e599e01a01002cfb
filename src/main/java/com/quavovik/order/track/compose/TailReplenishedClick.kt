/*
 * Wraps clickFun as a no-argument callback that passes DeliveryAction.Replenished each call.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

class TailReplenishedClick(private val clickFun: (DeliveryAction) -> Unit) : () -> Unit {
    override fun invoke() {
        clickFun.invoke(DeliveryAction.Replenished)
    }
}
