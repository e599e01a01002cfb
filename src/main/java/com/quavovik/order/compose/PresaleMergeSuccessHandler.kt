/*
 * Handles a successful presale merge: it switches loading off, then wraps both results, either of
 * which may be null, into a PresaleMergeSuccessBean posted on addressLiveData.
 */
package com.quavovik.order.compose

import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.PresaleMergeResultBean
import com.quavovik.order.bean.PresaleMergeSuccessBean

/**
 * 预售合单成功的回调
 */
class PresaleMergeSuccessHandler(
    private val viewModel: OrderComposeViewModel
) : (PresaleMergeResultBean?, OrderPayResultBean?) -> Unit {
    override fun invoke(
        mergeResult: PresaleMergeResultBean?,
        payResult: OrderPayResultBean?
    ) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.addressLiveData.postValue(PresaleMergeSuccessBean(mergeResult, payResult))
    }
}
