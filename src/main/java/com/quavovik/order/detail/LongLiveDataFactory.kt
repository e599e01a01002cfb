/*
 * Creates a new, empty SingleLiveData holding Long values each time it is invoked.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData

object LongLiveDataFactory : Function0<SingleLiveData<Long>> {

    override fun invoke(): SingleLiveData<Long> {
        return SingleLiveData()
    }
}
