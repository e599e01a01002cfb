/*
 * Lays out up to three ranked goods as equal-width columns in a horizontal row, each with a square
 * picture, a rank badge and a title. The column width depends on this view's own width, so setList
 * may run before layout while columnWidth is still zero. onMeasure catches the first positive
 * width, derives columnWidth and rebuilds the row from the stored items. After that the first
 * width is kept, and every later setList call reuses it.
 */
package com.quavovik.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.RankDetail
import app.home.binding.HomeGoodsRankListItemBinding
import kotlin.ranges.coerceAtMost
import app.common.util.AppUtils
import java.util.ArrayList

class GoodsRankListLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        orientation = HORIZONTAL
    }

    /**
     * First positive width seen in onMeasure. Zero means the view has not been measured yet, and
     * that is what limits the rebuild in onMeasure to one run.
     */
    private var measuredWidth = 0
    private var columnWidth = 0
    val mContext: Context
    private var items: List<RankDetail> = ArrayList()

    fun bindItem(binding: HomeGoodsRankListItemBinding, detail: RankDetail?, index: Int) {
        if (detail == null) return

        // The picture is square and sized to the column, so it follows the width derived in
        // onMeasure.
        val layoutParams = LinearLayout.LayoutParams(columnWidth, columnWidth)
        binding.goodsRankItemIv.layoutParams = layoutParams
        // Only the first three positions get a badge, and setList never passes a higher index.
        when (index) {
            0 -> binding.badgeView.setImageResource(R.mipmap.ranking1_icon)
            1 -> binding.badgeView.setImageResource(R.mipmap.ranking2_icon)
            2 -> binding.badgeView.setImageResource(R.mipmap.ranking3_icon)
        }
        // An empty goodsNo falls back to the shared default goods name.
        binding.titleView.text = detail.goodsNo.ifEmpty { StringUtils.getString(R.string.common_default_goods_name) }
        AppUtils.loadImage(binding.goodsRankItemIv, context, detail.picUrl)
    }

    /**
     * EXACTLY and AT_MOST pass the given size through. UNSPECIFIED gives 0, which onMeasure treats
     * as having no width yet.
     */
    fun Int.resolveSpecSize(): Int {
        var result = 0
        val specSize = View.MeasureSpec.getSize(this)
        when (View.MeasureSpec.getMode(this)) {
            View.MeasureSpec.EXACTLY -> result = specSize
            View.MeasureSpec.AT_MOST -> result = specSize
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (measuredWidth == 0) {
            val width = widthMeasureSpec.resolveSpecSize()
            if (width > 0) {
                measuredWidth = width
                // Subtracts the two 10dp outer margins set in setList, so three columns plus
                // margins fill the width. For example, 1080px wide with 20dp as 60px gives (1080 -
                // 60) / 3 = 340px.
                columnWidth = (measuredWidth - UiUtils.dpToPx(20)) / 3
                // Rebuilds the children before super.onMeasure so they are measured in this same
                // pass.
                setList(items)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setList(list: List<RankDetail>) {
        removeAllViews()
        items = list
        if (list.isEmpty()) return
        val layoutParams = arrayOfNulls<LinearLayout.LayoutParams>(3)
        layoutParams[0] = LinearLayout.LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = UiUtils.dpToPx(10)
        }
        layoutParams[1] = LinearLayout.LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT)
        layoutParams[2] = LinearLayout.LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = UiUtils.dpToPx(10)
        }
        // Items past the third are dropped.
        for (index in 0 until list.size.coerceAtMost(layoutParams.size)) {
            val binding = HomeGoodsRankListItemBinding.inflate(LayoutInflater.from(context), this, false)
            binding.rootLayout.layoutParams = layoutParams[index]
            bindItem(binding, list[index], index)
            addView(binding.root)
        }
    }

}
