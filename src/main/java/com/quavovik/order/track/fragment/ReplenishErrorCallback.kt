/*
 * Error handler for the replenish request: stops loading and posts the message to the view model's
 * error stream, tagged with code 2.
 */
package com.quavovik.order.track.fragment

import com.quavovik.base.aac.bean.MvvmDataBean

class ReplenishErrorCallback(private val trackViewModel: TrackListViewModel) :
    (String) -> Unit {

    override fun invoke(errorInfo: String) {
        trackViewModel.loadingLiveData.postValue(false)
        val errorBean: MvvmDataBean.MvvmErrorBean =
            MvvmDataBean.MvvmErrorBean(2, errorInfo)
        trackViewModel.errorLiveData.postValue(errorBean)
    }
}
