package com.quavovik.home.certification.index

// 自定义内容类型映射函数
// 当前逻辑为：所有 item 返回 null 作为内容类型
val NullContentTypeMapper: (Any?) -> Nothing? = { _: Any? ->
    null
}
