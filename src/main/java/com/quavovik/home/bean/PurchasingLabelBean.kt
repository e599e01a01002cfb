/*
 * Pairs a label and key with a list of selectable option beans.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingLabelBean(
  val label: String  = "" ,
  val key: String  = "",
  val options:ArrayList<PurchasingPramsBean> = ArrayList()) : Serializable
