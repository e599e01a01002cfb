/*
 * Detaches the given observer from the given lifecycle when the enclosing composition effect is
 * disposed.
 */
package com.quavovik.home.support

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
        private val lifecycle: Lifecycle,
        private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
