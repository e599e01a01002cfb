/*
 * Holds one composable lambda used as content for an animated content transition over a Long
 * value. It draws that value as a text label at 14 sp with medium weight, padded to two digits.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

@Suppress("LocalVariableName")
internal object `ComposableSingletons$HomePageViewKt` {
    /**
     * Unlike the grid item lambdas, this one has no skip branch, so the text is rebuilt each time
     * it is invoked. The changed flags are only passed to the trace call.
     */
    var lambda1: Function4<AnimatedContentScope, Long, Composer, Int, Any?> =
        composableLambdaInstance(-462583782, false,
            { _: AnimatedContentScope, i: Long, composer: Composer, changed: Int ->
                if (isTraceInProgress()) {
                    traceEventStart(
                        -462583782,
                        changed,
                        -1,
                        "com.quavovik.home.newindex.old.page.ComposableSingletons\$HomePageViewKt.lambda-1.<anonymous> (HomePageView.kt:188)"
                    )
                }
                // Values below 10 get a leading zero, so 7 becomes "07", while 10 and 42 are shown
                // unchanged. The color is given as a packed Long.
                Text(
                    text = if (i < 10) {
                        "0$i"
                    } else {
                        i.toString()
                    },
                    color = Color(4294071597),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = null,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            })
}
