/*
 * Renders a fixed row of three square goods cells, each with a picture and a price label that is
 * hidden when the price is zero. setList pads shorter lists with blank GoodsModel entries so there
 * are always three cells, and keeps only the first three entries of longer lists. The cell size
 * depends on the measured width, so onMeasure computes columnWidth once, on the first positive
 * width, and rebuilds the cells.
 */
package com.quavovik.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.GoodsModel
import app.home.binding.StoreRankDetailItemBinding
import kotlin.ranges.coerceAtMost
import app.common.util.AppUtils
import java.util.ArrayList

class StoreRankDetailListLayout : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        orientation = HORIZONTAL
    }


    private var measuredWidth = 0
    private var columnWidth = 0
    private var mContext: Context
    /**
     * After setList this holds the padded list, so the rebuild from onMeasure gets three entries
     * again and pads nothing twice.
     */
    private var items: List<GoodsModel> = ArrayList()

    fun bindItem(binding: StoreRankDetailItemBinding, model: GoodsModel, index: Int) {
        AppUtils.loadImage(binding.storeRankDetailItemIv, context, model.picUrl)
        // A price of zero hides the label; the text is filled in either way.
        val showPrice = model.price != 0
        binding.storeRankDetailItemPrice.isVisible = showPrice
        binding.storeRankDetailItemPrice.text =
            context.getString(R.string.home_money_string, model.price.toString())

    }

    fun Int.resolveSpecSize(): Int {
        var result = 0
        val specSize = MeasureSpec.getSize(this)
        when (MeasureSpec.getMode(this)) {
            MeasureSpec.EXACTLY -> result = specSize
            MeasureSpec.AT_MOST -> result = specSize
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (measuredWidth == 0) {
            val width = widthMeasureSpec.resolveSpecSize()
            if (width > 0) {
                measuredWidth = width
                // Sets aside 20dp before dividing by three. For example, 960px wide with 20dp as
                // 60px gives square cells of 300px.
                columnWidth = (measuredWidth - UiUtils.dpToPx(20)) / 3
                setList(items)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setList(list: List<GoodsModel>) {
        removeAllViews()
        items = list
        // Pad with empty models so three columns are always shown
        if (list.size < 3) {
            // Pads a copy, so the caller's list is left untouched.
            val listCopy = list.toMutableList()
            val count = 3 - list.size
            for (i in 0 until count) {
                val model = GoodsModel()
                listCopy.add(model)
            }
            items = listCopy
        }
        val parma = arrayOfNulls<LayoutParams>(3)
        // Each cell is columnWidth on both sides, with 5dp between the middle cell and each
        // neighbour.
        parma[0] = LayoutParams(columnWidth, columnWidth).apply {
            rightMargin = UiUtils.dpToPx(5)
        }
        parma[1] = LayoutParams(columnWidth, columnWidth)
        parma[2] = LayoutParams(columnWidth, columnWidth).apply {
            leftMargin = UiUtils.dpToPx(5)
        }
        for (index in 0 until items.size.coerceAtMost(parma.size)) {
            val binding = StoreRankDetailItemBinding.inflate(LayoutInflater.from(context), this, false)
            binding.itemLayout.layoutParams = parma[index]
            bindItem(binding, items[index], index)
            addView(binding.root)
        }
    }

}
