package com.quavovik.goods.common.pay

import com.quavovik.goods.bean.ExpressBean
import java.util.ArrayList

class ExpressListHandler(private val viewModel: ConfirmOrderViewModel) :
    (ArrayList<ExpressBean>) -> Unit {
    /**
     * Loading is set off while the list is passed out through submitStateLiveData.
     */
    override fun invoke(expressList: ArrayList<ExpressBean>) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.getSubmitStateLiveData().postValue(expressList)
    }
}
