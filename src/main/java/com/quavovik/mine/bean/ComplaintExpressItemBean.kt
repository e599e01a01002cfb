package com.quavovik.mine.bean

//processName：商品编辑取得联系 ，processTime: 2019-09-09 15:08:09
data class ComplaintExpressItemBean(
    var processName: String? = "",
    var processTime: String? = ""
)
