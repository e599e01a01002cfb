/*
 * Creates a new, empty SingleLiveData of BulkMergeSuccessBean on every invoke, so each caller gets
 * its own holder.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.BulkMergeSuccessBean

object BulkMergeLiveDataFactory : Function0<SingleLiveData<BulkMergeSuccessBean>> {

    override fun invoke(): SingleLiveData<BulkMergeSuccessBean> {
        return SingleLiveData()
    }
}
