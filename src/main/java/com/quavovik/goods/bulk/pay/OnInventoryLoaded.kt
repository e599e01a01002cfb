/*
 * Turns the per-warehouse inventory response into one flat list of products on the view model,
 * then posts code 51 on errorLiveData. Each product keeps its warehouse name and id, gets its type
 * from the view model's findProductType, and gets its own list of sizes. Its buySize is the total
 * of all its size quantities.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.inventory.bean.InventoryProductBean
import com.quavovik.inventory.bean.InventorySizesBean
import com.quavovik.inventory.bean.InventoryStoreBean

class OnInventoryLoaded(private val viewModel: BradaViaViewModel) :
    (ArrayList<InventoryStoreBean>) -> Unit {
    override fun invoke(paramData: ArrayList<InventoryStoreBean>) {
        // Clearing first replaces the old contents, so loading twice does not leave duplicate
        // items.
        viewModel.bulkItemList.clear()
        // Flatten each warehouse's products into the bulk item list
        for (item in paramData) {
            // A warehouse with null products adds no items and does not stop the loop.
            val products = item.products ?: continue

            for (goods in products) {
                val inventoryProductBean = InventoryProductBean()
                inventoryProductBean.wareHouseName = item.wareHouseName
                inventoryProductBean.wareHouseId = item.wareHouseId
                inventoryProductBean.bname = goods.bname
                inventoryProductBean.cname = goods.cname
                // Field names differ between the two beans: picUrl goes to picIUrl and goodsNo
                // goes to productNo.
                inventoryProductBean.picIUrl = goods.picUrl
                inventoryProductBean.productNo = goods.goodsNo
                inventoryProductBean.season = goods.season
                inventoryProductBean.productId = goods.productId
                inventoryProductBean.entrance = goods.entrance
                inventoryProductBean.productType =
                    viewModel.findProductType(goods.productId)
                inventoryProductBean.sex = goods.sex
                inventoryProductBean.sizeBeanList = ArrayList()
                // For sizes with num 2 and 3, buySize becomes 5; if sizes is null, the list stays
                // empty and buySize stays 0.
                var buySize = 0

                val sizes = goods.sizes
                if (sizes != null) {
                    for (sizeBean in sizes) {
                        val inventorySizesBean =
                            InventorySizesBean()
                        inventorySizesBean.size1 = sizeBean.size
                        inventorySizesBean.size2 = sizeBean.size2
                        inventorySizesBean.skuId = sizeBean.skuId
                        inventorySizesBean.num = sizeBean.num
                        buySize += sizeBean.num
                        inventoryProductBean.sizeBeanList?.add(
                            inventorySizesBean
                        )
                    }
                }

                inventoryProductBean.buySize = buySize
                inventoryProductBean.price = goods.price
                viewModel.bulkItemList.add(inventoryProductBean)
            }
        }

        // Code 51 goes out only after the whole list has been rebuilt, and its message is empty.
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(51, ""))
    }
}
