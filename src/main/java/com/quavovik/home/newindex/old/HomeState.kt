/*
 * Holds the home screen's immutable UI state as one data class, so changes are made by copying it
 * with new values.
 */
package com.quavovik.home.newindex.old

import com.quavovik.base.mvi.IUiState
import com.quavovik.common.bean.VideoCenterBean
import com.quavovik.home.R
import com.quavovik.home.bean.HomeBannerBean
import com.quavovik.home.bean.HomeBrandBean
import com.quavovik.home.bean.HomeChannelBean
import com.quavovik.home.bean.HomeCustomBean
import com.quavovik.home.bean.HomeResultBean

/**
 * Every field has a default, so a fresh state has no live, no video, empty lists and zero times.
 * The exception is customBeanList, which starts with five fixed icon-and-label shortcuts in the
 * listed order, so those entries exist before any data loads.
 */
data class HomeState(
    val hasLive: Boolean = false,
    val isBannerCanScroll: Boolean = false,
    val timeMill: Long = 0,
    val timeEnd: Long = 0,
    val timeFlag: Boolean = false,
    val adType15: List<HomeChannelBean> = emptyList(),
    val adType16: List<HomeChannelBean> = emptyList(),
    val adType17: List<HomeChannelBean> = emptyList(),
    val banner: List<HomeBannerBean> = emptyList(),
    val brand: List<HomeBrandBean> = emptyList(),
    val preferential: HomeResultBean = HomeResultBean(),
    val video: VideoCenterBean? = null,
    val yunCang: HomeResultBean = HomeResultBean(),
    val customBeanList: List<HomeCustomBean> = listOf(
        HomeCustomBean(R.mipmap.alliance_icon, "精选联盟"),
        HomeCustomBean(R.mipmap.home_wealthcode_icon, "财富密码"),
        HomeCustomBean(R.mipmap.store_rank_icon, "星河榜单"),
        HomeCustomBean(R.mipmap.group_icon, "团购专区"),
        HomeCustomBean(R.mipmap.video_icon, "视频中心")
    ),
    val timeList: List<HomeTimeBean> = emptyList(),
    val isShowLoginDialog: Boolean = false
) : IUiState
