package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.foundation.lazy.z_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.paging.compose.a_2

import com.quavovik.common.compose.common.RefreshState
import com.quavovik.mine.bean.WealthCodeBean

/**
 * Lazy 列表内容
 */
class WealthProfitListContent(
    private val listState: z_2,
    private val dirty: Int,
    private val list: a_2<WealthCodeBean>?,
    private val refreshState: RefreshState,
    private val onGoHome: () -> Unit,
    private val isShowButtonFlag: Boolean,
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val onZxExposurePoint: (WealthCodeBean) -> Unit
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Content is built unless changed and 11 equals 2 and composer.j() is true. For example,
        // changed 3 gives 3 and 11 = 3, so content is built. In the skip case only composer.H()
        // runs.
        if (changed and 11 != 2 || !composer.j()) {
            if (n_2.I()) {
                n_2.T(
                    844771573,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.profit.WealthProfitList.<anonymous>.<anonymous> (WealthProfitPage.kt:307)"
                )
            }
            // userScrollEnabled is false, so the column ignores touch scrolling while listState
            // keeps its position. Only the 0x70 bits of dirty are passed on: dirty 0xFF becomes
            // 0x70.
            b_2.a(
                modifier = androidx.compose.foundation.f_2.d(
                    androidx.compose.ui.draw.f_2.a(
                        z0_2.f(n0_2.k(androidx.compose.ui.h_2.a_5, u0.g_2.g(10f), 0f, 2, null), 0f, 1, null),
                        q.g_2.c(u0.g_2.g(10f))
                    ),
                    androidx.compose.ui.graphics.p1_2.b.g(),
                    null, 2, null
                ),
                state = listState,
                contentPadding = null,
                reverseLayout = false,
                verticalArrangement = null,
                horizontalAlignment = null,
                flingBehavior = null,
                userScrollEnabled = false,
                content = WealthProfitLazyContent(
                    list, refreshState, onGoHome, dirty, isShowButtonFlag,
                    onItemClick, onLookMoreClick, onZxExposurePoint
                ),
                composer = composer,
                changed = dirty and 0x70,
                252
            )
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            composer.H()
        }
    }
}
