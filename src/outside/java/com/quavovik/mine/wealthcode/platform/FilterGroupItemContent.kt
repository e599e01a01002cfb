/*
 * Draws one filter group row: the index picks a key from items, filterMap gives that key's beans,
 * and FilterExpandItem shows them with the expand state read through uiStateDelegate, sending item
 * clicks and expand toggles to the view model. Scope and index change flags are merged into dirty
 * before the skip check.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.wealthcode.listitem.FilterExpandItem
import java.util.HashMap

internal class FilterGroupItemContent(
    private val items: List<String>,
    private val filterMap: HashMap<String, List<WealthCodeFilterItemBean>>,
    private val uiStateDelegate: State<WealthPlatformState>,
    private val viewModel: WealthPlatformViewModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Scope is compared only if the caller left its bits clear, adding 4 if it changed and 2
        // if not.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 112 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // E.g. changed = 128 with scope and index unchanged gives dirty = 146, so a skipping
        // composer skips; changed = 0 gives 18 and the row is drawn.
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
            )
        }
        val key = items[index]
        // A key missing from filterMap gives null and the row draws nothing; a present list must
        // be non-empty, because first() throws NoSuchElementException on an empty one.
        val itemBeans = filterMap[key]
        if (itemBeans != null) {
            FilterExpandItem(
                (itemBeans.first() as WealthCodeFilterItemBean).keyName,
                itemBeans,
                readUiStateOf(uiStateDelegate).filterExpandState,
                FilterItemClick(viewModel),
                FilterCodeToggle(viewModel),
                0,
                0,
                composer,
                576,
                96
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
