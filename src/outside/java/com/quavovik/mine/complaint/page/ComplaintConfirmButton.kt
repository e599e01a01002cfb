/*
 * Draws the confirm button as one lazy-list item of the complaint sheet. The button has a
 * localized label, white text and a horizontal gradient based on colorPrimary. A click builds a
 * ComplaintConfirmAction that sends onConfirm the index of the selected type in list. list and
 * selectedTag are only passed through here. The selection state is owned by whoever creates this
 * item, and the type rows write that same state.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1
import kotlin.Function3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

import com.quavovik.common.compose.common.CommonsKt
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintTypeBean



import kotlin.Unit

class ComplaintConfirmButton(
    private val onConfirm: Function1<Any?, Any?>,
    private val list: List<ComplaintTypeBean>,
    private val selectedTag: MutableState<ComplaintTypeBean?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // The body runs unless the composer is skipping and the masked change flags in i match the
        // tested pattern. In that case, skipToGroupEnd below reuses the previous output.
        if ((i and 0x51 xor 0x10) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1965385261, i, -1,
                    "com.quavovik.mine.complaint.page.ComplaintBottomSheet.<anonymous>.<anonymous> (MineComplaintPage.kt:221)"
                )
            }
            val label = stringResource(R.string.mine_complaint_label15, composer, 0)
            val colorWhite = Color.White
            val colorPrimary = R.color.colorPrimary
            // The gradient runs from colorPrimary at full strength on the left to the same colour
            // at 0.8 alpha on the right.
            val gradient = Brush.horizontalGradient(listOf(
                    Color(colorResource(colorPrimary, composer, 0)),
                    Color(Color(colorResource(colorPrimary, composer, 0)).copy(alpha = 0.8f))
                ))
            val shape = RoundedCornerShape(22f.dp)
            val modifier = Modifier
            val fillWidth = modifier.fillMaxWidth()
            val topPadding = 33f.dp
            val horizontalPadding = 10f
            // The outer modifier fills the width with 10 dp on each side, 33 dp above and 48 dp
            // below. The second modifier adds 11 dp above and below the label inside the button.
            CommonsKt.gradientButton(
                label, colorWhite, gradient, shape,
                fillWidth.padding(horizontalPadding.dp, topPadding, horizontalPadding.dp, 48f.dp),
                modifier.padding(vertical = 11f.dp),
                ComplaintConfirmAction(onConfirm, list, selectedTag),
                composer, 196656, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the slot table aligned with the previous composition without emitting
            // anything new.
            composer.skipToGroupEnd()
        }
    }
}
