/*
 * Wraps a success flag, a required data payload and a nullable message.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class PurchasingCaseResultBean(
  var success: Boolean = false,
  var data: PurchasingCaseDataBean ,
  var msg : String? = ""
): Serializable
