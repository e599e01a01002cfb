/*
 * Clears the loading flag, then combines the merge result and the payment result, either of which
 * may be null, into a PresaleTailMergeSuccessBean that it posts to submitLiveData.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.PresaleTailMergeResultBean
import com.quavovik.order.bean.PresaleTailMergeSuccessBean

internal class PresaleTailMergeSuccessHandler(private val model: OrderDetailViewModel) : Function2<PresaleTailMergeResultBean?, OrderPayResultBean?, Unit> {

    override fun invoke(mergeBean: PresaleTailMergeResultBean?, payBean: OrderPayResultBean?) {
        model.loadingLiveData.postValue(false)
        // Both arguments are passed through as they are, so a null merge or payment result reaches
        // observers unchanged.
        model.submitLiveData.postValue(PresaleTailMergeSuccessBean(mergeBean, payBean))
    }
}
