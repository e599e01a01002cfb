/*
 * Saves the page count on the view model and posts the updated address list.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.goods.bean.UpdateAddressBean

class OnAddressUpdated(private val viewModel: BradaViaViewModel) :
    (Int, ArrayList<UpdateAddressBean>) -> Unit {

    override fun invoke(maxPage: Int, addressList: ArrayList<UpdateAddressBean>) {
        // maxPage is set before the list is posted, so an observer can read the matching page
        // count.
        viewModel.maxPage = maxPage
        viewModel.resultLiveData.postValue(addressList)
    }

}
