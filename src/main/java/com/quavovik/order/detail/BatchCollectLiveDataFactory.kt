/*
 * Creates a new, empty SingleLiveData of BatchCollectSuccessBean each time it is invoked, for use
 * as a no-argument factory.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.BatchCollectSuccessBean

object BatchCollectLiveDataFactory : Function0<SingleLiveData<BatchCollectSuccessBean>> {

    override fun invoke(): SingleLiveData<BatchCollectSuccessBean> {
        return SingleLiveData()
    }
}
