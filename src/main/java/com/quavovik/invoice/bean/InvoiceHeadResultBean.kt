package com.quavovik.invoice.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * @ClassName InvoiceHeadResultBean
 * @Description 发票抬头列表结果，包含总数和抬头列表
 */

data class InvoiceHeadResultBean(
    var total: Int = 0,
    var rows: ArrayList<InvoiceHeadBean> = ArrayList()
) : Serializable
