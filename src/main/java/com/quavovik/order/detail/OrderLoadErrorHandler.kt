/*
 * Clears the loading flag and posts the failure message to errorLiveData under error code 7.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

internal class OrderLoadErrorHandler(private val model: OrderDetailViewModel) : Function1<String, Unit> {

    override fun invoke(it: String) {
        model.loadingLiveData.postValue(false)
        model.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, it))
    }
}
