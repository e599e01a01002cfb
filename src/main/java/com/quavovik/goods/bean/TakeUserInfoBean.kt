/*
 * Pairs a non-null loginname and token, each defaulting to an empty string.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class TakeUserInfoBean(
    var loginname: String = "",
    var token: String = ""
) : Serializable
