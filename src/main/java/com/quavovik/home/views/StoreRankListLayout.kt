/*
 * Draws a podium-style row of up to three ranked stores. The middle slot is larger and sits
 * higher, and the side slots are smaller and pushed down by a top margin. Each slot's position
 * chooses its rank image, gradient background, padding and picture size, and every slot also shows
 * the store name and picture. The width-dependent sizes are computed in onMeasure on the first
 * positive width, which then rebuilds the row from the stored list.
 */
package com.quavovik.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.RankDetail
import app.home.binding.StoreRankListItemBinding
import kotlin.ranges.coerceAtMost
import app.common.util.AppUtils
import java.util.ArrayList

class StoreRankListLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        orientation = HORIZONTAL
    }

    private var measuredWidth = 0
    private var columnWidth = 0
    val mContext: Context
    private var items: List<RankDetail> = ArrayList()

    fun bindItem(binding: StoreRankListItemBinding, detail: RankDetail?, index: Int) {
        if (detail == null) return
        // Position decides the look. list[0] sits on the left with store_rank_2, list[1] in the
        // middle with store_rank_1, and list[2] on the right with store_rank_3.
        when (index) {
            0 -> {
                // Side pictures are 4dp smaller than the column and the middle one is 8dp larger,
                // matching the slot widths set in setList.
                val layoutParams = LinearLayout.LayoutParams(columnWidth - UiUtils.dpToPx(4), columnWidth - UiUtils.dpToPx(4))
                binding.storeRankItemIv.layoutParams = layoutParams
                binding.titleView.setPadding(0, UiUtils.dpToPx(7), 0, UiUtils.dpToPx(7))
                binding.rankView.setPadding(UiUtils.dpToPx(17), 0, UiUtils.dpToPx(17), 0)
                binding.rankView.setImageResource(R.mipmap.store_rank_2)
                binding.backgroundLayout.setBackgroundResource(R.drawable.shape_10dp_9498b5_to_444b64_bg)
            }

            1 -> {
                val layoutParams = LinearLayout.LayoutParams(columnWidth + UiUtils.dpToPx(8), columnWidth + UiUtils.dpToPx(8))
                binding.storeRankItemIv.layoutParams = layoutParams
                binding.titleView.setPadding(0, UiUtils.dpToPx(8), 0, UiUtils.dpToPx(8))
                binding.rankView.setPadding(UiUtils.dpToPx(18), 0, UiUtils.dpToPx(18), 0)
                binding.rankView.setImageResource(R.mipmap.store_rank_1)
                binding.backgroundLayout.setBackgroundResource(R.drawable.shape_10dp_c59d70_to_906133_bg)
            }

            2 -> {
                val layoutParams = LinearLayout.LayoutParams(columnWidth - UiUtils.dpToPx(4), columnWidth - UiUtils.dpToPx(4))
                binding.storeRankItemIv.layoutParams = layoutParams
                binding.titleView.setPadding(0, UiUtils.dpToPx(7), 0, UiUtils.dpToPx(7))
                binding.rankView.setPadding(UiUtils.dpToPx(17), 0, UiUtils.dpToPx(17), 0)
                binding.rankView.setImageResource(R.mipmap.store_rank_3)
                binding.backgroundLayout.setBackgroundResource(R.drawable.shape_10dp_aa8b79_to_8d5d46_bg)
            }
        }
        binding.titleView.text = detail.warehouseName
        AppUtils.loadImage(binding.storeRankItemIv, context, detail.picUrl)
    }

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
                // Only 4dp is set aside because the side slots each give up 4dp to the middle one.
                // For example, 1000px wide with 4dp as 12px gives 329px; then 317 + 353 + 317 plus
                // two 6px margins is 999px.
                columnWidth = (measuredWidth - UiUtils.dpToPx(4)) / 3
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
        // The 9dp top margin on the side slots lowers them relative to the taller middle slot.
        layoutParams[0] = LinearLayout.LayoutParams(columnWidth - UiUtils.dpToPx(4), LayoutParams.WRAP_CONTENT).apply {
            topMargin = UiUtils.dpToPx(9)
            rightMargin = UiUtils.dpToPx(2)
        }
        layoutParams[1] = LinearLayout.LayoutParams(columnWidth + UiUtils.dpToPx(8), LayoutParams.WRAP_CONTENT)
        layoutParams[2] = LinearLayout.LayoutParams(columnWidth - UiUtils.dpToPx(4), LayoutParams.WRAP_CONTENT).apply {
            topMargin = UiUtils.dpToPx(9)
            leftMargin = UiUtils.dpToPx(2)
        }
        // Lists longer than three are cut to three, and an empty list has already returned with no
        // children.
        for (index in 0 until list.size.coerceAtMost(layoutParams.size)) {
            val binding = StoreRankListItemBinding.inflate(LayoutInflater.from(context), this, false)
            binding.rootLayout.layoutParams = layoutParams[index]
            bindItem(binding, list[index], index)
            addView(binding.root)
        }
    }

}
