/*
 * A no-argument callback that does nothing, for places that require a Unit action.
 */
package com.quavovik.order.track.compose

object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
