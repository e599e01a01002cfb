package com.quavovik.home.customer.view

import com.quavovik.base.compose.UIState

/**
 * copy() is shallow, so copies share the same list instances.
 */
data class NewCustomerState(
    var tabList: ArrayList<Any> = arrayListOf(),
    var wordList: List<Any> = arrayListOf()
) : UIState
