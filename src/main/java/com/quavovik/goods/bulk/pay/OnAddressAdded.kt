/*
 * Adds the new address to the view model's in-memory addressList and then posts success code 4
 * with an empty message.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.goods.bean.CartAddressBean

class OnAddressAdded(private val viewModel: BradaViaViewModel)
    : (CartAddressBean) -> Unit {

    override fun invoke(addressBean: CartAddressBean) {
        viewModel.addressList.add(addressBean)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(4, ""))
    }

}
