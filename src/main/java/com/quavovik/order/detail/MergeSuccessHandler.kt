/*
 * On success, clears the loading flag and wraps both results, either of which may be null, into a
 * single MergeSuccessDataBean that it posts to changeLiveData.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderPayResultBean

internal class MergeSuccessHandler(private val model: OrderDetailViewModel) : Function2<OrderMergeBean?, OrderPayResultBean?, Unit> {

    override fun invoke(mergeBean: OrderMergeBean?, payResultBean: OrderPayResultBean?) {
        model.loadingLiveData.postValue(false)
        // Nulls pass through unchanged, so observers must cope with either part being absent.
        model.changeLiveData.postValue(MergeSuccessDataBean(mergeBean, payResultBean))
    }
}
