package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.quavovik.home.bean.CertDetailBean

    class TopBottomConstraintsBlock(
        private val certificationDetailTopUIRef: ConstrainedLayoutReference,
        private val detailBean: CertDetailBean?,
        private val certificationDetailBottomUIRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            l().a(certificationDetailTopUIRef.a())
            // Status 4 links to certificationDetailBottomUIRef.e(). Any other status, including a
            // null bean, links to i().a().
            f().a(if (detailBean?.approveStatus == 4) certificationDetailBottomUIRef.e() else i().a())
            j().a(i().d())
            q(Dimension.fillToConstraints)
        }
    }
