/*
 * Cleanup result for a disposable effect: when the effect leaves composition or restarts, the
 * observer is removed from its lifecycle.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
