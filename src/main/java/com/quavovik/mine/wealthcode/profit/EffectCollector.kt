/*
 * Receives message effects from a flow and shows each one's message as a toast. The suspending
 * emit simply hands each value to a plain helper.
 */
package com.quavovik.mine.wealthcode.profit

import com.quavovik.base.mvi.IUIEffect
import kotlinx.coroutines.flow.FlowCollector
import app.common.util.AppUtils

internal object EffectCollector : FlowCollector<IUIEffect.ShowMessageEffect> {
    override suspend fun emit(value: IUIEffect.ShowMessageEffect) {
        showEffect(value)
    }

    private fun showEffect(effect: IUIEffect.ShowMessageEffect) {
        AppUtils.showToast(effect.message)
    }
}
