package com.quavovik.common.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FitmentBannerAutoPlay(private val pagerState: PagerState, private val currentPageKey: MutableIntState) : suspend (CoroutineScope) -> Unit {
    /**
     * Auto-scrolls the pager: waits two seconds, moves to the next page and stores it as the current page key.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The key is written only after the delay and the scroll animation both finish; cancelling
        // the coroutine before then leaves it unchanged.
        delay(2000L)
        // The next page is always current plus one, with no wrap back to page 0.
        val nextPage = pagerState.currentPage + 1
        pagerState.animateScrollToPage(nextPage)
        currentPageKey.intValue = nextPage

    }
}
