/*
 * Renders a carousel grid item from a FitmentBannerBean and turns a tap on any banner entry into
 * an ad-status check sent to the view model.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentUIView

/**
 * 轮播图内容
 */
class BannerItemContent(
    private val bean: FitmentBean,
    private val viewModel: HomeRecommendViewModel
) {

    /**
     * Both casts throw ClassCastException on other types. Scrolling follows canScroll in the
     * current HomeRecommendState, and the tapped entry goes out with the bean's typeId.
     */
    @Composable
    operator fun invoke(
        scope: LazyStaggeredGridItemScope
    ) {
        //显示轮播图
        FitmentUIView.FitmentBanner(
            bannerList = (bean as FitmentBean.FitmentBannerBean).contentAdverList,
            scroll = (viewModel.uiState as HomeRecommendState).canScroll,
            itemClick = {
                viewModel.dispatch(
                    HomeRecommendAction.CheckAdStatusAction(
                        bean.typeId,
                        it
                    )
                )
            }
        )
    }
}
