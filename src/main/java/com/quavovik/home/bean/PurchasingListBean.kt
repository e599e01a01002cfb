/*
 * Holds a list entry's images, products, names, title and item type.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingListBean(
  var id : Long  = 0L,
  var imageUrl:ArrayList<String> = ArrayList(),
  var productInfo:ArrayList<PurchasingProductBean> = ArrayList(),
  var proxyName: String  = "",
  var title: String  = "",
  var itemType: Int = 0) : Serializable{
  /**
   * Sets only itemType; every other field stays zero or empty.
   */
  constructor(itemType:Int):this(0L,ArrayList(),ArrayList(),"","",itemType)
}
