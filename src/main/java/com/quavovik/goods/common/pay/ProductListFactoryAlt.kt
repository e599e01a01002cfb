/*
 * Each call supplies a new, empty InventoryProductBean list.
 */
package com.quavovik.goods.common.pay

import com.quavovik.inventory.bean.InventoryProductBean
import java.util.ArrayList

val ProductListFactoryAlt: () -> ArrayList<InventoryProductBean> = { arrayListOf() }
