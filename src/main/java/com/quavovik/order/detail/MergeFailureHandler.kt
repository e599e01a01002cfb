/*
 * Clears the loading flag and posts the message under error code 6, the same code that
 * MergeErrorHandler uses.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

internal class MergeFailureHandler (private val model: OrderDetailViewModel) : Function1<String, Unit> {

    override fun invoke(it: String) {
        model.loadingLiveData.postValue(false)
        model.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, it))
    }
}
