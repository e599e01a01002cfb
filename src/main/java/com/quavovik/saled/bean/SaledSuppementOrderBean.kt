package com.quavovik.saled.bean

/**
 * The pay order made for an after-sale supplement: outId and tid name it in the result queries, appPayRequest is the
 * payment app's request (a JSON object, passed on as JSON text).
 */
class SaledSuppementOrderBean {
    var outId: String = ""
    var tid: Long = 0
    var appPayRequest: Any? = null
}
