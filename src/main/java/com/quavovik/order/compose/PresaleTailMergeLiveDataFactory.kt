/*
 * Builds a new, empty SingleLiveData for presale tail-merge notification beans each time it is
 * invoked.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.PresaleTailMergeSuccessBean

/**
 * 预售尾款合单的通知数据
 */
object PresaleTailMergeLiveDataFactory: () -> SingleLiveData<PresaleTailMergeSuccessBean> {
    override fun invoke() = SingleLiveData<PresaleTailMergeSuccessBean>()
}
