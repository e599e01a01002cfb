/*
 * Child channel screen state; the defaults give an empty title, URL and list, and a length of "0".
 */
package com.quavovik.home.newindex.channel

import com.quavovik.base.compose.UIState
import com.quavovik.common.bean.FitmentBean

data class ChildChannelState(
    var title: String = "",
    var backUrl: String = "",
    var length: String = "0",
    var fitmentList: ArrayList<FitmentBean>? = ArrayList()
) : UIState
