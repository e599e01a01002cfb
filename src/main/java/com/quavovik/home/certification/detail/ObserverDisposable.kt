/*
 * Acts as the cleanup result of a disposable effect, removing the given observer from its
 * lifecycle when the effect leaves composition.
 */
package com.quavovik.home.certification.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class ObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
