/*
 * Yields a new, empty ArrayList of InventoryProductBean per invoke, so no two callers get the same
 * list instance.
 */
package com.quavovik.order.detail

import com.quavovik.inventory.bean.InventoryProductBean

object EmptyProductBeanListFactory : Function0<ArrayList<InventoryProductBean>> {

    override fun invoke(): ArrayList<InventoryProductBean> {
        return arrayListOf()
    }
}
