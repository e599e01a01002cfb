/*
 * Draws the live-selection entry image as a full-width grid item that handles taps at most once
 * per 500 ms. A signed-in user is routed to the live selection page, while a signed-out user gets
 * the login dialog through a view model intent. Either way the tab click is reported.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.therouter.TheRouter
import com.quavovik.home.R
import com.quavovik.home.newindex.old.HomeIntent
import com.quavovik.home.newindex.old.HomeViewModel

class LiveSelectEntryItem(
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        val painter = painterResource(id = R.mipmap.live_select)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    // Kept per image through composed and remember. The zero start means the first
                    // tap always passes.
                    var lastClickTime by remember { mutableLongStateOf(0L) }
                    clickable(enabled = true, onClickLabel = null, role = null) {
                        // ignore clicks within 500 ms of the last handled one
                        val currentTimeMillis = System.currentTimeMillis()
                        // A tap 300 ms after the last handled one is dropped; one 500 ms or more
                        // after it passes.
                        if (currentTimeMillis - 500 >= lastClickTime) {
                            if (viewModel.isLoggedIn()) {
                                TheRouter.build("/live/Select").navigation()
                            } else {
                                viewModel.dispatchIntent(HomeIntent.HomeShowLoginDialog(true))
                            }
                            // Runs in both branches, so the report does not depend on whether the
                            // user is signed in.
                            viewModel.reportTabClick(1,"直播选货")
                            lastClickTime = currentTimeMillis
                        }
                    }
                },
            contentScale = ContentScale.Fit
        )
    }
}
