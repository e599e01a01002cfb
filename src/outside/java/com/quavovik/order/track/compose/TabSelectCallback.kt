/*
 * Forwards a selected tab index to the view model as a TabSelect action, for example index 1
 * becomes TabSelect(1).
 */
package com.quavovik.order.track.compose

class TabSelectCallback(
    private val viewModel: OrderTrackViewModel
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        viewModel.dispatch(
            intent = OrderTrackAction.TabSelect(index)
        )
    }
}
