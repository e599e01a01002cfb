/*
 * A no-argument callback whose only effect is calling hideLoading.
 */
package com.quavovik.order.track.compose

import com.quavovik.common.compose.common.hideLoading

object CommonStateReset : () -> Unit {
    override fun invoke() {
        hideLoading()
    }

}
