/*
 * Clears the loading flag and posts a BatchCollectSuccessBean built from false and the
 * constructor's message; the incoming data is never read.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.BatchCollectSuccessBean

class BatchCollectSuccessHandler(private val viewModel: OrderDetailViewModel, private val message: String) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.orderResultLiveData.postValue(BatchCollectSuccessBean(false, message))
    }
}
