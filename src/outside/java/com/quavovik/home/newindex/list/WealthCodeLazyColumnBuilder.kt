package com.quavovik.home.newindex.list

import androidx.compose.foundation.lazy.c_2 as LazyItemScope
import androidx.compose.foundation.lazy.w_2
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.c1_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.o_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.r1_2
import androidx.compose.ui.h_2
import com.quavovik.home.bean.HomeWealthCodeBean
import u0.g_2

class WealthCodeLazyColumnBuilder(
    private val wealthCodeBean: HomeWealthCodeBean,
    private val onItemClick: () -> Unit,
    private val dirty: Int,
) : (w_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyColumn: w_2) {
        // The item count and every index lookup use this one list, so valid indices run from 0
        // until its size at call time.
        val wealthCodeListWarehouseVoList = wealthCodeBean.wealthCodeListWarehouseVoList
        val itemClick = onItemClick
        // 每一项的 contentType 均为 null
        val contentType: (Any?) -> Any? = { null }
        lazyColumn.g(
            wealthCodeListWarehouseVoList.size,
            null,
            { index: Int -> contentType(wealthCodeListWarehouseVoList[index]) },
            c_2.c(
                -632812321,
                true,
                { itemScope: LazyItemScope, index: Int, composer: l_2, changed: Int ->
                    var dirty = changed
                    // If changed leaves these bits unset, the composer is asked whether itemScope
                    // or index changed, and the answer is folded into dirty.
                    if ((changed and 14) == 0) {
                        dirty = changed or if (composer.P(itemScope)) 4 else 2
                    }
                    if ((changed and 112) == 0) {
                        dirty = dirty or if (composer.d(index)) 32 else 16
                    }
                    // The row body is skipped only when dirty reports no change and composer.j()
                    // is true.
                    if ((dirty and 731) == 146 && composer.j()) {
                        composer.H()
                    } else {
                        // Trace start and trace end both check n_2.I(), so they stay paired.
                        if (n_2.I()) {
                            n_2.T(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
                        }
                        val warehouseVo = wealthCodeListWarehouseVoList[index]
                        val companion = h_2.a_5
                        val modifier = z0_2.h(companion, 0f, 1, null)
                        composer.x(1157296644)
                        val clickChanged = composer.P(itemClick)
                        var remembered = composer.y()
                        // The wrapper is rebuilt only when itemClick changes or nothing is stored
                        // yet, so rows keep the same lambda across recompositions.
                        if (clickChanged || remembered === l_2.a.a()) {
                            remembered = object : () -> Unit {
                                override fun invoke() {
                                    itemClick.invoke()
                                }
                            }
                            composer.r(remembered)
                        }
                        composer.O()
                        // Every row calls the same onItemClick; the row's warehouseVo is not
                        // passed to the callback.
                        WealthCodeWarehouseItem(
                            o_2.e(modifier, false, null, null, remembered as () -> Unit, 7, null),
                            warehouseVo,
                            composer,
                            0,
                        )
                        // This element follows every row, the last row included.
                        c1_2.a(
                            f_2.d(
                                z0_2.i(z0_2.h(n0_2.m(companion, 0f, 0f, 0f, g_2.g(10f), 7, null), 0f, 1, null), g_2.g(1f)),
                                r1_2.d(4294375158L),
                                null,
                                2,
                                null,
                            ),
                            composer,
                            0,
                        )
                        if (n_2.I()) {
                            n_2.S()
                        }
                    }
                }
            )
        )
        // Trailing content is added once after all rows, even when the list is empty.
        w_2.c(
            lazyColumn,
            null,
            null,
            HomeRecommendListItemKt.trailingItemContent(),
            3,
            null
        )
    }
}
