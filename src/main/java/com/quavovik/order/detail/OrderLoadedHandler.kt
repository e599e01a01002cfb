/*
 * After an order arrives, clears the loading flag, stores the order on the model with
 * setOrderBean, and then posts the same bean to refundLiveData.
 */
package com.quavovik.order.detail

import com.quavovik.common.bean.OrderListBean

internal class OrderLoadedHandler (private val model: OrderDetailViewModel) : Function1<OrderListBean, Unit> {

    override fun invoke(it: OrderListBean) {
        model.loadingLiveData.postValue(false)
        model.setOrderBean(it)
        model.refundLiveData.postValue(it)
    }
}
