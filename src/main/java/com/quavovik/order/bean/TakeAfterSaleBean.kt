/*
 * Serializable holder of nullable loginname and showname, both defaulting to empty strings.
 */
package com.quavovik.order.bean

import java.io.Serializable

data class TakeAfterSaleBean(var loginname: String? = "",
                             var showname: String? = "") : Serializable
