/*
 * Each call supplies a new, empty CommonStoreBean list.
 */
package com.quavovik.goods.common.pay

import com.quavovik.goods.bean.CommonStoreBean
import java.util.ArrayList

val StoreListFactory: () -> ArrayList<CommonStoreBean> = { arrayListOf() }
