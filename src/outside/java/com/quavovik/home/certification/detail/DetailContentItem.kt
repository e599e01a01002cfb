package com.quavovik.home.certification.detail

import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import com.quavovik.home.bean.CertDetailBean

    class DetailContentItem(private val detailBean: CertDetailBean?, private val scrollPercent: Float, private val dirty: Int) : (c_2, l_2, Int) -> Unit {
        override fun invoke(itemScope: c_2, composer: l_2, changed: Int) {
            // The body runs unless the 0x51 bits of changed equal 0x10 and composer.j() is true;
            // otherwise only composer.H() runs.
            if ((changed and 0x51) != 0x10 || !composer.j()) {
                if (n_2.I()) {
                    n_2.T(1256839550, changed, -1, "com.quavovik.home.certification.detail.CertificationDetailContent.<anonymous>.<anonymous> (CertificationDetailView.kt:219)")
                }
                // Only the 0x380 bits of dirty pass through, and 0x46 is always set on top of
                // them.
                CertificationDetailTopStatus(z0_2.s(z0_2.h(androidx.compose.ui.h_2.a_5, 0f, 1, null), null, false, 3, null), detailBean, scrollPercent, composer, dirty and 0x380 or 0x46)
                if (n_2.I()) {
                    n_2.S()
                }
            } else {
                composer.H()
            }
        }
    }
