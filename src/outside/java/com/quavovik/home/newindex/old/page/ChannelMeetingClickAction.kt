/*
 * Debounced click handler that, once at least time ms have passed since the last accepted click,
 * reports the flag, a click with btnid and a page view for the first bean in adType16.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.newindex.old.HomeViewModel

class ChannelMeetingClickAction(
  private val time: Int,
  private val lastClickTimeDelegate: MutableLongState,
  private val viewModel: HomeViewModel,
  private val adType16: List<Any?>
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
    // An empty list or a first entry that is not a HomeChannelBean throws here, before the
    // timestamp is stored.
    val bean: HomeChannelBean = adType16[0] as HomeChannelBean
    viewModel.reportFlag(3, bean.flagId.toString(), bean.topicId.toString())
    viewModel.reportClick(6, "652,${bean.btnid}")
    viewModel.reportPage(1, "频道会场",)
  }
}
