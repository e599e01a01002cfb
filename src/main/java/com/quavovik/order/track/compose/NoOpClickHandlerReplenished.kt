/*
 * Takes any DeliveryAction and ignores it, so invoking it has no effect.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

@Suppress("FunctionName")
object NoOpClickHandlerReplenished : (DeliveryAction) -> Unit {
    override fun invoke(it: DeliveryAction) {}
}
