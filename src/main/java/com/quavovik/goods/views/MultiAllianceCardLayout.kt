/*
 * Shows goods as a horizontal pair of equal-width cards inflated from a data-binding layout. When
 * only one item is given, the second card is left as an empty placeholder. setGoods stores the
 * list and the showWillStart flag, but builds cards only once card layout params exist; until then
 * it just keeps the data. onMeasure takes the first positive width, computes both cards' params in
 * updateLayoutParams and calls setGoods again with the stored data, so data may arrive before or
 * after the first layout pass. bindGoods fills one card from one bean.
 */
package com.quavovik.goods.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import app.binding.CardItemBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.MultiAllianceGoodsBean
import app.common.util.loadImageWithFallback

class MultiAllianceCardLayout(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {

    private var context: Context = context

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        orientation = HORIZONTAL
    }

    companion object {
        /**
         * CARD_SPACING is a compile-time constant, so it can be used here even though it is
         * declared below.
         */
        private val spacing = ConvertUtils.dp2px(CARD_SPACING.toFloat())
        private const val CARD_SPACING = 8
    }

    /**
     * Set once by onMeasure; 0 means the card sizes are not known yet.
     */
    private var availableWidth = 0 // 可用总宽度
    private var firstParams: LayoutParams?=null
    private var secondParams: LayoutParams?=null
    private var goodsList: List<MultiAllianceGoodsBean> = ArrayList()
    private var showWillStart = false

    /**
     * Old cards are removed first, so each call replaces the row instead of adding to it.
     */
    fun setGoods(list: List<MultiAllianceGoodsBean>, showWillStart: Boolean) {
        this.removeAllViews()
        this.goodsList = list
        this.showWillStart = showWillStart
        // Before the first measure there are no params, so only the data is kept; an empty list
        // leaves the row with no cards.
        if (firstParams == null || list.isEmpty()) return
        val inflater = LayoutInflater.from(context)
        val firstCard = DataBindingUtil
            .inflate<CardItemBinding>(inflater, R.layout.adapter_multi_alliance_item, null, false)
        firstCard.cardView.layoutParams = firstParams

        val secondCard = DataBindingUtil
            .inflate<CardItemBinding>(inflater, R.layout.adapter_multi_alliance_item, null, false)
        secondCard.cardView.layoutParams = secondParams

        // Only the first two items are shown; any further entries are ignored.
        if (list.size >= 2) {
            /* 两张卡片各自绑定数据 */
            bindGoods(firstCard, list[0])
            bindGoods(secondCard, list[1])
        } else if (list.isNotEmpty()) {
            /* 数据个数为1时，第二张卡片位空展示 */
            bindGoods(firstCard, list[0])
            // Hiding the content and showing the icon turns the second card into a placeholder.
            secondCard.rootLayout.visibility = View.GONE
            secondCard.iconView.visibility = View.VISIBLE
        } else {
            /* 数据个数为0时，两张卡片都为空展示 */
            firstCard.rootLayout.visibility = View.GONE
            firstCard.iconView.visibility = View.VISIBLE
            secondCard.rootLayout.visibility = View.GONE
            secondCard.iconView.visibility = View.VISIBLE
        }

        this.addView(firstCard.root)
        this.addView(secondCard.root)
    }

    private fun bindGoods(binding: CardItemBinding, bean: MultiAllianceGoodsBean) {
        // Beans flagged isInOrders get a light grey card background; all others get white.
        if (bean.isInOrders) {
            binding.cardView.setCardBackgroundColor(Color.parseColor("#f8f8f8"))
        } else {
            binding.cardView.setCardBackgroundColor(Color.WHITE)
        }
        // An empty bean shows only the placeholder icon and skips all text and image binding.
        if (bean.isEmpty) {
            binding.rootLayout.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.iconView.visibility = View.GONE

            // Brand name, season, sub-category and goods number are joined with single spaces.
            // Because the separators are always added, the trim check is what catches a title with
            // no real text, and such a title falls back to the default goods name.
            val builder = StringBuffer(bean.bname)
            builder.append(" ")
            builder.append(bean.season).append(" ")
            builder.append(bean.subCate).append(" ")
            builder.append(bean.goodsNo)
            binding.timeText.text = if (builder.trim().isEmpty()) StringUtils.getString(R.string.common_default_goods_name) else builder.toString()
            // image_null_list_icon is passed as the fallback image.
            binding.avatarView.loadImageWithFallback(
                context,
                bean.picPath,
                R.mipmap.image_null_list_icon
            )
            binding.nameText.text = bean.proxyPrice
            binding.titleText.text = context.getString(R.string.common_list_goods_discount, bean.discount)
            // countText is made visible here and hidden again below for any type other than 1, 2
            // or 3, so every bind sets its visibility explicitly.
            binding.countText.visibility = View.VISIBLE
            // The container's visibility follows the flag passed to setGoods.
            binding.containerLayout.isVisible = showWillStart

            binding.apply {
                when(bean.type) {
                    1 -> binding.countText.text = "整单全切"
                    2 -> binding.countText.text = "门槛金额"
                    3 -> binding.countText.text = "单款清"
                    else -> binding.countText.visibility = View.GONE
                }
            }
        }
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

    private fun updateLayoutParams() {
        // The two cards share the width minus one gap: for 600px with 24px spacing each card is
        // (600 - 24) / 2 = 288px, and the second card's left margin brings the row to 600px.
        val cardWidth = (availableWidth - 1 * spacing) / 2
        firstParams = LayoutParams(cardWidth, LayoutParams.MATCH_PARENT)
        secondParams = LayoutParams(cardWidth, LayoutParams.MATCH_PARENT).apply {
            leftMargin = spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The setup runs only once; later measure passes reuse the stored params.
        if (availableWidth == 0) {
            val measureWidth = measureSize(widthMeasureSpec)
            if (measureWidth > 0) {
                availableWidth = measureWidth // 此处的宽度为父布局传入的可用宽度
                updateLayoutParams()
                // Rebuilds the cards now that params exist, using the data stored by any earlier
                // setGoods call.
                setGoods(goodsList, showWillStart)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
