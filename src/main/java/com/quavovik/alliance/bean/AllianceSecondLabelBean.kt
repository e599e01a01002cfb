/*
 * Holds one child label and its selection flag, and is serializable and can be cloned.
 */
package com.quavovik.alliance.bean

import java.io.Serializable

/**
 * 热门标签下二级标签
 */
data class AllianceSecondLabelBean (var id: Long = 0L,
                                    var name: String? = "",
                                    var isSelect: Boolean = false
) : Serializable, Cloneable{
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AllianceSecondLabelBean {
        // Object.clone returns Object, hence the cast.
        return super.clone() as AllianceSecondLabelBean
    }
}
