/*
 * Holds a mutable, nullable ArrayList of button entries, empty by default.
 */
package com.quavovik.mine.bean

data class WealthProfitsButtonResultBean(
    val wealthCodeButtonVoList: ArrayList<WealthCodeGoodsCateBean>? = ArrayList()
)
