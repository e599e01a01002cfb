/*
 * Builds a new, empty SingleLiveData for order-collect result beans each time it is invoked.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.OrderCollectResultBean

/**
 * 订单收货结果livedata的创建工厂
 */
object OrderCollectLiveDataFactory : () -> SingleLiveData<OrderCollectResultBean> {
    override fun invoke() = SingleLiveData<OrderCollectResultBean>()
}
