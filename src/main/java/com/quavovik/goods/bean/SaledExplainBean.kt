/*
 * Holds one immutable image URL string that defaults to empty and is not Serializable.
 */
package com.quavovik.goods.bean

data class SaledExplainBean(val url: String = "",)//图片链接
