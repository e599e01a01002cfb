package com.quavovik.mine.bean

/**
 * Group header keyed by time; isSelect and isEdit change in place as UI state.
 */
data class FootPrintTitle(
    var isSelect: Boolean = false,
    val time: String = "",
    var isEdit: Boolean = false
) {
    // Titles are considered equal when their time matches, regardless of selection or edit state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FootPrintTitle) return false

        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int = time.hashCode()
}
