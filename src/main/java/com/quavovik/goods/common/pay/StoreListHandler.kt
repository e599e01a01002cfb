/*
 * Passes the received list to setExpressList, then posts an empty code-9 success. Loading is not
 * changed here.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.goods.bean.ExpressBean
import java.util.ArrayList

class StoreListHandler(private val viewModel: ConfirmOrderViewModel) :
    (ArrayList<ExpressBean>) -> Unit {
    override fun invoke(storeList: ArrayList<ExpressBean>) {
        viewModel.setExpressList(storeList)
        viewModel.successLiveData.postValue(
            MvvmDataBean.MvvmSuccessBean(9, ""))
    }
}
