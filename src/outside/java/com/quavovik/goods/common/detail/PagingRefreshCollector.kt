/*
 * Hands the activity adapter's load states and refreshLayout to UiUtils.collectLoadState, together
 * with two callbacks. Each callback turns off detail loading only while sizeLayout is showing a
 * different adapter.
 */
package com.quavovik.goods.common.detail

import androidx.paging.CombinedLoadStates

import com.quavovik.base.utils.UiUtils

class PagingRefreshCollector(private val activity: CommonDetailActivity) {

    suspend fun collect(loadStates: CombinedLoadStates) {
        val footprintAdapter = activity.adapter
        UiUtils.collectLoadState(footprintAdapter, {
            if (activity.binding.sizeLayout.adapter != activity.adapter) {
                activity.setDetailLoading(false)
            }
        }, {
            if (activity.binding.sizeLayout.adapter != activity.adapter) {
                activity.setDetailLoading(false)
            }
        }, activity.binding.refreshLayout)
    }
}
