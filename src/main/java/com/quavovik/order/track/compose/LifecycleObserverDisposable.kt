/*
 * Effect cleanup result that detaches the stored observer from the stored lifecycle when the
 * owning DisposableEffect is disposed, so the observer does not outlive the effect.
 */
package com.quavovik.order.track.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
