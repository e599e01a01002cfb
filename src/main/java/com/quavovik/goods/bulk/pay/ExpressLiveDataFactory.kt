/*
 * Returns a new SingleLiveData for a nullable express list on each call, so no holder shares its
 * value with another.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.goods.bean.ExpressBean

object ExpressLiveDataFactory : () -> SingleLiveData<List<ExpressBean>?> {
    override fun invoke(): SingleLiveData<List<ExpressBean>?> {
        return SingleLiveData()
    }
}
