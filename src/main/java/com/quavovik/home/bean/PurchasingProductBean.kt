/*
 * Holds a product's discount, monthly order count, price, image URL, title and a nullable isEmpty
 * flag.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingProductBean(
  var discount: Double = 0.0,
  var monthOrderNum: Long = 0,
  var price: Double = 0.0 ,
  var productImageUrl: String = "",
  var productTitle: String = "" ,
  var isEmpty:Boolean? = false) : Serializable
