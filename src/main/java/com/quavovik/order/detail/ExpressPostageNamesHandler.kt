/*
 * Maps bulk express options to labels, clears the loading flag, and posts the labels to
 * cancelLiveData.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.OrderUpdateExpressBean

internal class ExpressPostageNamesHandler(private val model: OrderDetailViewModel) : Function1<ArrayList<OrderUpdateExpressBean>, Unit> {

    override fun invoke(list: ArrayList<OrderUpdateExpressBean>) {
        model.loadingLiveData.postValue(false)
        val nameList = arrayListOf<String>()
        list.forEach {
            // Uses the appBulk fields rather than the first-postage ones, so name "B" with total
            // 12 becomes "B(12)".
            nameList.add("${it.appBulkExpressName}(${it.appBulkTotalPostage})")
        }
        model.cancelLiveData.postValue(nameList)
    }
}
