/*
 * Renders the Vajra section from a FitmentVajraBean. Whenever a cell is tapped, it dispatches an
 * ad-status check carrying the section's typeId and that cell.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentUIView

/**
 * 首页金刚区
 */
class VajraItemContent(
    private val bean: FitmentBean,
    private val viewModel: HomeRecommendViewModel
) {

    /**
     * The bean is cast once for rendering and again inside the click lambda. A non-Vajra bean
     * therefore throws ClassCastException at render time, before any click.
     */
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        //显示金刚区
        FitmentUIView.FitmentVajraView(
            vajraBean = bean as FitmentBean.FitmentVajraBean,
            itemClick = { cellbean ->
                //金刚区跳转
                viewModel.dispatch(
                    HomeRecommendAction.CheckAdStatusAction(
                        (bean as FitmentBean.FitmentVajraBean).typeId,
                        cellbean
                    )
                )
            }
        )

    }
}
