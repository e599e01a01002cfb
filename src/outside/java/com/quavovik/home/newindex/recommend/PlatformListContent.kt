/*
 * Renders the home platform info item from the contentPlatArray of a FitmentInfoBean. It has no
 * click handling and throws ClassCastException for other bean types.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentUIView

/**
 * 首页平台信息
 */
class PlatformListContent(
    private val bean: FitmentBean
) {

    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        //显示平台
        FitmentUIView.FitmentInfoView(contentBean = (bean as FitmentBean.FitmentInfoBean).contentPlatArray)

    }
}
