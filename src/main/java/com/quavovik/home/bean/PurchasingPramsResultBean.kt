/*
 * Holds four mutable integer counts, each starting at zero.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingPramsResultBean(
  var shopTypeCount: Int = 0,
  var areaItemCount: Int = 0,
  var brandItemCount: Int = 0,
  var shopScaleCount: Int = 0
): Serializable
