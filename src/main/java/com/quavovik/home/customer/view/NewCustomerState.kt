/*
 * UIState holding a tab list and a word list, both starting empty; copy() shares the same list
 * instances.
 */
package com.quavovik.home.customer.view

import com.quavovik.base.compose.UIState
import com.quavovik.home.bean.NewCustomerTabItemBean

data class NewCustomerState(
    var tabList: ArrayList<NewCustomerTabItemBean> = arrayListOf(),
    var wordList: List<String> = arrayListOf()
) : UIState
