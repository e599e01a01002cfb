/*
 * Carries one invoicing message list item as a Serializable data class; beforeOpenReadFlag keeps
 * the item's unread state from before it was tapped.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

/**
 * @ClassName InvoiceMessageBean
 * @Description 开票消息列表item数据类
 */

data class InvoiceMessageBean(
    var adder: String?,
    var type: Int = 0,
    var content: String?,
    var source_from: Int = 0,
    var create_time: String?,
    var id: Long = 0,
    var proxy_id: Long = 0,
    var img_urls: String?,
    var beforeOpenReadFlag: Int = 0, //点击item前，此item是否是未读的
    var itemType: Int = 0,
) : Serializable {
    /**
     * Sets only itemType; text fields get empty strings instead of null, numbers 0.
     */
    constructor(itemType: Int) : this(
        "",
        0,
        "",
        0,
        "",
        0,
        0,
        "",
        0,
        itemType
    )
}
