/*
 * Holds a nullable list of WealthCodeFilterBean entries, starting empty unless given.
 */
package com.quavovik.mine.bean

data class WealthCodeFilterResultBean(
    val filter: ArrayList<WealthCodeFilterBean>? = ArrayList()
)
