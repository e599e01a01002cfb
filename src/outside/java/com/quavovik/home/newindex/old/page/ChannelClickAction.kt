/*
 * Debounced click handler for a channel entry: once at least time ms have passed since the last
 * accepted click, it reports the bean's flag, a click carrying its btnid, and a page view through
 * HomeViewModel, in that order.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.newindex.old.HomeViewModel

class ChannelClickAction(
  private val time: Int,
  private val lastClickTimeDelegate: MutableLongState,
  private val viewModel: HomeViewModel,
  private val bean: HomeChannelBean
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
    viewModel.reportFlag(3, bean.flagId.toString(), bean.topicId.toString())
    viewModel.reportClick(6, "652,${bean.btnid}")
    viewModel.reportPage(1, "频道会场",)
  }
}
