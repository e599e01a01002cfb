/*
 * Handles a failure message by clearing the loading flag, then posting the message to
 * errorLiveData under error code 10.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

internal class ExpressNamesErrorHandler(private val model: OrderDetailViewModel) : Function1<String, Unit> {

    override fun invoke(it: String) {
        model.loadingLiveData.postValue(false)
        model.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(10, it))
    }
}
