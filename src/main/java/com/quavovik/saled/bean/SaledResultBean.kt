package com.quavovik.saled.bean

/** A page of after-sale requests and how many pages there are. */
class SaledResultBean {
    var pageCount: Int = 0
    var rows: List<SaledBean> = emptyList()
}
