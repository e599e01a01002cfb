/*
 * Serializable holder for a divider's style ID, style name and height, kept as text.
 */
package com.quavovik.common.bean

import java.io.Serializable

data class FitmentDividerContentBean(
    var splitTypeId: Long = 0, //	分割样式ID
    var splitTypeName: String? = "", // 样式名称
    var whiteHeight: String? = "0" //	高度
) : Serializable
