/*
 * Serializable data holder with three numeric fields, each defaulting to zero.
 */
package com.quavovik.common.bean

import java.io.Serializable

data class AllianceNoThresholdBean(
    val hd_type: Int = 0,
    val hd_id: Long = 0,
    val tid: Long = 0
) : Serializable
