/*
 * Builds a new, empty SingleLiveData for bulk-merge notification beans each time it is invoked.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.BulkMergeSuccessBean

/**
 * 合并订单的通知数据
 */
object BulkMergeLiveDataFactory : () -> SingleLiveData<BulkMergeSuccessBean> {
    override fun invoke() = SingleLiveData<BulkMergeSuccessBean>()
}
