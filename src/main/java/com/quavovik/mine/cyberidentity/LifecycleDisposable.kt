/*
 * Result of the screen's DisposableEffect. When the effect leaves composition or its key changes,
 * dispose unregisters the observer from the lifecycle.
 */
package com.quavovik.mine.cyberidentity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
