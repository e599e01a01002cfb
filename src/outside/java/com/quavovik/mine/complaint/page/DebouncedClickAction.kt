/*
 * Click handler for one complaint type item that writes the item into selectedTag, but only when
 * at least `time` ms have passed since the last accepted click.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.quavovik.mine.bean.ComplaintTypeBean
import com.quavovik.mine.complaint.page.DebouncedClickModifier.Companion.lastClickTime

class DebouncedClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val item: ComplaintTypeBean,
    private val selectedTag: MutableState<ComplaintTypeBean>,
): () -> Unit {
    override fun invoke() {
        val clickTime = System.currentTimeMillis()
        // Example with time 500 and last accepted click 1000: a click at 1400 gives 900, below
        // 1000, so it is ignored; a click at 1600 gives 1100 and is accepted. The state starts at
        // 0, so the first click always passes.
        if (clickTime - time >= lastClickTime.lastClickTime) {
            //防抖
            selectedTag.setSelectedTypeValue(item)
            // The time is saved only for accepted clicks, so ignored clicks do not extend the
            // wait.
            lastClickTime.lastClickTime = clickTime
        }
    }
}
