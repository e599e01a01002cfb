/*
 * Adds a full-width activity card to the grid: a black card with rounded corners and the given
 * height. It shows the first advert picture of a banner bean, stretched to fill the card. Clicks
 * go through the debounced clickable modifier, which sends an ad status check for that same first
 * advert.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R

/**
 * 活动楼层
 */
fun LazyStaggeredGridScope.BannerCardItem(
    height: String,
    viewModel: ChildChannelViewModel,
    bean: FitmentBean
) {
    item(
        span = StaggeredGridItemSpan.FullLine
    ) {
        val shape = RoundedCornerShape(10.dp)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.toDouble().dp)
                .clickable(viewModel, bean),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = Color.Black
            )
        ) {
            NetworkImage(
                url = (bean as FitmentBean.FitmentBannerBean).contentAdverList.let {
                    // Only the first advert is shown, and an empty list throws
                    // IndexOutOfBoundsException here.
                    it[0].picUrl
                },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                placeholder = R.mipmap.image_null_hor_icon
            )
        }
    }
}
