/*
 * Builds a clickable modifier for use with Modifier.composed: it remembers one last-click
 * timestamp in the composition and attaches TimedActivityClickAction as the click handler. That
 * handler drops clicks that come within time ms of the last accepted one, then compares the clock
 * with the bean's start and end times, showing a toast before the start or after the end and
 * reporting a click and a flag inside the window. The start and end replaceable-group calls must
 * stay paired.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.newindex.old.HomeViewModel
import app.common.util.AppUtils

class ClickableComposedModifier(
  private val enabled: Boolean,
  private val onClickLabel: String?,
  private val role: Role?,
  private val time: Int,
  private val bean: HomeChannelBean,
  private val viewModel: HomeViewModel,
) : (Modifier, Composer, Int) -> Modifier {

  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
    composer.startReplaceableGroup(-430933168)
    if (isTraceInProgress()) {
      traceEventStart(-430933168, changed, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
    }
    // remember { mutableLongStateOf(0L) }
    composer.startReplaceableGroup(-492369756)
    // Empty only on first composition: a state starting at 0 is stored, and later recompositions
    // read back the same state, so the debounce survives recomposition.
    var remembered = composer.rememberedValue()
    if (remembered == Composer.Empty) {
      remembered = mutableLongStateOf(0L)
      composer.updateRememberedValue(remembered)
    }
    composer.endReplaceableGroup()
    val lastClickTimeDelegate = remembered as MutableLongState

    val result = modifier.clickable(
      enabled, onClickLabel, role,
      TimedActivityClickAction(
        time = time,
        lastClickTimeDelegate = lastClickTimeDelegate,
        bean = bean,
        viewModel = viewModel
      )
    )

    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceableGroup()
    return result
  }

  class TimedActivityClickAction(
    private val time: Int,
    private val lastClickTimeDelegate: MutableLongState,
    private val bean: HomeChannelBean,
    private val viewModel: HomeViewModel
  ) : () -> Unit {
    override fun invoke() {
      // Ignore clicks that come within [time] ms of the previous one
      System.currentTimeMillis().let {
        // With time = 500 and the last accepted click at 10,000, a click at 10,400 is dropped and
        // one at 10,500 passes.
        if (it - time >= lastClickTimeDelegate.longValue) {
          performClick()
          lastClickTimeDelegate.longValue = it
        }
      }
    }

    private fun performClick() {
      // Taps outside the activity window still count as accepted, since invoke updates the
      // timestamp either way.
      if (System.currentTimeMillis() < bean.startTime) {
        AppUtils.showToast("活动未开始！")
      } else if (System.currentTimeMillis() > bean.endTime) {
        AppUtils.showToast("活动已结束！")

      } else {
        viewModel.reportClick(6, "652,${bean.btnid}")
        viewModel.reportFlag(3, bean.flagId.toString(), bean.topicId.toString())
      }
    }
  }
}
