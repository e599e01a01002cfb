/*
 * Success handler for the send-order request: stops loading and posts a success bean tagged 4 that
 * carries the raw response string.
 */
package com.quavovik.order.track.fragment

import com.quavovik.base.aac.bean.MvvmDataBean

class SendOrderSuccessCallback(private val trackViewModel: TrackListViewModel) :
    (String) -> Unit {

    override fun invoke(result: String) {
        trackViewModel.loadingLiveData.postValue(false)
        trackViewModel.successLiveData.postValue(
            MvvmDataBean.MvvmSuccessBean(
                4,
                result
            )
        )
    }
}
