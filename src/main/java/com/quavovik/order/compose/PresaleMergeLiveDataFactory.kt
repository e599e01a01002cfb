/*
 * Builds a new, empty SingleLiveData for presale-merge notification beans each time it is invoked.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.PresaleMergeSuccessBean

/**
 * 预售合单的通知数据
 */
object PresaleMergeLiveDataFactory: () -> SingleLiveData<PresaleMergeSuccessBean> {
    override fun invoke() = SingleLiveData<PresaleMergeSuccessBean>()
}
