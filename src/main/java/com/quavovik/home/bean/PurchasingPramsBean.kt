/*
 * Describes an option by key and name; only isSelect can change.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingPramsBean(
  val key: String = "",
  val name: String = "",
  var isSelect: Boolean = false) : Serializable
