/*
 * Forwards only the timeLeft value of each received OrderStatusBean to the view model's
 * addressLiveData.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.OrderStatusBean

internal class OrderTimeLeftHandler(private val model: OrderDetailViewModel) : Function1<OrderStatusBean, Unit> {

    override fun invoke(it: OrderStatusBean) {
        model.addressLiveData.postValue(it.timeLeft)
    }
}
