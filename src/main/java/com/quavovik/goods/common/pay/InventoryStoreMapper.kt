/*
 * Flattens stores into the view model's inventory product list, one entry per product, each tagged
 * with its store's warehouse and holding its own size list. When every store is processed, an
 * error bean with code 51 and an empty message is posted.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.inventory.bean.InventoryProductBean
import com.quavovik.inventory.bean.InventorySizesBean
import com.quavovik.inventory.bean.InventoryStoreBean
import java.util.ArrayList

class InventoryStoreMapper(
    private val viewModel: ConfirmOrderViewModel
) : (ArrayList<InventoryStoreBean>) -> Unit {
    override fun invoke(stores: ArrayList<InventoryStoreBean>) {
        // Clearing first makes each call replace earlier results rather than append to them, and
        // an empty store list leaves the list empty.
        viewModel.getInventoryProducts().clear()
        // A store whose products is null adds nothing; a store with two products adds two entries
        // sharing its warehouse name and id.
        stores.forEach { store ->
            store.products?.forEach { product ->
                val inventoryProduct = InventoryProductBean().apply {
                    wareHouseName = store.wareHouseName
                    wareHouseId = store.wareHouseId
                    bname = product.bname
                    cname = product.cname
                    picIUrl = product.picUrl
                    productNo = product.goodsNo
                    season = product.season
                    productId = product.productId
                    entrance = product.entrance
                    // productType is looked up by productId through the view model, not copied
                    // from the product.
                    productType = viewModel.findProductType(product.productId)
                    sex = product.sex
                    sizeBeanList = arrayListOf()
                }
                // Example: sizes with num 2 and 3 give buySize 5; null sizes leave buySize 0 and
                // an empty sizeBeanList.
                var buySize = 0
                product.sizes?.forEach { size ->
                    val sizeBean = InventorySizesBean().apply {
                        size1 = size.size
                        size2 = size.size2
                        skuId = size.skuId
                        num = size.num
                    }
                    buySize += size.num
                    inventoryProduct.sizeBeanList?.add(sizeBean)
                }
                inventoryProduct.buySize = buySize
                inventoryProduct.price = product.price
                viewModel.getInventoryProducts().add(inventoryProduct)
            }
        }
        viewModel.errorLiveData.postValue(
            MvvmDataBean.MvvmErrorBean(51, ""))
    }
}
