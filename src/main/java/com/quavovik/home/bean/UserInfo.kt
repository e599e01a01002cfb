/*
 * Carries user profile fields, flags and a token, each defaulting to empty, false or zero.
 */
package com.quavovik.home.bean

data class UserInfo(
    val avatar: String = "",
    val loginPwdFlag: Boolean = false,
    val nickName: String = "",
    val payPwdFlag: Boolean = false,
    val proxyId: Int = 0,
    val token: String = "",
    val userId: Int = 0,
    val userid: String = ""
)
