package com.quavovik.home.certification.detail

import android.text.TextUtils
import androidx.compose.foundation.layout.c1_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.p1_2
import androidx.compose.ui.graphics.r1_2
import androidx.compose.ui.layout.w_2
import com.quavovik.home.bean.CertDetailBean

    class DetailSaleListItem(private val detailBean: CertDetailBean?) : (c_2, l_2, Int) -> Unit {
        override fun invoke(itemScope: c_2, composer: l_2, changed: Int) {
            // The same rule as the other items applies: the body is skipped only when the 0x51
            // bits equal 0x10 and composer.j() is true.
            if ((changed and 0x51) != 0x10 || !composer.j()) {
                if (n_2.I()) {
                    n_2.T(732603815, changed, -1, "com.quavovik.home.certification.detail.CertificationDetailContent.<anonymous>.<anonymous> (CertificationDetailView.kt:228)")
                }
                val modifier = n0_2.m(androidx.compose.foundation.f_2.c(z0_2.s(z0_2.h(n0_2.k(androidx.compose.ui.h_2.a_5, u0.g_2.g(10), 0f, 2, null), 0f, 1, null), null, false, 3, null),
                    p1_2.b.g(), q.g_2.c(u0.g_2.g(8))), u0.g_2.g(15), 0f, 0f, 0f, 14, null)
                val bean = detailBean
                // The five composer.x calls in this body are matched by five composer.O calls
                // below. Adding or removing one without its partner breaks the nesting.
                composer.x(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.l_2.a(androidx.compose.foundation.layout.d_2.a.g(), androidx.compose.ui.b_2.a.k(), composer, 0)
                composer.x(-1323940314)
                val compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
                val localMap = composer.p()
                val node = androidx.compose.ui.node.g_2.e0
                val factory = node.a()
                val materialize = w_2.c(modifier)
                if (composer.k() !is androidx.compose.runtime.e_2) {
                    androidx.compose.runtime.i_2.c()
                }
                composer.E()
                // Exactly one of B(factory) or q() runs after E(), depending on composer.g().
                if (composer.g()) {
                    composer.B(factory)
                } else {
                    composer.q()
                }
                val setCompositeKeyHash = j3_2.a(composer)
                j3_2.c(setCompositeKeyHash, columnPolicy, node.e())
                j3_2.c(setCompositeKeyHash, localMap, node.g())
                val setCompositeKeyHash2 = node.b()
                // The key hash is written only when g() is true or the stored y() differs, so an
                // unchanged hash is not set again.
                if (setCompositeKeyHash.g() || setCompositeKeyHash.y() != compositeKeyHash) {
                    setCompositeKeyHash.r(compositeKeyHash)
                    setCompositeKeyHash.f(compositeKeyHash, setCompositeKeyHash2)
                }
                materialize.invoke(g2_2.a(g2_2.b(composer)), composer, 0)
                composer.x(2058660585)
                val columnScope = androidx.compose.foundation.layout.n_2.a
                // The failure block sits inside its own x/O pair because it may appear on one run
                // and be absent on the next.
                composer.x(-1660686297)
                // TextUtils.isEmpty treats null and "" alike, so a null bean or a null or empty
                // failReason hides the failure block.
                if (!TextUtils.isEmpty(bean?.failReason)) {
                    CertificationDetailFailUI(bean?.failReason, composer, 0, 0)
                }
                composer.O()
                // A null bean or null typeProName still shows the header, with an empty value.
                CertificationDetailFormHeader("经营场景", bean?.typeProName ?: "", composer, 6)
                val saleList = bean?.saleList
                // The list gets its own x/O pair because the number of items it emits can change
                // between runs.
                composer.x(659684735)
                if (saleList != null) {
                    // Each item is preceded by a c1_2.a element coloured 0xFFF0F0F0. So n items
                    // produce n of them, and an empty or null list produces none.
                    saleList.forEachIndexed { _, item ->
                        c1_2.a(androidx.compose.foundation.f_2.d(z0_2.i(z0_2.h(androidx.compose.ui.h_2.a_5, 0f, 1, null), u0.g_2.g(1)), r1_2.d(0xFFF0F0F0), null, 2, null), composer, 0)
                        CertificationDetailFormItem(item, composer, 8)
                    }
                }
                composer.O()
                composer.O()
                composer.s()
                composer.O()
                composer.O()
                if (n_2.I()) {
                    n_2.S()
                }
            } else {
                composer.H()
            }
        }
    }
