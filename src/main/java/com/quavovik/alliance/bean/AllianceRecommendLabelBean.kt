/*
 * Holds one top-level label, its child labels and a selection flag, and is serializable and
 * copyable.
 */
package com.quavovik.alliance.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 热门全部标签
 */
data class AllianceRecommendLabelBean (var id: Long = 0L,
                                       var name: String? = "",
                                       var children: ArrayList<AllianceSecondLabelBean>? = ArrayList(),
                                       var isSelect: Boolean = false
) : Serializable, Cloneable{
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AllianceRecommendLabelBean {
        // Object.clone copies shallowly, so the copy shares the original's children list and its
        // beans.
        return super.clone() as AllianceRecommendLabelBean
    }
}
