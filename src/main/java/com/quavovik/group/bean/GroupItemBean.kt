/*
 * Describes a node in a nested tree of entries that carries its own selection state and text
 * values.
 */
package com.quavovik.group.bean

import java.util.ArrayList

data class GroupItemBean(
    var title: String?,
    var level: Int,
    var infinite: Boolean,
    var other: Boolean,
    var important: Boolean,
    var single: Boolean,
    var items: ArrayList<GroupItemBean>?,
    var name: String?,
    var value: String?,
    var select: Boolean,
    var otherValue: String?,
    var otherDarkPrompt: String?,
)
