/*
 * Success handler for the replenish request: stops loading, hides both replenish buttons on the
 * current goods, moves its status-3 sizes to status 5, then posts success code 2.
 */
package com.quavovik.order.track.fragment

import com.quavovik.base.aac.bean.MvvmDataBean

class ReplenishSuccessCallback(private val trackViewModel: TrackListViewModel) :
    (String) -> Unit {

    override fun invoke(result: String) {
        trackViewModel.loadingLiveData.postValue(false)
        trackViewModel.currentGoods?.havaReplenishButton = false
        trackViewModel.currentGoods?.wantReplenishButton = false
        trackViewModel.currentGoods?.sizeList?.forEach {
            if (it.size1Status == 3) {
                it.size1Status = 5
            }
        }
        trackViewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2,""))
    }
}
