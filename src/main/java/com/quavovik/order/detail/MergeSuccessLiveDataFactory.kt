/*
 * Creates a new, empty SingleLiveData of MergeSuccessDataBean each time it is invoked.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.MergeSuccessDataBean

object MergeSuccessLiveDataFactory : Function0<SingleLiveData<MergeSuccessDataBean>> {

    override fun invoke(): SingleLiveData<MergeSuccessDataBean> {
        return SingleLiveData()
    }
}
