/*
 * Builds a 300dp filter panel that slides in from the right edge, full height, over the status and
 * navigation bars, and fills its sections from a FilterData. The first time the show animation
 * ends, refreshViews rebuilds every option list from filterData and clears needsRefresh. Later
 * shows call loadFilterState instead, which only restores the counts and calls check() on each
 * flow item, until setNeedsRefresh(true) forces another rebuild. Selection counts for type, brand
 * and category are kept in fields while the panel is open, and are written back to filterData with
 * the price texts only when OK is pressed, after which okCallBack runs.
 */
package com.quavovik.home.views

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R
import databinding.PopSubscribeRightBinding
import input.InputLengthFilter
import model.FilterData
import razerdp.basepopup.BasePopupWindow

/**
 * filterData may be set to null by releaseFilterData, but every method that reads it uses !!, so
 * it must be non-null whenever the panel is shown, submitted or refreshed.
 */
class SubscribeLowestRightPop(context: Context, private var filterData: FilterData?, private var okCallBack: () -> Unit)
    : BasePopupWindow(context), View.OnClickListener {

    /**
     * Starts true so the first show rebuilds the lists. onAnimationEnd clears it after the
     * rebuild, and setNeedsRefresh can raise it again.
     */
    private var needsRefresh = true

    /**
     * Running totals changed by the flow item click listeners. They are loaded from filterData on
     * each show, zeroed by reset, and copied back into filterData on submit.
     */
    private var categorySelectCount: Int = 0
    private var brandSelectCount: Int = 0
    private var typeSelectCount: Int = 0

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * source order, so binding must exist before setContentView and setupFilterViews use it.
     */
    private var binding: PopSubscribeRightBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_subscribe_right, null, false)

    init {
        //弹窗配置
        setTouchable(true)
        // 5 is the value of Gravity.RIGHT, which anchors the panel to the right edge.
        setPopupGravity(5)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(ConvertUtils.dp2px(300.0f))
        // -1 is the value of MATCH_PARENT, so the panel takes the full height.
        setHeight(-1)

        setContentView(binding.root)
        setupFilterViews()
    }

    override fun onCreateDismissAnimation(): Animation {
        //滑出动画
        val sa = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.toFloat(), Animation.RELATIVE_TO_SELF, 1.toFloat(),
                Animation.RELATIVE_TO_SELF, 0.toFloat(), Animation.RELATIVE_TO_SELF, 0.toFloat())
        // Slides the panel from its place to one full width to the right in 100 ms, back off the
        // right edge.
        sa.duration = 100
        return sa
    }

    override fun onCreateShowAnimation(): Animation {
        //滑入动画
        val sa = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.toFloat(), Animation.RELATIVE_TO_SELF, 0.toFloat(),
                Animation.RELATIVE_TO_SELF, 0.toFloat(), Animation.RELATIVE_TO_SELF, 0.toFloat())
        // Slides the panel in from one full width to the right over 200 ms. The state is loaded
        // when the animation ends, not before it starts.
        sa.duration = 200
        sa.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // On the first show, or after setNeedsRefresh(true), this rebuilds the lists and
                // then clears the flag. Otherwise it only restores the state into lists that were
                // already built.
                if (needsRefresh) refreshViews().also { needsRefresh = false } else loadFilterState()
            }
            override fun onAnimationStart(animation: Animation) {}
        })
        return sa
    }

    private fun setupFilterViews() {
        // Single debouncing on these seven views, with this popup as the listener, so a fast
        // double tap does not open and close a section twice or submit twice.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.popSubscribeRightOk, binding.popSubscribeRightReset, binding.popSubscribeRightFilterBrandToggle,
                binding.popSubscribeRightFilterCategoryToggle, binding.popSubscribeRightFilterSeasonToggle, binding.popSubscribeRightFilterSizeToggle, binding.popSubscribeRightFilterColorToggle), this)

        // The same 70dp value goes to all five collapsible lists, and each starts closed. The type
        // list has no toggle and is not set up here.
        val translateY = ConvertUtils.dp2px(70.0f)
        binding.popSubscribeRightFilterBrandList.apply { open = false; bottomGap = 0; canLookHeight = translateY }
        binding.popSubscribeRightFilterCategoryList.apply { open = false; bottomGap = 0; canLookHeight = translateY }
        binding.popSubscribeRightFilterSeasonList.apply { open = false; bottomGap = 0; canLookHeight = translateY }
        binding.popSubscribeRightFilterColorList.apply { open = false; bottomGap = 0; canLookHeight = translateY }
        binding.popSubscribeRightFilterSizeList.apply { open = false; bottomGap = 0; canLookHeight = translateY }

        //类型
        binding.popSubscribeRightFilterTypeFlowItem.setItemClickListener { _, isClose ->
            typeSelectCount = if (isClose) ++ typeSelectCount else -- typeSelectCount
        }
        //品类
        binding.popSubscribeRightFilterCategoryFlowItem.setItemClickListener { _, isClose ->
            categorySelectCount = if (isClose) ++ categorySelectCount else -- categorySelectCount
        }
        //品牌
        binding.popSubscribeRightFilterBrandFlowItem.setItemClickListener { _, isClose ->
            brandSelectCount = if (isClose) ++ brandSelectCount else -- brandSelectCount
        }

        // 价格输入过滤
        val filters = arrayOf<InputFilter>(InputLengthFilter())
        // One filter array is shared by all four price and offer fields.
        binding.popSubscribeRightFilterMinPrice.filters = filters
        binding.popSubscribeRightFilterMaxPrice.filters = filters
        binding.popSubscribeRightFilterMinOffer.filters = filters
        binding.popSubscribeRightFilterMaxOffer.filters = filters
    }

    /**
     * Reset and OK act on the whole panel. Each toggle flips its list, and open() returns the new
     * state: when open, the label reads 收起 and the arrow turns 180 degrees, and when closed, the
     * label reads 展开 and the arrow returns to 0.
     */
    override fun onClick(v: View) {
        when {
            //重置
            v.id == R.id.pop_subscribe_right_reset -> resetFilters()
            //确定
            v.id == R.id.pop_subscribe_right_ok -> submitFilters()
            //品牌
            v.id == R.id.pop_subscribe_right_filter_brand_toggle -> {
                val open = binding.popSubscribeRightFilterBrandList.open()
                binding.popSubscribeRightFilterBrandToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterBrandToggleIcon.rotation = if (open) 180.toFloat() else 0.toFloat()
            }
            //品类
            v.id == R.id.pop_subscribe_right_filter_category_toggle -> {
                val open = binding.popSubscribeRightFilterCategoryList.open()
                binding.popSubscribeRightFilterCategoryToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterCategoryToggleIcon.rotation = if (open) 180.toFloat() else 0.toFloat()
            }
            //季节
            v.id == R.id.pop_subscribe_right_filter_season_toggle -> {
                val open = binding.popSubscribeRightFilterSeasonList.open()
                binding.popSubscribeRightFilterSeasonToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterSeasonToggleIcon.rotation = if (open) 180.toFloat() else 0.toFloat()
            }
            //颜色
            v.id == R.id.pop_subscribe_right_filter_color_toggle -> {
                val open = binding.popSubscribeRightFilterColorList.open()
                binding.popSubscribeRightFilterColorToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterColorToggleIcon.rotation = if (open) 180.toFloat() else 0.toFloat()
            }
            //尺寸
            v.id == R.id.pop_subscribe_right_filter_size_toggle -> {
                val open = binding.popSubscribeRightFilterSizeList.open()
                binding.popSubscribeRightFilterSizeToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterSizeToggleIcon.rotation = if (open) 180.toFloat() else 0.toFloat()
            }
        }
    }

    /**
     * Commits the panel state. Counts and the four raw field texts go into filterData; a blank
     * field is passed as an empty string. Flow items are appended only when their result map is
     * not empty. okCallBack runs last, after filterData holds the new values.
     */
    private fun submitFilters() {
        filterData!!.let {

            // Argument order is type, brand, category. This is not the order in which the fields
            // are declared.
            it.setSelectCount(typeSelectCount, brandSelectCount, categorySelectCount)
            it.setPriceRange(binding.popSubscribeRightFilterMinPrice.text.toString(),
                    binding.popSubscribeRightFilterMaxPrice.text.toString(),
                    binding.popSubscribeRightFilterMinOffer.text.toString(),
                    binding.popSubscribeRightFilterMaxOffer.text.toString())

            binding.popSubscribeRightFilterTypeFlowItem.apply {
                if (getResultMapSize() > 0) append()
            }
            binding.popSubscribeRightFilterCategoryFlowItem.apply {
                if (getResultMapSize() > 0) append()
            }
            binding.popSubscribeRightFilterBrandFlowItem.apply {
                if (getResultMapSize() > 0) append()
            }
            binding.popSubscribeRightFilterSizeFlowItem.apply {
                if (getResultMapSize() > 0) append()
            }
            binding.popSubscribeRightFilterColorFlowItem.apply {
                if (getResultMapSize() > 0) append()
            }
            binding.popSubscribeRightFilterSeasonFlowItem.apply {
                if (getResultMapSize() > 0) append()
            }

            okCallBack.invoke()
        }
    }

    /**
     * Repopulates each section from filterData and resets the counts to its stored values. A
     * section is shown only when its list has more than one entry, because a single option gives
     * nothing to choose. The expand toggle appears only above six entries: 7 brands show the
     * section and the toggle, 4 brands show the section without the toggle, and 1 brand hides the
     * section.
     */
    private fun refreshViews() {
        filterData!!.run {
            typeSelectCount = typeCount
            brandSelectCount = brandCount
            categorySelectCount = categoryCount

            //类型
            typeList.size.apply {
                if (this > 1) {
                    binding.popSubscribeRightFilterTypeLayout.visibility = View.VISIBLE
                    binding.popSubscribeRightFilterTypeFlowItem.setList(typeList)
                } else {
                    binding.popSubscribeRightFilterTypeLayout.visibility = View.GONE
                }

                //品类
                categoryList.size.apply {
                    if (this > 1) {
                        binding.popSubscribeRightFilterCategoryLayout.visibility = View.VISIBLE
                        binding.popSubscribeRightFilterCategoryToggle.visibility = if (this > 6) View.VISIBLE else View.GONE
                        binding.popSubscribeRightFilterCategoryFlowItem.setList(categoryList)
                    } else {
                        binding.popSubscribeRightFilterCategoryLayout.visibility = View.GONE
                    }
                }

                //品牌
                brandList.size.apply {
                    if (this > 1) {
                        binding.popSubscribeRightFilterBrandLayout.visibility = View.VISIBLE
                        binding.popSubscribeRightFilterBrandToggle.visibility = if (this > 6) View.VISIBLE else View.GONE
                        binding.popSubscribeRightFilterBrandFlowItem.setList(brandList)
                    } else {
                        binding.popSubscribeRightFilterBrandLayout.visibility = View.GONE
                    }
                }

                //季节
                seasonList.size.apply {
                    if (this > 1) {
                        binding.popSubscribeRightFilterSeasonLayout.visibility = View.VISIBLE
                        binding.popSubscribeRightFilterSeasonToggle.visibility = if (this > 6) View.VISIBLE else View.GONE
                        binding.popSubscribeRightFilterSeasonFlowItem.setList(seasonList)
                    } else {
                        binding.popSubscribeRightFilterSeasonLayout.visibility = View.GONE
                    }
                }

                //颜色
                colorList.size.apply {
                    if (this > 1) {
                        binding.popSubscribeRightFilterColorLayout.visibility = View.VISIBLE
                        binding.popSubscribeRightFilterColorToggle.visibility = if (this > 6) View.VISIBLE else View.GONE
                        binding.popSubscribeRightFilterColorFlowItem.setList(colorList)
                    } else {
                        binding.popSubscribeRightFilterColorLayout.visibility = View.GONE
                    }
                }

                //尺寸
                sizeList.size.apply {
                    if (this > 1) {
                        binding.popSubscribeRightFilterSizeLayout.visibility = View.VISIBLE
                        binding.popSubscribeRightFilterSizeToggle.visibility = if (this > 6) View.VISIBLE else View.GONE
                        binding.popSubscribeRightFilterSizeFlowItem.setList(sizeList)
                    } else {
                        binding.popSubscribeRightFilterSizeLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Lets the owner ask for a full rebuild on the next show, for example after giving filterData
     * new lists.
     */
    fun setNeedsRefresh(needsRefresh: Boolean) {
        this.needsRefresh = needsRefresh
    }

    /**
     * 入场动画结束后，加载筛选系统状态
     */
    private fun loadFilterState() = filterData!!.run {
        // Counts come from filterData rather than from the fields, so any selections left
        // unsubmitted on the last show are dropped.
        typeSelectCount = typeCount
        brandSelectCount = brandCount
        categorySelectCount = categoryCount
        binding.popSubscribeRightFilterTypeFlowItem.check()
        binding.popSubscribeRightFilterCategoryFlowItem.check()
        binding.popSubscribeRightFilterBrandFlowItem.check()
        binding.popSubscribeRightFilterSizeFlowItem.check()
        binding.popSubscribeRightFilterColorFlowItem.check()
        binding.popSubscribeRightFilterSeasonFlowItem.check()
        // The offer range goes back to 0, 0 on every light reload, the same as in resetFilters.
        binding.popSubscribeRightFilterOfferRange.setRangeOffset(0, 0)
    }

    /**
     * Frees the lists held by all six flow items and drops filterData. Call it only when the panel
     * will not be shown or submitted again, because the other methods dereference filterData with
     * !!.
     */
    fun releaseFilterData() {
        binding.popSubscribeRightFilterTypeFlowItem.releaseList()
        binding.popSubscribeRightFilterCategoryFlowItem.releaseList()
        binding.popSubscribeRightFilterBrandFlowItem.releaseList()
        binding.popSubscribeRightFilterSizeFlowItem.releaseList()
        binding.popSubscribeRightFilterColorFlowItem.releaseList()
        binding.popSubscribeRightFilterSeasonFlowItem.releaseList()
        this.filterData = null
    }

    /**
     * Clears only the panel itself. filterData is not touched until OK is pressed, so dismissing
     * after a reset leaves the stored filters as they were.
     */
    private fun resetFilters() {
        binding.popSubscribeRightFilterMinPrice.setText("")
        binding.popSubscribeRightFilterMaxPrice.setText("")
        binding.popSubscribeRightFilterMinOffer.setText("")
        binding.popSubscribeRightFilterMaxOffer.setText("")
        binding.popSubscribeRightFilterTypeFlowItem.reset()
        binding.popSubscribeRightFilterCategoryFlowItem.reset()
        binding.popSubscribeRightFilterBrandFlowItem.reset()
        binding.popSubscribeRightFilterSizeFlowItem.reset()
        binding.popSubscribeRightFilterColorFlowItem.reset()
        binding.popSubscribeRightFilterSeasonFlowItem.reset()

        binding.popSubscribeRightFilterOfferRange.setRangeOffset(0, 0)
        // Set to zero directly, because reset() on the flow items does not go through the click
        // listeners that normally update these counts.
        brandSelectCount = 0
        categorySelectCount = 0
        typeSelectCount = 0
    }
}
