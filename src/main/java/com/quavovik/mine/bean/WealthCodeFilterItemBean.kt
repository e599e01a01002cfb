/*
 * Holds one filter option with its selection and expand state, to be shown and toggled in filter
 * lists.
 */
package com.quavovik.mine.bean

data class WealthCodeFilterItemBean(
    val id: String = "",
    var name: String = "",
    var isSelect: Boolean = false,
    var code: String = "",
    var keyName: String = "", //筛选KEY
    var isExpand: Boolean = false //是否展开
) {

    /**
     * Equality uses only id and name, so items differing in isSelect, code, keyName or isExpand
     * still compare equal; hashCode below combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        return (other is WealthCodeFilterItemBean) && (this === other ||
                (id == other.id && name == other.name))
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
