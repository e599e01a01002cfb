/*
 * Returns a new SingleLiveData for success beans on each call, so no holder shares its value with
 * another.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.mvvm.bean.MvvmSuccessBean

object SuccessLiveDataFactory : () -> SingleLiveData<MvvmSuccessBean> {
    override fun invoke(): SingleLiveData<MvvmSuccessBean> {
        return SingleLiveData()
    }
}
