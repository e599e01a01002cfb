package com.quavovik.home.bean

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.common.bean.VideoCenterBean

/**
 * 首页总请求
 */
data class HomePageBean(
    val adType15: AacResultBean<List<HomeChannelBean>> = AacResultBean(),
    val adType16: AacResultBean<List<HomeChannelBean>> = AacResultBean(),
    val adType17: AacResultBean<List<HomeChannelBean>> = AacResultBean(),
    // banner
    val banner: AacResultBean<List<HomeBannerBean>> = AacResultBean(),
    // 品牌
    val brand: AacResultBean<List<HomeBrandBean>> = AacResultBean(),
    // 特惠
    val preferential: AacResultBean<HomeResultBean> = AacResultBean(),
    // 个人信息
    val userInfo: UserInfo? = null,
    // 视频
    val video: AacResultBean<List<VideoCenterBean>> = AacResultBean(),
    // 云仓
    val yunCang: AacResultBean<HomeResultBean> = AacResultBean(),
    // 是否显示抽单
    val preEndOrder: Boolean = false
)
