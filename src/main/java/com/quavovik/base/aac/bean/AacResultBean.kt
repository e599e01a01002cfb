/*
 * Generic response wrapper: success flag, code, message, and a payload held in data or rows.
 */
package com.quavovik.base.aac.bean

data class AacResultBean<T>(
    val success: Boolean = false,
    val code: Int = 0,
    var msg: String? = null,
    var data: T? = null,
    var rows: T? = null,
)
