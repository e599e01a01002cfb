/*
 * Wraps a CharSequence as a list item. Both checks compare the wrapped text with ==, so an
 * argument that is not a StringData always gives false.
 */
package com.quavovik.base.paging.bean

data class StringData(val string: CharSequence) : DifferData {

    override fun areItemsTheSame(data: DifferData): Boolean {
        return (data as? StringData)?.string == string
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        return (data as? StringData)?.string == string
    }

    override fun toString(): String {
        return string.toString()
    }
}
