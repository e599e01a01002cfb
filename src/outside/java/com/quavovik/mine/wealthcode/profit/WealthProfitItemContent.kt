package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.layout.c1_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.paging.compose.a_2

import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.wealthcode.listitem.WealthCodeGoodsItem

/**
 * 列表项内容
 */
class WealthProfitItemContent(
    private val list: a_2<WealthCodeBean>?,
    private val isShowButtonFlag: Boolean,
    private val dirty: Int,
    private val onItemClick: (WealthCodeBean) -> Unit,
    private val onLookMoreClick: (WealthCodeBean) -> Unit,
    private val onZxExposurePoint: (WealthCodeBean) -> Unit
) : (c_2, Int, l_2, Int) -> Unit {

    /**
     * Draws one paged row and a divider under it. The index is the row's position in the paged
     * list.
     */
    override fun invoke(itemScope: c_2, index: Int, composer: l_2, compositeKeyHashCode: Int) {
        val changed = compositeKeyHashCode
        var dirtyFlags = changed

        // This runs only when the 0x70 field of the incoming flags is empty. It then writes 32 or
        // 16 into that field, so later tests see it filled.
        if (changed and 0x70 == 0) {
            dirtyFlags = dirtyFlags or if (composer.d(index)) 32 else 16
        }

        if (dirtyFlags and 721 == 144 && composer.j()) {
            composer.H()
        } else {
            if (n_2.I()) {
                n_2.T(
                    -529437230,
                    dirtyFlags,
                    -1,
                    "com.quavovik.mine.wealthcode.profit.WealthProfitList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WealthProfitPage.kt:341)"
                )
            }
            // If the list is null or holds no item at this index, nothing is drawn, not even the
            // divider.
            val item = list?.f(index)
            // The goods item gets dirty and 0x380 or 0x48. For dirty 0x3FF that is 0x380 or 0x48 =
            // 0x3C8.
            if (item != null) {
                // 非空的 item 只能来自非空的 list
                WealthCodeGoodsItem(
                    data = item,
                    loadState = list!!.i().d(),
                    isShowButtonFlag = isShowButtonFlag,
                    onItemClick = ItemClickAction(onItemClick, item),
                    onLookMoreClick = LookMoreClickAction(onLookMoreClick, item),
                    onZxExposurePoint = ZxExposurePointAction(onZxExposurePoint, item),
                    composer = composer,
                    changed = dirty and 0x380 or 0x48,
                    0
                )
                // A divider follows every drawn item, including the last one.
                c1_2.a(
                    androidx.compose.foundation.f_2.d(
                        n0_2.k(
                            z0_2.i(z0_2.h(androidx.compose.ui.h_2.a_5, 0f, 1, null), u0.g_2.g(1f)),
                            u0.g_2.g(10f), 0f, 2, null
                        ),
                        CommonTheme.colors().dividerColor(),
                        null, 2, null
                    ),
                    composer,
                    0
                )
            }
            if (n_2.I()) {
                n_2.S()
            }
        }
    }
}
