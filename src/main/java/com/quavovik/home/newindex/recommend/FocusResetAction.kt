/*
 * A second no-argument callback singleton that also does nothing but call hideLoading.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.common.compose.common.hideLoading

internal object FocusResetAction : Function0<Unit> {
    override fun invoke() {
        hideLoading()
    }
}
