package com.quavovik.home.certification.detail

import android.text.TextUtils
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import com.quavovik.home.bean.CertDetailBean

    class TopStatusTitleConstraintsBlock(
        private val certificationTopStatusIconRef: f_2,
        private val certificationTopStatusTitleRef: f_2,
        private val detailBean: CertDetailBean?
    ) : (e_2) -> Unit {
        override fun invoke(scope: e_2) = scope.run {
            j().a(certificationTopStatusIconRef.d())
            // The margin is 17 dp while auditTime is empty or the bean is null, and 6 dp once
            // auditTime has text.
            l().a(certificationTopStatusTitleRef.a(), u0.g_2.g(if (TextUtils.isEmpty(detailBean?.auditTime)) 17 else 6))
        }
    }
