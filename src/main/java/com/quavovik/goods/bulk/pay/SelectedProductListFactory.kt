/*
 * Returns a new, empty, mutable list for selected inventory products on each call.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.inventory.bean.InventoryProductBean

object SelectedProductListFactory : () -> ArrayList<InventoryProductBean> {
    override fun invoke(): ArrayList<InventoryProductBean> {
        return ArrayList()
    }
}
