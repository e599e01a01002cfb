/*
 * Builds a new, empty SingleLiveData for merge-payment success beans each time it is invoked.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.MergeSuccessDataBean

/**
 * 合并支付成功的LiveData的创建工厂
 */
object MergeSuccessLiveDataFactory : () -> SingleLiveData<MergeSuccessDataBean> {
    override fun invoke() = SingleLiveData<MergeSuccessDataBean>()
}
