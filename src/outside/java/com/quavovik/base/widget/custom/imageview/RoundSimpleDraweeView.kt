/*
 * Fresco image view that clips its drawing to a circle or to a rectangle with rounded corners. The
 * constructor reads the styled attributes, where a positive uniform corner radius replaces all
 * four per-corner radii. onLayout stores the view size and, in circle mode, the circle radius.
 * onDraw then clips the canvas to the matching path before the base class draws the image.
 */
package com.quavovik.base.widget.custom.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import com.quavovik.base.R

/**
 * @ClassName RoundSimpleDraweeView
 * @Description Fresco 圆形或圆角图片控件
 */
class RoundSimpleDraweeView : SimpleDraweeView {
    /**
     * Stays 0, so any corner without an attribute stays square.
     */
    private var defaultRadius = 0

    private var viewWidth = 0f

    private var viewHeight = 0f

    private var circleRadius = 0f

    /**
     * Reused on every draw and reset before each rebuild, so shapes from earlier frames do not
     * pile up.
     */
    private val clipPath: Path? = Path()

    private var cornerRadius = 0f

    private var asCircle = false

    private var leftTopRadius = 0f

    private var rightTopRadius = 0f

    private var rightBottomRadius = 0f

    private var leftBottomRadius = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundSimpleDraweeView)
        cornerRadius = typedArray.getDimension(R.styleable.RoundSimpleDraweeView_rsdCornerRadius, defaultRadius.toFloat())
        asCircle = typedArray.getBoolean(R.styleable.RoundSimpleDraweeView_rsdAsCircle, false)

        // A positive uniform radius takes priority over all four per-corner attributes.
        if (cornerRadius > 0) {
            leftTopRadius = cornerRadius
            rightTopRadius = cornerRadius
            rightBottomRadius = cornerRadius
            leftBottomRadius = cornerRadius
        } else {
            leftTopRadius = typedArray.getDimension(R.styleable.RoundSimpleDraweeView_rsdLeftTopRadius, defaultRadius.toFloat())
            rightTopRadius = typedArray.getDimension(R.styleable.RoundSimpleDraweeView_rsdRightTopRadius, defaultRadius.toFloat())
            rightBottomRadius = typedArray.getDimension(R.styleable.RoundSimpleDraweeView_rsdRightBottomRadius, defaultRadius.toFloat())
            leftBottomRadius = typedArray.getDimension(R.styleable.RoundSimpleDraweeView_rsdLeftBottomRadius, defaultRadius.toFloat())
        }

        typedArray.recycle()
    }


    private fun clipCircle(canvas: Canvas) {
        clipPath?.reset()
        clipPath?.addCircle(viewWidth / 2f, viewHeight / 2f, circleRadius, Path.Direction.CW)
        clipPath?.let { canvas.clipPath(it) }
    }

    private fun clipRoundRect(canvas: Canvas) {
        // In per-corner mode cornerRadius is 0, so this passes whenever the view has a size.
        // Otherwise a view not larger than the radius in both directions is drawn without
        // clipping.
        if (viewWidth > cornerRadius && viewHeight > cornerRadius) {
            // Path.addRoundRect takes x and y radius pairs in this order: top-left, top-right,
            // bottom-right, bottom-left.
            val radius = floatArrayOf(leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius)
            clipPath?.reset()
            clipPath?.addRoundRect(RectF(0f, 0f, viewWidth, viewHeight), radius, Path.Direction.CW)
            clipPath?.let { canvas.clipPath(it) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The clip must be set before super.onDraw so the image is drawn inside the shape.
        if (asCircle) {
            clipCircle(canvas)
        } else {
            clipRoundRect(canvas)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        viewWidth = (width).toFloat()
        viewHeight = (height).toFloat()

        if (asCircle) {
            // The largest circle that fits, for example radius 30 centred at (50, 30) for a 100 ×
            // 60 view.
            circleRadius = Math.min(viewWidth / 2f, viewHeight / 2f)
        }
    }
}
