package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.v_2
import com.quavovik.home.bean.CertDetailBean

    class TopBottomConstraintsBlock(
        private val certificationDetailTopUIRef: f_2,
        private val detailBean: CertDetailBean?,
        private val certificationDetailBottomUIRef: f_2
    ) : (e_2) -> Unit {
        override fun invoke(scope: e_2) = scope.run {
            l().a(certificationDetailTopUIRef.a())
            // Status 4 links to certificationDetailBottomUIRef.e(). Any other status, including a
            // null bean, links to i().a().
            f().a(if (detailBean?.approveStatus == 4) certificationDetailBottomUIRef.e() else i().a())
            j().a(i().d())
            q(v_2.a_5.a())
        }
    }
