/*
 * Shows a row of exactly two product cards, each with a cover image, title, price, discount and
 * monthly sales, and turns missing or empty entries into grey placeholder cards. Card widths come
 * from the view width, which is only known in onMeasure. Until then the item layout params are
 * null and setList only stores the list. The first measure with a positive width builds both
 * params through updateItemParams and rebuilds the cards, and later setList calls reuse those
 * params.
 */
package com.quavovik.home.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R
import com.quavovik.home.bean.PurchasingProductBean
import app.home.binding.PurchasingCaseListBinding
import kotlin.ranges.coerceAtMost
import app.common.util.AppUtils
import java.util.ArrayList

class PurchasingCardListLayout : LinearLayout {
    companion object {
        private const val spacingDp = 8
        /**
         * Computed once when the class is loaded. This is the gap subtracted from the width before
         * it is halved in updateItemParams.
         */
        private val spacingPx = ConvertUtils.dp2px(spacingDp.toFloat())
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(
        context, attrs, defStyle
    ) {
        mContext = context
        orientation = HORIZONTAL
    }

    private var measuredWidth = 0

    // variable
    private var mContext: Context

    private var items: List<PurchasingProductBean> = ArrayList()

    /**
     * Null until the first positive width is measured. setList uses it as its signal that card
     * widths are ready.
     */
    private var firstItemParams: LayoutParams? = null
    private var secondItemParams: LayoutParams? = null

    // method
    fun bindCard(binding: PurchasingCaseListBinding, bean: PurchasingProductBean) {
        // Comparing with true makes a null isEmpty count as a real product.
        if (bean.isEmpty == true) {
            binding.listContainer.visibility = View.GONE
            binding.emptyIcon.visibility = View.VISIBLE
            // This is the placeholder look. setList sets the same three properties for missing
            // slots, so a change here must be matched there.
            binding.itemLayout.setBackgroundResource(R.drawable.shape_10dp_f8f8f8_bg)
        } else {
            binding.listContainer.visibility = View.VISIBLE
            binding.emptyIcon.visibility = View.GONE
            binding.itemLayout.setBackgroundResource(R.drawable.shape_10dp_white)
            binding.titleText.text =
                if (TextUtils.isEmpty(bean.productTitle)) StringUtils.getString(R.string.common_default_goods_name) else bean.productTitle
            AppUtils.loadImage(
                binding.coverImage,
                context,
                bean.productImageUrl,
                R.mipmap.image_null_list_icon
            )
            binding.priceText.text = StringUtils.getString(R.string.common_money_double, bean.price)
            binding.discountText.text =
                context.getString(R.string.common_list_goods_discount, bean.discount)
            binding.saleText.text = context.getString(
                R.string.common_list_goods_storage_tv,
                formatSalesCount(bean.monthOrderNum)
            )
        }
    }

    /**
     * Rounds down to the leading hundred, thousand or ten-thousand unit and adds a plus. For
     * example, 250 gives "200+", 4500 gives "4000+" and 123456 gives "12万+". Counts under 100,
     * negative counts and counts from 100000000 up are printed as they are.
     */
    fun formatSalesCount(count: Long): String {
        return when (count) {
            in 100L..999L -> "${count / 100}00+"
            in 1000L..9999L -> "${count / 1000}000+"
            in 10000L..99999999L -> "${count / 10000}万+"
            else -> count.toString()
        }
    }

    fun updateItemParams() {
        // Halves what is left after the spacing. For example, 1000px wide with 24px spacing gives
        // 488px per card; the second card also carries a 7dp left margin.
        val itemW = (measuredWidth - spacingPx) / 2
        firstItemParams = LayoutParams(itemW, LayoutParams.MATCH_PARENT)
        secondItemParams = LayoutParams(itemW, LayoutParams.MATCH_PARENT).apply {
            leftMargin = ConvertUtils.dp2px(7f)
        }
    }

    /**
     * EXACTLY and AT_MOST pass the size through. UNSPECIFIED gives 0, so onMeasure keeps waiting
     * for a usable width.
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
                // The params must exist before setList runs, because setList returns early while
                // firstItemParams is null.
                updateItemParams()
                setList(items)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setList(list: List<PurchasingProductBean>) {
        removeAllViews()
        items = list
        if (firstItemParams == null) return
        val inflater = LayoutInflater.from(context)
        val firstBinding: PurchasingCaseListBinding =
            DataBindingUtil.inflate(inflater, R.layout.purchasing_case_adapter_item, null, false)
        firstBinding.itemLayout.layoutParams = firstItemParams

        val secondBinding: PurchasingCaseListBinding =
            DataBindingUtil.inflate(inflater, R.layout.purchasing_case_adapter_item, null, false)
        secondBinding.itemLayout.layoutParams = secondItemParams

        // Two cards are always added. Extra items are ignored, a single item leaves the second
        // slot as a placeholder, and an empty list shows two placeholders.
        if (items.size >= 2) {
            bindCard(firstBinding, items[0])
            bindCard(secondBinding, items[1])
        } else if (items.isNotEmpty()) {
            bindCard(firstBinding, items[0])
            secondBinding.listContainer.visibility = View.GONE
            secondBinding.emptyIcon.visibility = View.VISIBLE
            secondBinding.itemLayout.setBackgroundResource(R.drawable.shape_10dp_f8f8f8_bg)
        } else {
            firstBinding.listContainer.visibility = View.GONE
            firstBinding.emptyIcon.visibility = View.VISIBLE
            firstBinding.itemLayout.setBackgroundResource(R.drawable.shape_10dp_f8f8f8_bg)

            secondBinding.listContainer.visibility = View.GONE
            secondBinding.emptyIcon.visibility = View.VISIBLE
            secondBinding.itemLayout.setBackgroundResource(R.drawable.shape_10dp_f8f8f8_bg)
        }
        addView(firstBinding.root)
        addView(secondBinding.root)
    }

}
