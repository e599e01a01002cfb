/*
 * Defines the closed set of intents the home recommend screen sends to its view model through
 * dispatch, each carrying only the data that intent needs. Because the class is sealed, a when
 * over HomeRecommendAction can cover every case without an else branch. The fragment dispatches
 * GetHomeUiDataAction when its view is created and BannerScrollAction from onLazyPrepare.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.base.compose.UIAction
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.home.bean.HomeWealthCodeBean

sealed class HomeRecommendAction : UIAction {

    /**
     * 获取页面数据
     */
    data class GetHomeUiDataAction(
        val isCanScroll: Boolean?,
        val tabName: String?,
        val homeDecorationId: Long?
    ) : HomeRecommendAction()

    /**
     * 刷新页面
     */
    data object RefreshHomeUiDataAction : HomeRecommendAction()

    /**
     * goDetail跳转详情页
     */
    data class GoDetailAction constructor(
        val wealthCodeBean: HomeWealthCodeBean
    ) : HomeRecommendAction()

    /**
     * 需要登录弹出登录弹窗
     */
    data class HomeShowLoginAction(val isShowLoginDialog: Boolean) : HomeRecommendAction()

    /**
     * 广告内容是否合法
     */
    data class CheckAdStatusAction(
        val typeId: Int,
        val bannerBean: FitmentCellBean
    ) : HomeRecommendAction()

    /**
     *推荐区域 数据曝光--->完成后上传接口
     */
    data class UploadZxExposurePointAction(val wealthCodeBean: HomeWealthCodeBean) :
        HomeRecommendAction()

    /**
     * 轮播图定时滚动
     */
    data object BannerScrollAction : HomeRecommendAction()

    /**
     * 点击搜索框，跳转搜索页
     */
    data object GotoSearchPageAction : HomeRecommendAction()

}
