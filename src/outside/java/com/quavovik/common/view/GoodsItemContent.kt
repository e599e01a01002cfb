package com.quavovik.common.view

import androidx.compose.foundation.lazy.grid.q_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import com.quavovik.common.bean.FitmentGoodsBean

class GoodsItemContent(private val goodsBean: FitmentGoodsBean) : (q_2, l_2, Int) -> Unit {
    override fun invoke(item: q_2, composer: l_2, i: Int) {
        // The content runs unless the bits of i under 0x51 equal 16 and composer.j() is true; e.g.
        // i = 0x12 masks to 16.
        if ((i and 0x51) != 16 || !composer.j()) { // 不是 skip 分支
            // T and S share the n_2.I() guard so they stay paired.
            if (n_2.I()) {
                n_2.T(1404921341, i, -1, "com.quavovik.common.view.FitmentCubeLeftItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FitmentUIView.kt:755)")
            }
            FitmentCubeLeftGoodsView(goodsBean, composer, 8)
            if (n_2.I()) {
                n_2.S()
            }
        } else { // skip 分支
            composer.H()
        }
    }
}
