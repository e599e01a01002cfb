/*
 * Aligns a composable's start with the icon reference's start and places it below the title
 * reference, with a top margin that depends on whether the bean has an audit time.
 */
package com.quavovik.home.certification.detail

import android.text.TextUtils
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.quavovik.home.bean.CertDetailBean

    class TopStatusTitleConstraintsBlock(
        private val certificationTopStatusIconRef: ConstrainedLayoutReference,
        private val certificationTopStatusTitleRef: ConstrainedLayoutReference,
        private val detailBean: CertDetailBean?
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            start.linkTo(certificationTopStatusIconRef.start)
            // TextUtils.isEmpty treats null and empty the same, so a null bean or a null or empty
            // auditTime gives a 17 dp margin, and any other auditTime gives 6 dp.
            top.linkTo(certificationTopStatusTitleRef.bottom, (if (TextUtils.isEmpty(detailBean?.auditTime)) 17 else 6).dp)
        }
    }
