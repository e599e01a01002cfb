/*
 * Creates a new, empty SingleLiveData of OrderListBean on every call.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.common.bean.OrderListBean

object OrderListLiveDataFactory : Function0<SingleLiveData<OrderListBean>> {

    override fun invoke(): SingleLiveData<OrderListBean> {
        return SingleLiveData()
    }
}
