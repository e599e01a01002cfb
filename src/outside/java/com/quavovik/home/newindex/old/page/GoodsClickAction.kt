/*
 * Debounced click handler for a channel goods item: once at least time ms have passed since the
 * last accepted click, it reports a click, opens the goods detail for bean.goodsNo and reports a
 * page view, via HomeViewModel.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState
import com.quavovik.home.bean.ChannelGoodsBean
import com.quavovik.home.newindex.old.HomeViewModel

class GoodsClickAction(
  private val time: Int,
  private val lastClickTimeDelegate: MutableLongState,
  private val viewModel: HomeViewModel,
  private val bean: ChannelGoodsBean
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
    viewModel.reportClick(6, "652")
    viewModel.openGoodsDetail(bean.goodsNo)
    viewModel.reportPage(1, "频道会场",)
  }
}
