/*
 * Fills a lazy list with one expandable filter group per key, in the order of mapKeys. Each group
 * takes its items from the filter map and its title from the key name of the first item. The
 * selected item is read from the current UI state on each composition. Clicks and expand toggles
 * go back to the view model as intents.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.wealthcode.listitem.FilterExpandItem

internal class FilterListBuilder(
    private val mapKeys: List<String>,
    private val filterMap: HashMap<String, List<WealthCodeFilterItemBean>>,
    private val uiStateDelegate: State<*>,
    private val viewModel: WealthProfitViewModel
) {
    operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = mapKeys.size,
            contentType = { NullKeyProvider(mapKeys[it]) },
        ) {
            val key = mapKeys[it]
            // A key missing from the map yields an empty row rather than an error, while an empty
            // list under a key would throw at first().
            filterMap[key]?.let { item ->
                FilterExpandItem(
                    title = item.first().keyName,
                    items = item,
                    selectItem = uiStateFromState(uiStateDelegate).selectItem,
                    clickItem = { item -> viewModel.dispatchIntent(ProfitIntent.ClickFilterIntent(item)) },
                    expandItem = { key, isExpand ->
                        viewModel.dispatchIntent(ProfitIntent.ExpandFilterIntent(key, isExpand))
                    },
                )
            }
        }
    }
}
