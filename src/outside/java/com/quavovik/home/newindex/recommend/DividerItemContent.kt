/*
 * Renders a divider grid item by casting the bean to FitmentDividerBean for the shared divider
 * view. Any other bean type throws ClassCastException.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentUIView

/**
 * 分割线
 */
class DividerItemContent(
    private val bean: FitmentBean
) {

    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        //显示分割线
        FitmentUIView.FitmentDividerView(
            divider = bean as FitmentBean.FitmentDividerBean
        )

    }
}
