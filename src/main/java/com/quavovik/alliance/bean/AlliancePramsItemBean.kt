/*
 * Nullable key-value item tied to an hd_id and hd_type, with a selection flag that defaults to
 * false.
 */
package com.quavovik.alliance.bean

data class AlliancePramsItemBean(
    var value: String?,
    var key: String?,
    var hd_id: Long,
    var hd_type: Int,
    var isSelect: Boolean = false
) {
    /**
     * This secondary constructor sets hd_id and hd_type to zero.
     */
    constructor(value: String?, key: String?, isSelect: Boolean) : this(value, key, 0, 0, isSelect)
}
