/*
 * Debounced click handler that, once at least time ms have passed since the last accepted click,
 * reports a page view and then navigates with TheRouter to the /home/newCustomer route.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState
import com.therouter.TheRouter
import com.quavovik.home.newindex.old.HomeViewModel

class NewCustomerClickAction(
  private val time: Int,
  private val lastClickTimeDelegate: MutableLongState,
  private val viewModel: HomeViewModel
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
    viewModel.reportPage(1, "新客专区")
    // 跳转新客专区
    TheRouter.build("/home/newCustomer").navigation()
  }
}
