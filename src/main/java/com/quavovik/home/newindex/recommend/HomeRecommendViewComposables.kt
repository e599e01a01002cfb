/*
 * Holds composable item bodies for a lazy staggered grid as stored lambdas, so each is one shared
 * instance rather than a new lambda per call.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.home.newindex.list.HomeRecommendListHeader
import com.quavovik.home.newindex.list.WealthCodeHeader

internal object HomeRecommendViewComposables {
    /**
     * 推荐头部
     */
    val `viewLambda$1`: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        HomeRecommendListHeader()
    }

    /**
     * Same header as viewLambda$1, but held as a separate instance.
     */
    val `viewLambda$2`: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        HomeRecommendListHeader()
    }

    val `viewLambda$3`: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        WealthCodeHeader()
    }
}
