/*
 * Builds a new, empty SingleLiveData for batch-collect success beans on every invocation, so each
 * caller gets its own instance.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.order.bean.BatchCollectSuccessBean

/**
 * 批量收货成功数据的LiveData创建工厂
 */
object BatchCollectLiveDataFactory : () -> SingleLiveData<BatchCollectSuccessBean> {
    override fun invoke() = SingleLiveData<BatchCollectSuccessBean>()
}
