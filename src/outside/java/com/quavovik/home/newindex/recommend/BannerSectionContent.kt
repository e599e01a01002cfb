/*
 * Shows only the first entry of a banner bean as a fixed-height, rounded white card holding a
 * cropped network image. Taps on the card are debounced, then dispatched to the view model as an
 * ad-status check with the bean's typeId.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R

class BannerSectionContent(
    private val height:String,
    private val viewModel: HomeRecommendViewModel,
    private val bean:FitmentBean
) {

    /**
     * The height string is parsed as a decimal count of dp, so "120.5" gives 120.5.dp, and
     * non-numeric text throws NumberFormatException. An empty contentAdverList makes both [0]
     * lookups throw.
     */
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        //仅仅展示banner第一张
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.toDouble().toFloat().dp)
                .composed {
                    //距上次处理的点击不足500毫秒时忽略
                    var lastClickTime by remember { mutableLongStateOf(0L) }
                    clickable(enabled = true, onClickLabel = null, role = null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // lastClickTime starts at 0, so the first tap passes. After a handled tap
                        // at 1000 ms, a tap at 1400 is dropped (900 < 1000) and one at 1500 passes
                        // (1000 >= 1000).
                        if (currentTimeMillis - 500 >= lastClickTime) {
                            viewModel.dispatch(
                                HomeRecommendAction.CheckAdStatusAction(
                                    (bean as FitmentBean.FitmentBannerBean).typeId,
                                    bean.contentAdverList[0]
                                )
                            )
                            // Set only after a dispatch, so dropped taps do not push the 500 ms
                            // window forward.
                            lastClickTime = currentTimeMillis
                        }
                    }
                },
            shape = RoundedCornerShape(
                10.dp
            ),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            // Crop fills the whole card while keeping the picture's aspect ratio and cuts off
            // whatever overflows.
            NetworkImage(
                modifier = Modifier.fillMaxSize(),
                data = (bean as FitmentBean.FitmentBannerBean).contentAdverList[0].picUrl,
                fallback = R.mipmap.image_null_hor_icon,
                contentScale = ContentScale.Crop
            )
        }
    }
}
