/*
 * Fills a LazyColumn with one row per list entry. Every row is drawn by a single shared
 * CertListItemComposable that reads the same selection map.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.quavovik.home.bean.CertFormPramsBean

class CertListContent(
    private val list: ArrayList<CertFormPramsBean>,
    private val selectedMap: SnapshotStateMap<Int, Boolean>,
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyColumn: LazyListScope) {// 定义变量用来接收传参重命名
        val items = list
        val selected = selectedMap
        val itemComposable = CertListItemComposable(items, selected)
        // The key is null, so rows are identified by position, which matches the index keys of
        // selectedMap. items.size is read when this block runs, and contentType comes from
        // ItemAtIndexProvider over the same list.
        lazyColumn.items(
            items.size, null,
            contentType = ItemAtIndexProvider(items),
            itemContent = { index -> itemComposable(this, index) }
        )
    }
}
