/*
 * Creates a new, empty SingleLiveData of PresaleMergeSuccessBean each time it is invoked.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.PresaleMergeSuccessBean

object PresaleMergeLiveDataFactory : Function0<SingleLiveData<PresaleMergeSuccessBean>> {

    override fun invoke(): SingleLiveData<PresaleMergeSuccessBean> {
        return SingleLiveData()
    }
}
