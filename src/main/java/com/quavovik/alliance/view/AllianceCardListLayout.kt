/*
 * Shows up to two filter cards side by side in a horizontal row, each taking half of the measured
 * width less a fixed gap. Card widths depend on the view's own width, so setFilters stores its
 * arguments but builds no children until layout params exist. The first onMeasure that sees a
 * nonzero width records it, builds the params, and calls setFilters again with the stored list.
 * Each card is inflated from a data-binding layout and filled by bindItem from one bean, and a
 * missing second bean leaves a placeholder image in its slot.
 */
package com.quavovik.alliance.view

import alliance.binding.AllianceFilterItemBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.common.util.loadImageWithErrorIcon
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceFilterBean
import kotlin.ranges.coerceAtMost

class AllianceCardListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var context: Context? = null
    /**
     * Pixel width taken from the first usable measure pass; 0 means it is not known yet, and it is
     * never updated after that.
     */
    private var containerWidth: Int = 0
    /**
     * The last list given to setFilters, kept so onMeasure can rebuild the cards once the width is
     * known.
     */
    private var filters: List<AllianceFilterBean> = mutableListOf()
    /**
     * Stays null until initLayoutParams runs, which is why setFilters treats it as the sign that
     * the width is ready.
     */
    private var firstItemParams: LinearLayout.LayoutParams? = null
    private var secondItemParams: LinearLayout.LayoutParams? = null
    private var showWillStart: Boolean = false

    init {
        this.context = context
        orientation = LinearLayout.HORIZONTAL
    }

    private fun initLayoutParams() {
        // Integer halves after removing the gap: 720 px wide with an 8 dp gap at density 2 (16 px)
        // gives (720 - 16) / 2 = 352 px per card, and any odd leftover pixel is dropped.
        val itemWidth = (containerWidth - CARD_GAP) / 2
        firstItemParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        secondItemParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            // Only the second card gets a left margin, which separates it from the first.
            leftMargin = ConvertUtils.dp2px(7f)
        }
    }

    /**
     * Always removes the current children first, so a call made before measurement or with an
     * empty list leaves the row empty.
     */
    fun setFilters(data: List<AllianceFilterBean>, showWillStart: Boolean) {
        this.removeAllViews()
        this.filters = data
        this.showWillStart = showWillStart
        // Before the first measure this returns with the data and flag already saved, and
        // onMeasure replays the call.
        val firstParams = firstItemParams ?: return
        if (data.isEmpty()) return
        val inflater = LayoutInflater.from(getContext())
        val bindingItem1 = DataBindingUtil.inflate<AllianceFilterItemBinding>(
            inflater,
            R.layout.alliance_filter_adapter_item,
            null,
            false
        )
        bindingItem1.rootLayout.layoutParams = firstParams
        val bindingItem2 = DataBindingUtil.inflate<AllianceFilterItemBinding>(
            inflater,
            R.layout.alliance_filter_adapter_item,
            null,
            false
        )
        bindingItem2.rootLayout.layoutParams = secondItemParams
        // Only the first two beans are shown and any further entries are ignored.
        if (data.size >= 2) {
            bindItem(bindingItem1, data[0])
            bindItem(bindingItem2, data[1])
        } else if (data.isNotEmpty()) {
            bindItem(bindingItem1, data[0])
            // With a single bean, the second card keeps its slot but shows only the empty image.
            bindingItem2.itemLayout.visibility = View.GONE
            bindingItem2.emptyImage.visibility = View.VISIBLE
        } else {
            bindingItem1.itemLayout.visibility = View.GONE
            bindingItem1.emptyImage.visibility = View.VISIBLE
            bindingItem2.itemLayout.visibility = View.GONE
            bindingItem2.emptyImage.visibility = View.VISIBLE
        }
        this.addView(bindingItem1.root)
        this.addView(bindingItem2.root)
    }

    private fun bindItem(
        binding: AllianceFilterItemBinding,
        bean: AllianceFilterBean
    ) {
        // The card background depends on isInOrders.
        if (bean.isInOrders) {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_10dp_f8f8f8_bg)
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_10dp_white)
        }
        // A bean flagged isEmpty shows the placeholder image instead of its content.
        if (bean.isEmpty) {
            binding.itemLayout.visibility = View.GONE
            binding.emptyImage.visibility = View.VISIBLE
        } else {
            binding.itemLayout.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.GONE
            // Joins bname, season, subCate and goodsNo with single spaces. When all four are
            // blank, the three separators trim away to nothing and the default goods name is shown
            // instead.
            val titleBuilder = StringBuffer(bean.bname)
            titleBuilder.append(" ")
            titleBuilder.append(bean.season)
            titleBuilder.append(" ")
            titleBuilder.append(bean.subCate)
            titleBuilder.append(" ")
            titleBuilder.append(bean.goodsNo)
            val titleText = if (titleBuilder.trim().isEmpty()) {
                StringUtils.getString(R.string.common_default_goods_name)
            } else {
                titleBuilder.toString()
            }
            binding.titleView.text = titleText
            binding.coverImage.loadImageWithErrorIcon(
                getContext(),
                bean.picPath,
                R.mipmap.image_null_list_icon
            )
            binding.priceView.text = bean.proxyPrice
            binding.discountView.text = getContext().getString(
                R.string.alliance_adapter_filter_discount_label, bean.discount
            )
            binding.stateView.visibility = View.VISIBLE
            // Follows the showWillStart value saved by the last setFilters call.
            binding.willStartLayout.visibility = if (showWillStart) View.VISIBLE else View.GONE
            // Types 1 to 3 each set a fixed label, and any other type hides the state view.
            when (bean.type) {
                1 -> binding.stateView.text = "整单全切"
                2 -> binding.stateView.text = "门槛金额"
                3 -> binding.stateView.text = "单款清"
                else -> binding.stateView.visibility = View.GONE
            }
        }
    }
    
    /**
     * AT_MOST and EXACTLY both return the spec size, while UNSPECIFIED returns 0, so an unbounded
     * width leaves the cards unbuilt.
     */
    private fun resolveMeasureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.AT_MOST -> size
            MeasureSpec.EXACTLY -> size
            else -> 0
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs only until a positive width has been recorded, so the cards are rebuilt once and
        // not on every measure.
        if (containerWidth == 0) {
            val width = resolveMeasureSize(widthMeasureSpec)
            if (width > 0) {
                containerWidth = width
                initLayoutParams()
                // Builds the children before super.onMeasure so they are measured in this same
                // pass.
                setFilters(filters, showWillStart)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private const val CARD_GAP_DP = 8
        /**
         * Converted to pixels once, when the companion object is initialised.
         */
        private val CARD_GAP = ConvertUtils.dp2px(CARD_GAP_DP.toFloat())
    }
}
