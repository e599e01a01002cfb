/*
 * Adds one lazy-list row per key in mapKeys, each drawn by FilterGroupItemContent from filterMap
 * and the UI state. Rows get no explicit key, and IgnoreFilterClick gives each a null content
 * type; an empty mapKeys adds no rows.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import java.util.HashMap

internal class FilterListContent(
    private val mapKeys: List<String>,
    private val filterMap: HashMap<String, List<WealthCodeFilterItemBean>>,
    private val uiStateDelegate: State<WealthPlatformState>,
    private val viewModel: WealthPlatformViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The lambda key -632812321 is the same one FilterGroupItemContent passes to
        // traceEventStart.
        lazyColumn.items(
            count = mapKeys.size,
            key = null,
            contentType = FilterItemContentType(IgnoreFilterClick, mapKeys),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                FilterGroupItemContent(mapKeys, filterMap, uiStateDelegate, viewModel)
            )
        )
    }
}
