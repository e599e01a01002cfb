/*
 * Actions the home screen sends to its view model.
 */
package com.quavovik.home.index

import com.quavovik.home.bean.HomeBannerBean

sealed class HomeIntent {
    /** 加载首页数据 */
    object LoadHomePage : HomeIntent()
    /**
     * 更新智能推荐开关
     */
    object UpdateSmartFlag : HomeIntent()
    /**
     * Its value goes straight into state, with no preference read.
     */
    class UpdateTimeFlag(val timeFlag: Boolean) : HomeIntent()
    /**
     * 点击banner
     */
    class BannerClicked(val bean: HomeBannerBean, val isLaunch: Boolean) : HomeIntent()
}
