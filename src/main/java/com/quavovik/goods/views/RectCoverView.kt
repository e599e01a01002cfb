/*
 * Covers the whole view with a translucent dark colour, drawn with a SRC_OUT transfer mode in a
 * software layer.
 */
package com.quavovik.goods.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class RectCoverView(context: Context, attrs: AttributeSet) : View(context, attrs ) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius: Float =  40f
    private var coverColor = Color.parseColor("#3b000000")
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

    init {
        // 使用软件绘制层以支持PorterDuff
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = coverColor

        // With SRC_OUT the cover shows only where the layer has no content yet; the mode is
        // cleared afterwards so the paint stays plain.
        paint.xfermode = xfermode
        canvas.drawRect(0f,0f, width.toFloat(), height.toFloat(), paint)
        paint.xfermode = null
    }
}
