/*
 * Posts the failure message to errorLiveData under code 5 and leaves loadingLiveData unchanged.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

internal class OrderStatusErrorHandler(private val model: OrderDetailViewModel) : Function1<String, Unit> {

    override fun invoke(it: String) {
        model.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
    }
}
