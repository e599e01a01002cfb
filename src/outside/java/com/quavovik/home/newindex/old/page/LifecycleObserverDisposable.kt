package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t_2

/**
 * Removes the observer when the effect leaves composition, so the lifecycle no longer holds it.
 */
class LifecycleObserverDisposable(
  private val lifecycle: Lifecycle,
  private val observer: t_2
) : DisposableEffectResult {
  override fun dispose() {
    lifecycle.removeObserver(observer)
  }
}
