/*
 * Clears the loading flag, reloads the model's products from the received stores, and then posts
 * error code 61 with an empty message.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.inventory.bean.InventoryStoreBean

internal class StoreListMergeHandler(private val model: OrderDetailViewModel) : Function1<ArrayList<InventoryStoreBean?>, Unit> {

    override fun invoke(list: ArrayList<InventoryStoreBean?>) {
        model.loadingLiveData.postValue(false)
        // filterNotNull drops the null entries before they are copied into a new ArrayList, so [a,
        // null, b] reloads as [a, b].
        model.reloadProducts(ArrayList(list.filterNotNull()))
        model.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(61, ""))
    }
}
