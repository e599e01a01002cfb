/*
 * Holds one selectable card: its title, flags, items and an optional free-text value with its
 * prompt.
 */
package com.quavovik.group.bean

data class GroupCardBean(
        var title: String?,
        var level: Int,
        var type: Int,
        var infinite: Boolean,
        var isSelectInfinite: Boolean,
        var other: Boolean,
        var important: Boolean,
        var single: Boolean,
        var items: ArrayList<GroupItemBean>?,
        var otherValue: String?,
        var otherDarkPrompt: String?
)
