/*
 * Data holder for real-name check settings; only checkRealNameTime can be changed after
 * construction.
 */
package com.quavovik.common.bean

data class CheckRealName(
    val checkRealName: Int,
    val checkRealNameContitle: String,
    val checkRealNameNetUrl: String,
    val checkRealNameServiceUrl: String,
    val checkRealNameTitle: String,
    var checkRealNameTime: String
) {
    /**
     * Builds an instance from the flag alone, with every text field empty.
     */
    constructor(checkRealName: Int) : this(checkRealName, "", "", "", "", "")
}
