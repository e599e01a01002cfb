/*
 * Lays out one horizontal row of square rounded thumbnails sized from the parent's width. The row
 * shows either up to four plain images, or three images followed by a clickable total-count cell.
 * setImageList and setGoods store the list and the mode in shared fields. onMeasure works out
 * itemSize on the first pass that gives a usable width, and rebuildViews turns the stored state
 * into child views. Data set before that pass is kept and built once the size is known, so the
 * setters may be called before or after layout.
 */
package com.quavovik.goods.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.widget.custom.imageview.RoundImageView
import com.quavovik.goods.R
import app.common.util.loadImageWithFallback

class ImageListLayout(private var context: Context, attrs: AttributeSet?, defStyle: Int)
    : LinearLayout(context, attrs, defStyle) {

    companion object {
        private val ITEM_SIZE = ConvertUtils.dp2px(20f)
        private const val MAX_COUNT = 8
        private val SPACING = ConvertUtils.dp2px(8f)
    }

    /**
     * Side of each square cell in pixels; it stays 0 until onMeasure finds a positive width, and
     * the setters check it to decide whether views can be built yet.
     */
    private var itemSize = 0
    private var measuredWidth = 0

    private var imageList: List<String>? = null
    private var showTotal = false
    private var totalCount = 0
    /**
     * Invoked when the total cell is tapped; only setGoods sets it, and setImageList clears it.
     */
    private var showGoodsCallback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        orientation = HORIZONTAL
    }

    /**
     * A null or empty list is ignored, leaving the previous images and mode in place.
     */
    fun setImageList(list: List<String>?) {
        if (!list.isNullOrEmpty()) {
            showTotal = false
            totalCount = 0
            showGoodsCallback = null
            imageList = list
            if (itemSize > 0) {
                rebuildViews()
            }
        }
    }

    fun setGoods(list: List<String>?, total: Int, showGoodsPop: () -> Unit) {
        if (!list.isNullOrEmpty()) {
            showTotal = true
            totalCount = total
            showGoodsCallback = showGoodsPop
            imageList = list
            if (itemSize > 0) {
                rebuildViews()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (measuredWidth == 0) {
            val measureWidth = measureSize(widthMeasureSpec)
            if (measureWidth > 0) {
                measuredWidth = measureWidth
                // Four cells and three gaps fill the width: for 400px with 24px spacing, (400 -
                // 72) / 4 = 82px per cell.
                itemSize = (measureWidth - 3 * SPACING) / 4
                if (!imageList.isNullOrEmpty()) {
                    rebuildViews()
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun measureSize(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        var result = 0
        when (mode) {
            MeasureSpec.AT_MOST -> {
                result = Math.min(0, size)
            }
            MeasureSpec.EXACTLY -> {
                result = size
            }
            MeasureSpec.UNSPECIFIED -> {
            }
        }
        return result
    }

    @SuppressLint("InflateParams")
    private fun rebuildViews() {
        // Children are recreated from scratch on each call, so repeated setter calls never pile up
        // views.
        removeAllViews()
        if (showTotal) {
            // 加载前3张图片 衣服总数
            imageList?.let {
                // Three slots are always added; slots past the end of the list stay as empty image
                // views, so the total cell keeps its place.
                for (index in 0 until 3) {
                    val imageView = RoundImageView(context)
                    var params = LayoutParams(itemSize, itemSize)
                    if (index > 0) {
                        params.marginStart = SPACING
                    }
                    imageView.layoutParams = params
                    if (index < it.size) {
                        imageView.loadImageWithFallback(context, it[index])
                    }
                    addView(imageView)
                }
            }

            // Inflated with no parent, so its layout params are set by hand just below.
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_image_total_cl, null)
            val totalBinding = inflate as ConstraintLayout
            // The cell is one spacing wider than an image and has no start margin, so with 82px
            // cells and 24px spacing the row is 3*82 + 2*24 + 106 = 400px, the same as the plain
            // four-image row.
            totalBinding.layoutParams = LayoutParams(itemSize + SPACING, itemSize)
            val buyNumView = totalBinding.findViewById<TextView>(R.id.item_image_total_buy_num)!!
            buyNumView.text = "共 $totalCount 件"
            totalBinding.setOnClickListener {
                this.showGoodsCallback?.invoke()
            }
            addView(totalBinding)
        } else {
            imageList?.let {
                // Plain mode shows at most four images, the count the cell size was computed for.
                val count = if (it.size <= 4) it.size else 4
                for (index in 0 until count) {
                    val imageView = RoundImageView(context)
                    val params = LayoutParams(itemSize, itemSize)
                    if (index > 0) {
                        params.marginStart = SPACING
                    }
                    imageView.layoutParams = params
                    imageView.loadImageWithFallback(context, it[index])
                    addView(imageView)
                }
            }
        }
    }
}
