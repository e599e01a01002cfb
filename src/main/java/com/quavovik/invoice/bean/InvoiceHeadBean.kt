/*
 * Carries one invoice title record as a Serializable data class; is_default uses 1 for the default
 * title, and itemType tells list row kinds apart.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

data class InvoiceHeadBean(
    var id: Long = 0,
    /** 单位电话 */
    var company_phone: String?,
    /** 开户行名称 */
    var account_bank: String?,
    var proxy_id: Long = 0,
    var type: Int = 0,
    /** 0:否  1:是 */
    var is_default: Int = 0,
    /** 企业注册地址 */
    var company_address: String?,
    /** 发票抬头 */
    var head: String?,
    /** 企业税号 */
    var tax_number: String?,
    var is_del: Int = 0,
    var up_time: String?,
    var add_time: String?,
    /** 企业银行账号 */
    var bank_account: String?,
    /** item是否被选中 */
    var isSelect: Boolean = false,
    var itemType: Int
) : Serializable {
    /**
     * Sets only itemType; text fields get empty strings instead of null, numbers 0 and isSelect
     * false.
     */
    constructor(itemType: Int) : this(
        0,
        "",
        "",
        0,
        0,
        0,
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        false,
        itemType
    )
}
