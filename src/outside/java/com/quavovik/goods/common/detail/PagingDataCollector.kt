/*
 * Forwards each PagingData emission into the activity adapter's submitData.
 */
package com.quavovik.goods.common.detail

import androidx.paging.PagingData

import com.quavovik.goods.bean.FootprintBean

class PagingDataCollector(private val activity: CommonDetailActivity) {

    suspend fun collect(pagingData: PagingData<FootprintBean>) {
        activity.adapter.submitData(pagingData)
    }
}
