/*
 * Serializable filter option with label, description, value and a mutable selection flag.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

data class InvoiceFilterItemBean(
    var label: String? = "",//	名称
    var desc: String? = "",//	描述
    var value: String? = "",//	值
    var isSelect: Boolean = false
) : Serializable
