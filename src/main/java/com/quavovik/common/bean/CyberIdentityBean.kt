/*
 * Data holder whose five nullable text fields all default to an empty string.
 */
package com.quavovik.common.bean

data class CyberIdentityBean(
    val resultCode: String? = "",
    val resultDesc: String? = "",
    val idCardAuthData: String? = "",
    val certPwdData: String? = "",
    val verifyData: String? = ""
)
