package com.quavovik.order.track.compose

import com.quavovik.base.compose.UIAction

/** What the order-tracking page asks of its view model. */
sealed class OrderTrackAction : UIAction {
    /** Load the shipment counts of the chosen time range. */
    object Refresh : OrderTrackAction()

    /** The pager shows the page of this tab (0 unsent, 1 sent). */
    data class PageChanged(val page: Int) : OrderTrackAction()

    /** A category chip of the unsent tab (0 all, 1 in progress, 2 failed). */
    data class CategoryChanged(val index: Int) : OrderTrackAction()

    /** Listed by goods (0) or by order (1). */
    data class ShowTypeChanged(val index: Int) : OrderTrackAction()

    /** The time range: 0 seven days, 1 fourteen, 2 thirty. */
    data class TimeTypeChanged(val index: Int) : OrderTrackAction()
}
