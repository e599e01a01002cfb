/*
 * Stretches a composable vertically from the bottom of the top reference down to an anchor chosen
 * by the bean's approveStatus, and pins its start to the parent's start.
 */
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
            top.linkTo(certificationDetailTopUIRef.bottom)
            // Status 4 links to certificationDetailBottomUIRef.top. Any other status, including a
            // null bean, links to parent.bottom.
            bottom.linkTo(if (detailBean?.approveStatus == 4) certificationDetailBottomUIRef.top else parent.bottom)
            start.linkTo(parent.start)
            // fillToConstraints makes the height equal the gap between the two vertical links, so
            // the chosen bottom anchor sets the available height.
            height = Dimension.fillToConstraints
        }
    }
