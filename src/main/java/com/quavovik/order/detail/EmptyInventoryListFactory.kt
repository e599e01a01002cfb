/*
 * Returns a new, empty mutable list of InventoryProductBean on every call.
 */
package com.quavovik.order.detail

import com.quavovik.inventory.bean.InventoryProductBean

object EmptyInventoryListFactory : Function0<ArrayList<InventoryProductBean>> {

    override fun invoke(): ArrayList<InventoryProductBean> = arrayListOf()
}
