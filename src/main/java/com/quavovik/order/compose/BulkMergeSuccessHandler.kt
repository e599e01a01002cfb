/*
 * Handles a successful merge by wrapping the merge result and the payment result into one
 * BulkMergeSuccessBean and posting it on recommendLiveData.
 */
package com.quavovik.order.compose

import com.quavovik.order.bean.BulkMergeResultBean
import com.quavovik.order.bean.BulkMergeSuccessBean
import com.quavovik.order.bean.OrderPayResultBean

/**
 * 合并订单成功的回调处理
 */
class BulkMergeSuccessHandler(
    private val viewModel: OrderComposeViewModel
) : (BulkMergeResultBean?, OrderPayResultBean?) -> Unit {
    /**
     * Either argument may be null; both are passed into the bean unchanged, and this handler does
     * not touch the loading flag.
     */
    override fun invoke(
        mergeResult: BulkMergeResultBean?,
        payResult: OrderPayResultBean?
    ) = viewModel.recommendLiveData.postValue(BulkMergeSuccessBean(mergeResult, payResult))
}
