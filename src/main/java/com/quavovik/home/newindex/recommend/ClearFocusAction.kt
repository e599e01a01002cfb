/*
 * A shared no-argument callback whose only action is to call hideLoading.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.common.compose.common.hideLoading

internal object ClearFocusAction : Function0<Unit> {
    override fun invoke() {
        hideLoading()
    }
}
