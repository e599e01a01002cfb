/*
 * Describes one tab by manifest name, ids and waybill type, and is Serializable so it can be
 * stored or passed whole.
 */
package com.quavovik.mine.bean

import java.io.Serializable

data class WealthCodeTabBean(
    val manifestName: String = "",
    val waybillType: Int = 0,
    val manifestId: String = "",
    val appManifestId: Long = 0
) : Serializable
