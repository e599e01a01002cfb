/*
 * Error handler for the send-order request: stops loading and posts the message to the view
 * model's error stream, tagged with code 4.
 */
package com.quavovik.order.track.fragment

import com.quavovik.base.aac.bean.MvvmDataBean

class SendOrderErrorCallback(
    private val trackViewModel: TrackListViewModel
) : (String) -> Unit {

    override fun invoke(errorInfo: String) {
        trackViewModel.loadingLiveData.postValue(false)
        val errorBean: MvvmDataBean.MvvmErrorBean =
            MvvmDataBean.MvvmErrorBean(4, errorInfo)
        trackViewModel.errorLiveData.postValue(errorBean)
    }
}
