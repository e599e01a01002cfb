/*
 * Renders a drawable inside text, centred vertically in its line. During layout getSize widens the
 * supplied font metrics so the line fits the drawable and returns bounds.right as the span width.
 * Draw later translates the canvas by x and a centred offset. Both methods swallow exceptions,
 * with getSize falling back to a width of 20.
 */
package com.quavovik.common.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(d: Drawable) : ImageSpan(d) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        try {
            val d: Drawable = drawable
            canvas.save()
            // 计算竖直居中位置
            val transY = top + (bottom - top - d.bounds.bottom) / 2
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return try {
            val drawable = drawable
            val bounds = drawable.bounds
            if (fm != null) {
                val textFm = paint.fontMetricsInt
                val fontHeight = textFm.bottom - textFm.top
                val drawableHeight = bounds.bottom - bounds.top
                // Example: drawable height 40 and font height 20 give top 15 and bottom 25, so
                // ascent −25 and descent 15, a 40 px extent.
                val top = drawableHeight / 2 - fontHeight / 4
                val bottom = drawableHeight / 2 + fontHeight / 4
                fm.top = -bottom
                fm.ascent = -bottom
                fm.bottom = top
                fm.descent = top
            }
            bounds.right
        } catch (e: Exception) {
            20 // 默认宽度
        }
    }
}
