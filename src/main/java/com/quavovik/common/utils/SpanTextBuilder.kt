package com.quavovik.common.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanTextBuilder {

    /**
     * The text with each item's first occurrence in its colour; an item not found in the text is skipped.
     */
    @JvmStatic
    fun build(text: String, items: List<ColorSpanItem>): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        for (item in items) {
            val start = text.indexOf(item.text)
            if (item.text.isEmpty() || start < 0) continue
            builder.setSpan(ForegroundColorSpan(Color.parseColor(item.color)), start, start + item.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
