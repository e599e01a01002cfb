/*
 * Holds seven reusable composable lambdas for the certification screen. Six are row-scoped and
 * each draws one localized label with a fixed color and font size; one is a lazy-item lambda that
 * adds a fixed-height, full-width spacer. Each lambda is created once by composableLambdaInstance
 * as a property of the object, so callers get the same instance on every recomposition. Every body
 * runs in the same order: it checks the change bits in its Int parameter against
 * composer.skipping, opens a trace event if tracing is active, emits its single element, and
 * closes the trace. Otherwise it skips to the end of its group.
 */
package com.quavovik.home.certification.index

import kotlin.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovik.home.R

// Composable lambda singletons used by the certification view; each body is skipped
// when its inputs are unchanged and the composer allows skipping.
object CertificationViewSingletons {
    /**
     * Row-scoped label that reads R.string.home_certification_label11 through stringResource, so
     * the text follows the current resources. The integer key passed first is passed again to
     * traceEventStart below, which ties trace events to this instance. The RowScope receiver is
     * ignored; it is there only so the lambda fits a row content slot.
     */
    val outlinedButtonLabel11 = composableLambdaInstance(
        -439044010,
        false
    ) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001 != 0b10000 || !composer.skipping)) {
            // The gate above masks i with 81 and compares the result to 16. With i = 16 the masked
            // value is 16, so the body runs only when composer.skipping is false. With i = 17 or i
            // = 0 the masked value is 17 or 0, so the body runs whatever the composer's state. The
            // trace start and end each have their own isTraceInProgress guard, and the Text call
            // sits between them.
            if (isTraceInProgress()) {
                traceEventStart(
                    -439044010,
                    i,
                    -1,
                    "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-1.<anonymous> (CertificationView.kt:459)"
                )
            }
            // Arguments are positional: the resolved string, a null modifier, the color, and the
            // 14.sp size come first. The remaining styling slots are null, zero, or false. The
            // composer and the three trailing ints are passed through to Text unchanged.
            Text(
                stringResource(R.string.home_certification_label11, composer, 0),
                null,
                Color(4294334256L),
                14.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
            )
            // Closes the event opened before Text. It calls isTraceInProgress again rather than
            // reusing the first result.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the masked bits equal 16 and composer.skipping is true. No text call is
            // made on this path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same shape as outlinedButtonLabel11. Only the key, the string (label12) and the color
     * (Color.White) differ; the size stays at 14.sp.
     */
    val elevatedButtonLabel12 = composableLambdaInstance(
        599352846,
        false
    ) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001 != 0b10000 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    599352846,
                    i,
                    -1,
                    "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-2.<anonymous> (CertificationView.kt:481)"
                )
            }
            // White text at 14.sp. Apart from the string, this is the one visual difference from
            // the label11 lambda, which passes an explicit color value.
            Text(
                stringResource(R.string.home_certification_label12, composer, 0),
                null,
                Color.White,
                14.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows label7 at 16.sp. It uses the same color value as outlinedButtonLabel4, so the two
     * produce identical styling and differ only in key and string.
     */
    val outlinedButtonLabel7 = composableLambdaInstance(
        -1123522293,
        false
    ) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001 != 0b10000 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1123522293,
                    i,
                    -1,
                    "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-3.<anonymous> (CertificationView.kt:722)"
                )
            }
            // 16.sp is larger than the 14.sp used by the label11 and label12 lambdas. The three
            // trailing ints are the same as in every other Text call in this object.
            Text(
                stringResource(R.string.home_certification_label7, composer, 0),
                null,
                Color(4281545523L),
                16.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shows label6 in white at 16.sp. It matches elevatedButtonLabel5 in everything except key and
     * string.
     */
    val elevatedButtonLabel6 = composableLambdaInstance(
        2132365507,
        false
    ) { _: RowScope, composer: Composer, i: Int ->
        if ((i and 0b1010001 != 0b10000 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2132365507,
                    i,
                    -1,
                    "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-4.<anonymous> (CertificationView.kt:744)"
                )
            }
            Text(
                stringResource(R.string.home_certification_label6, composer, 0),
                null,
                Color.White,
                16.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Receives a LazyItemScope instead of a RowScope, so it fits a lazy list item slot rather than
     * a row. It is written as an explicit Function3 object, but it goes through
     * composableLambdaInstance exactly like the lambdas above.
     */
    val itemSpacer = composableLambdaInstance(
        1379224846,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            override fun invoke(
                item: LazyItemScope,composer: Composer,i: Int
            ) {
                // Decimal 81 and 16 are the same values as 0b1010001 and 0b10000 in the earlier
                // gates, so this condition behaves identically.
                if ((i and 81 != 16 || !composer.skipping)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1379224846,
                            i,
                            -1,
                            "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-5.<anonymous> (CertificationView.kt:830)"
                        )
                    }
                    // The spacer fills the available width and is 92.dp tall. It draws nothing and
                    // only reserves vertical space in the list.
                    Spacer(
                        Modifier.fillMaxWidth().height(92.dp),
                        composer,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the spacer from the previous composition stays in place and
                    // Spacer is not called again.
                    composer.skipToGroupEnd()
                }
            }
        }
    )

    /**
     * Shows label4 at 16.sp, built the same way as itemSpacer with an explicit Function3 object.
     * The scope parameter is named but never read.
     */
    val outlinedButtonLabel4 = composableLambdaInstance(
        2095947039,
        false,
        object : Function3<RowScope, Composer, Int, Unit> {
            override fun invoke(
                scope: RowScope,composer: Composer,i: Int
            ) {
                if ((i and 81 != 16 || !composer.skipping)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2095947039,
                            i,
                            -1,
                            "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-6.<anonymous> (CertificationView.kt:1362)"
                        )
                    }
                    // Apart from the string resource, this call is identical to the one in
                    // outlinedButtonLabel7.
                    Text(
                        stringResource(R.string.home_certification_label4, composer, 0),
                        null,
                        Color(4281545523L),
                        16.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    )

    /**
     * Shows label5 in white at 16.sp, with the same explicit Function3 form and the same gate
     * values as outlinedButtonLabel4.
     */
    val elevatedButtonLabel5 = composableLambdaInstance(
        1509214823,
        false,
        object : Function3<RowScope, Composer, Int, Unit> {
            override fun invoke(
                scope: RowScope,composer: Composer,i: Int
            ) {
                if ((i and 81 != 16 || !composer.skipping)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1509214823,
                            i,
                            -1,
                            "com.quavovik.home.certification.index.ComposableSingletons\$CertificationViewKt.lambda-7.<anonymous> (CertificationView.kt:1383)"
                        )
                    }
                    // Apart from the string resource, this call is identical to the one in
                    // elevatedButtonLabel6.
                    Text(
                        stringResource(R.string.home_certification_label5, composer, 0),
                        null,
                        Color.White,
                        16.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    )
}
