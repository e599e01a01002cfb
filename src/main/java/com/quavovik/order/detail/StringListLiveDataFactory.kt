/*
 * Creates a new, empty SingleLiveData holding lists of strings on every invoke.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.SingleLiveData

object StringListLiveDataFactory : Function0<SingleLiveData<ArrayList<String>>> {

    override fun invoke(): SingleLiveData<ArrayList<String>> {
        return SingleLiveData()
    }
}
