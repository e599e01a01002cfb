/*
 * Lazy-list item body that composes CertificationDetailTopStatus at full width and wrapped height,
 * passing the bean and scroll value captured at construction. It takes the Composer and change
 * flags directly. When skipping is allowed, it jumps to the end of its group instead of running
 * the body. Trace events bracket the body only while a trace is active.
 */
package com.quavovik.home.certification.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.quavovik.home.bean.CertDetailBean

    class DetailContentItem(private val detailBean: CertDetailBean?, private val scrollPercent: Float, private val dirty: Int) : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
            // The body runs unless the 0x51 bits of changed equal 0x10 and composer.skipping is true;
            // otherwise only composer.skipToGroupEnd() runs.
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(1256839550, changed, -1, "com.quavovik.home.certification.detail.CertificationDetailContent.<anonymous>.<anonymous> (CertificationDetailView.kt:219)")
                }
                // The last argument is derived from dirty: its 0x380 bits are kept and 0x46 is
                // or-ed in, forming the change flags handed to CertificationDetailTopStatus.
                CertificationDetailTopStatus(Modifier.fillMaxWidth().wrapContentHeight(), detailBean, scrollPercent, composer, dirty and 0x380 or 0x46)
                // This is checked again, so traceEventEnd is only called while tracing is active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // skipToGroupEnd leaves the previous output of this group in place, keeping the
                // composer's group structure consistent when the body does not run.
                composer.skipToGroupEnd()
            }
        }
    }
