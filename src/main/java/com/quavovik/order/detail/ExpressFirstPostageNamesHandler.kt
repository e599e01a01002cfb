/*
 * Turns express options into display labels, then clears the view model's loading flag and posts
 * the labels to cancelLiveData.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.OrderUpdateExpressBean

internal class ExpressFirstPostageNamesHandler(private val model: OrderDetailViewModel) : Function1<ArrayList<OrderUpdateExpressBean>, Unit> {

    override fun invoke(list: ArrayList<OrderUpdateExpressBean>) {
        model.loadingLiveData.postValue(false)

        val nameList = arrayListOf<String>()
        list.forEach {
            // Each label is expressName followed by checkFirsPostage in parentheses, so name "A"
            // with postage 5 gives "A(5)"; an empty input posts an empty list.
            nameList.add("${it.expressName}(${it.checkFirsPostage})")
        }
        model.cancelLiveData.postValue(nameList)
    }
}
