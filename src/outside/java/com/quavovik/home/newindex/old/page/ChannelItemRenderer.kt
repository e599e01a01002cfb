/*
 * Renders one lazy-list item as the channel bean's ad image, filling its slot, clipped to 4dp
 * rounded corners and given a 500 ms debounced click from ClickableComposedModifier. It drives the
 * Composer by hand: it folds the change state of the scope and index into dirty, skips the whole
 * group when the composer allows it, and brackets the body with trace events while tracing is on.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.newindex.old.HomeViewModel

class ChannelItemRenderer(
  private val items: List<Any?>,
  private val viewModel: HomeViewModel
) : (LazyItemScope, Int, Composer, Int) -> Unit {

  override fun invoke(
    itemsScope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
    var dirty = changed
    // A zero slot means the caller did not know; the composer is asked and the slot is set to 4 if
    // the scope changed or 2 if not.
    if (changed and 0xe == 0) {
      dirty = changed or (if (composer.changed(itemsScope)) 4 else 2)
    }
    if (changed and 0x70 == 0) {
      // The index slot works the same way one field higher: 32 if changed, 16 if the same.
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Skip when neither the scope nor the index changed
    if (dirty and 0x2db == 146 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
    }
    // Every entry must be a HomeChannelBean, or this cast throws.
    val bean = items[index] as HomeChannelBean

    NetworkImage(
      bean.adImg,
      Modifier.fillMaxSize()
        .clip(RoundedCornerShape(4.dp))// dp
        .composed(
          factory = ClickableComposedModifier(
            enabled = true,
            onClickLabel = null,
            role = null,
            time = 500,
            bean = bean,
            viewModel = viewModel
          )
        ),
      null,
      0,
      composer,
      0,
      12
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
