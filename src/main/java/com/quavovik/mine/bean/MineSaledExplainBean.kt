/*
 * Holds a single url string, empty when none is given.
 */
package com.quavovik.mine.bean

data class MineSaledExplainBean(
    val url:String = ""
) {
}
