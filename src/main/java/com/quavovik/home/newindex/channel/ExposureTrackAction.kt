/*
 * A shared no-argument callback whose only effect is calling hideLoading.
 */
package com.quavovik.home.newindex.channel

import com.quavovik.common.compose.common.hideLoading

object ExposureTrackAction : () -> Unit {

    override fun invoke() {
        hideLoading()
    }
}
