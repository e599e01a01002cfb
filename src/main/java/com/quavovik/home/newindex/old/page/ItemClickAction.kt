/*
 * Debounced click handler: it calls itemOnClick with index 0 only when at least time ms have
 * passed since the last accepted click, then stores the new time.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState

class ItemClickAction(
  private val time: Int,
  private val lastClickTimeDelegate: MutableLongState,
  private val itemOnClick: (Int) -> Unit
) : () -> Unit {
  override fun invoke() {
    System.currentTimeMillis().let {
      if (it - time >= lastClickTimeDelegate.longValue) {
        performClick()
        lastClickTimeDelegate.longValue = it
      }
    }
  }

  private fun performClick() {
    itemOnClick.invoke(0)
  }
}
