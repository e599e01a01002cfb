/*
 * Serializable tab model that groups a task module number and type name with its list of sign
 * entries.
 */
package com.quavovik.member.bean

import java.io.Serializable

data class MemberSignTabBean(
        var taskModule: Int = 0,
        var taskTypeName: String? = "",
        var list: ArrayList<MemberSignListBean>? = arrayListOf()
) : Serializable {

    /**
     * Builds a tab from a name alone, with module 0 and an empty list.
     */
    constructor(taskTypeName: String) : this(0, taskTypeName, arrayListOf())

}
