/*
 * Debounced click handler that passes the custom bean, view model, video and context to
 * handleCustomClick once at least time ms have passed since the last accepted click; the time is
 * stored only after that call returns.
 */
package com.quavovik.home.newindex.old.page

import android.content.Context
import androidx.compose.runtime.MutableLongState
import com.quavovik.common.bean.VideoCenterBean
import com.quavovik.home.bean.HomeCustomBean
import com.quavovik.home.newindex.old.HomeViewModel

class VideoClickAction(
  private val time: Int,
  private val lastClickTimeDelegate: MutableLongState,
  private val bean: HomeCustomBean,
  private val viewModel: HomeViewModel,
  private val video: VideoCenterBean,
  private val context: Context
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
    handleCustomClick(bean, viewModel, video, context)
  }
}
