/*
 * Serializable holder of non-null loginname and token, both defaulting to empty strings.
 */
package com.quavovik.order.bean

import java.io.Serializable

data class TakeUserInfoBean(var loginname: String = "", var token: String = "") : Serializable
