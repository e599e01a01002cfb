/*
 * Returns a new, empty, mutable list of inventory products on each call.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.inventory.bean.InventoryProductBean

object ProductListFactory : () -> ArrayList<InventoryProductBean> {
    override fun invoke(): ArrayList<InventoryProductBean> {
        return ArrayList()
    }
}
