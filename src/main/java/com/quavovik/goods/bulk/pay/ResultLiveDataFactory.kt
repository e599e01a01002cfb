/*
 * Returns a new SingleLiveData for a result bean on each call, so no holder shares its value with
 * another.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.goods.bean.BradaViaResultBean

object ResultLiveDataFactory : () -> SingleLiveData<BradaViaResultBean> {
    override fun invoke(): SingleLiveData<BradaViaResultBean> {
        return SingleLiveData()
    }
}
