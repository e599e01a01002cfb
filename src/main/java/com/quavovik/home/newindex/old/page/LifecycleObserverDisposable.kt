/*
 * Returned from a DisposableEffect so that, when the effect leaves composition or restarts, the
 * given observer is removed from the given lifecycle.
 */
package com.quavovik.home.newindex.old.page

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
