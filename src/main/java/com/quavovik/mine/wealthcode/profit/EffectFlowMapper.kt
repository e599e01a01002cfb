/*
 * Narrows a flow of UI effects down to message effects. Collecting it collects the source and
 * passes only those values on to the downstream collector.
 */
package com.quavovik.mine.wealthcode.profit

import com.quavovik.base.mvi.IUIEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EffectFlowMapper(
    private val source: Flow<IUIEffect>
) : Flow<IUIEffect.ShowMessageEffect> {
    override suspend fun collect(collector: FlowCollector<IUIEffect.ShowMessageEffect>) {
        source.collect(object : FlowCollector<IUIEffect> {
            override suspend fun emit(value: IUIEffect) {
                // Any other effect type is dropped, not buffered or reported.
                if (value is IUIEffect.ShowMessageEffect) {
                    collector.emit(value)
                }
            }
        })
    }
}
