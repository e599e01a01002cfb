/*
 * Creates a new, empty SingleLiveData of PresaleTailMergeSuccessBean on each invoke, so callers
 * never share one instance.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.PresaleTailMergeSuccessBean

object PresaleTailMergeLiveDataFactory : Function0<SingleLiveData<PresaleTailMergeSuccessBean>> {

    override fun invoke(): SingleLiveData<PresaleTailMergeSuccessBean> {
        return SingleLiveData()
    }
}
