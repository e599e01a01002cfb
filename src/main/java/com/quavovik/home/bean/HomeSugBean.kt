/*
 * Holds two word lists, empty by default; unlike its sibling beans, not Serializable.
 */
package com.quavovik.home.bean

data class HomeSugBean(
    val resultWordList: List<String> = emptyList(),
    var mindWordList: List<String> = emptyList(),//搜索词列表
)
