/*
 * Handles a successful presale tail-payment merge: it switches loading off, then wraps both
 * results, either of which may be null, into a PresaleTailMergeSuccessBean posted on cartLiveData.
 */
package com.quavovik.order.compose

import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.PresaleTailMergeResultBean
import com.quavovik.order.bean.PresaleTailMergeSuccessBean

/**
 * 预售尾款合单成功的回调
 */
class PresaleTailMergeSuccessHandler(
    private val viewModel: OrderComposeViewModel
) : (PresaleTailMergeResultBean?, OrderPayResultBean?) -> Unit {
    override fun invoke(
        mergeResult: PresaleTailMergeResultBean?,
        payResult: OrderPayResultBean?
    ) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.cartLiveData.postValue(PresaleTailMergeSuccessBean(mergeResult, payResult))
    }
}
