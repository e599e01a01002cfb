/*
 * Lazy-list item body that shows CertificationBottomPic for the bean and hands it a click callback
 * wrapped in PreviewImageCallback. The wrapper is kept in the composer's remembered slot and
 * rebuilt only when the preview action differs from the last composition. Recompositions with the
 * same action therefore reuse one callback instance. Like the other items, it skips to its group
 * end when the composer allows skipping.
 */
package com.quavovik.home.certification.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.home.bean.CertDetailBean

    class DetailPreviewItem(private val detailBean: CertDetailBean?, private val onPreviewImage: () -> Unit, private val dirty: Int) : (LazyItemScope, Composer, Int) -> Unit {

        override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 0x10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(95370755, changed, -1, "com.quavovik.home.certification.detail.CertificationDetailContent.<anonymous>.<anonymous> (CertificationDetailView.kt:257)")
                }
                val bean = detailBean
                val previewImage = onPreviewImage
                // Remembers the callback, recreating it only when the preview action changes
                composer.startReplaceableGroup(1157296644)
                val previewChanged = composer.changed(previewImage)
                var callback = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been filled, so the first composition
                // always builds the wrapper. Later compositions rebuild it only when
                // composer.changed reports a different previewImage.
                if (previewChanged || callback == Composer.Empty) {
                    callback = PreviewImageCallback(previewImage)
                    composer.updateRememberedValue(callback)
                }
                // The group is closed before CertificationBottomPic composes, so its slots stay
                // separate from the remembered-callback group.
                composer.endReplaceableGroup()
                CertificationBottomPic(bean, callback as () -> Unit, composer, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Forwards each invocation to the stored onPreviewImage. As a separate object, it is the
         * value that gets remembered and reused.
         */
        private class PreviewImageCallback(private val onPreviewImage: () -> Unit) : () -> Unit {

            override fun invoke() {
                onPreviewImage.invoke()
            }
        }
    }
