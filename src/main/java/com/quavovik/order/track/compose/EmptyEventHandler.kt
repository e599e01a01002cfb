/*
 * A DeliveryAction callback that ignores every action it receives.
 */
package com.quavovik.order.track.compose

import delivery.adapter.DeliveryAction

object EmptyEventHandler : (DeliveryAction) -> Unit {
    override fun invoke(it: DeliveryAction) {}

}
