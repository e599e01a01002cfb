/*
 * Supplies a new, empty SingleLiveData holding a list of UpdateAddressBean each time it is
 * invoked.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.goods.bean.UpdateAddressBean
import java.util.ArrayList

object AddressLiveDataFactory : () -> SingleLiveData<ArrayList<UpdateAddressBean>> {
    override fun invoke(): SingleLiveData<ArrayList<UpdateAddressBean>> = SingleLiveData()
}
