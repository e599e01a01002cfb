/*
 * Clears the loading flag and forwards the failure message as an error tagged 17, the same tag
 * PayFavoriteFailureHandler posts.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class BatchCollectFailureHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(17, msg))
    }
}
