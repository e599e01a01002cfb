/*
 * Mutable order-message record that mixes snake_case and camelCase field names; numeric fields
 * default to zero, while the nullable strings have no defaults.
 */
package com.quavovik.message.bean

data class MessageOrderBean(
    var goods_no: String?,
    var proxy_id: Long=0,
    var content: String?,
    var update_nameval: String?,
    var update_time: String?,
    var trade_id: Long=0,
    var id: Long=0,
    var create_time: String?,
    var message_type_name: String?,
    var message_type: Int=0,
    var proxy_name: String?,
    var read_flag: Int=0,
    var warehouse_name: String?,
    var market_price: Double=0.0,
    var warehouse_price: Double=0.0,
    var problemType: Int=0,
    var order_id: Int=0,
    var trade_created: String?,
    var status:Int=0,
)
