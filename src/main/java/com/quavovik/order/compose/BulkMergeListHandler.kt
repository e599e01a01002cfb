/*
 * Takes the warehouse list returned for an order merge, stops loading, and has the view model
 * convert the list before signalling through the error channel.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.inventory.bean.InventoryStoreBean
import java.util.ArrayList

/**
 * 合并订单仓库列表回调处理
 */
class BulkMergeListHandler(
    private val viewModel: OrderComposeViewModel
) : (ArrayList<InventoryStoreBean>) -> Unit {
    override fun invoke(list: ArrayList<InventoryStoreBean>) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.convertStoreList(list)
        // Code 101 with an empty message goes out only after convertStoreList has returned, so an
        // observer reacting to it can read the converted stores.
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(101, ""))
    }
}
