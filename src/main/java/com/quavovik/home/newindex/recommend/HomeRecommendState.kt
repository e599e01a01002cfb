package com.quavovik.home.newindex.recommend

import com.quavovik.base.compose.UIState
import com.quavovik.common.bean.FitmentBean

/**
 * 首页-推荐-UIState
 * */
data class HomeRecommendState(
    val tabName: String? = "",
    val homeDecorationId:Long? = 0,
    val isShowLoginDialog: Boolean = false,
    val isBannerCanScroll: Boolean = false,
    var fitmentList: ArrayList<FitmentBean> = arrayListOf()
) : UIState
