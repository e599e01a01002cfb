/*
 * Renders the home banner carousel as one staggered-grid item: it feeds the banner list from the
 * current UI state into a looping pager and draws each banner as a white rounded card filled with
 * its network image. Taps are debounced per card. Each accepted tap is sent to the view model as a
 * CheckAdStatus intent, except that link types which need an account send a signed-out user to
 * login instead.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import login.LoginHelper
import com.quavovik.common.compose.common.LoopHorizontalPager
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R
import com.quavovik.home.newindex.old.HomeIntent
import com.quavovik.home.newindex.old.HomeUiState
import com.quavovik.home.newindex.old.HomeViewModel

class BannerPagerItem(
    private val uiState: State<HomeUiState>,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        val modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .padding(top = 16.dp)
            .height(160.dp)
            .fillMaxWidth()
        
        // The pager reads bannerList through uiState on each recomposition, so a new list from the
        // view model replaces the pages. Only the third lambda argument, the banner itself, is
        // used.
        LoopHorizontalPager(
            items = uiState.getUiStateValue().bannerList,
            modifier = modifier,
            yAxis = true,
        ) { _, _, bannerBean ->
            Card(
                modifier = Modifier
                    .fillMaxSize()
                    .composed {
                        // Remembered inside composed, so each card keeps its own last-handled
                        // time. Starting at 0 lets the first tap always pass.
                        var lastClickTime by remember { mutableLongStateOf(0L) }
                        clickable(enabled = true, onClickLabel = null, role = null) {
                            // ignore clicks within 500 ms of the last handled one
                            val currentTimeMillis = System.currentTimeMillis()
                            // Example: the last handled tap was at 10,000 ms. A tap at 10,300
                            // gives 9,800 and is dropped; one at 10,500 gives 10,000 and is
                            // handled.
                            if (currentTimeMillis - 500 >= lastClickTime) {
                                // Link types 4 through 8 inclusive need a signed-in user; every
                                // other type goes straight to the intent.
                                if (bannerBean.linkType in 4..8) {
                                    if (viewModel.isLoggedIn()) {
                                        viewModel.dispatchIntent(HomeIntent.CheckAdStatus(bannerBean, false))
                                    } else {
                                        LoginHelper.getInstance().startLogin()
                                    }
                                } else {
                                    viewModel.dispatchIntent(HomeIntent.CheckAdStatus(bannerBean, false))
                                }
                                // Only handled taps move the window, so ignored taps do not extend
                                // it.
                                lastClickTime = currentTimeMillis
                            }
                        }
                    },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                NetworkImage(
                    imageUrl = bannerBean.adImg,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    placeholder = R.mipmap.image_null_hor_icon
                )
            }
        }
    }
}
