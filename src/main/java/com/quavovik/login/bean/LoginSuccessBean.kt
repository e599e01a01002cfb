package com.quavovik.login.bean

/**
 * 登陆成功信息
 */
data class LoginSuccessBean(
    val success: Boolean,
    val userid :String,
    val token: String,
    val data:LoginDataBean
)
