package com.quavovik.home.views

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.home.R
import com.quavovik.home.subscribe.lowest.SubscribeLowestViewModel2
import app.home.binding.HomeSearchLayoutBinding2
import callback.ActionCallback

import razerdp.basepopup.BasePopupWindow

class SubscribeFilterPopup(context: Context, subscribeData: SubscribeLowestViewModel2?, okCallBack: ActionCallback) :
    BasePopupWindow(context), View.OnClickListener {

    private lateinit var binding: HomeSearchLayoutBinding2
    private var subscribeData: SubscribeLowestViewModel2? = null
    private var onConfirm: ActionCallback
    private var dismissPending = false
    private var selectedSizeCount = 0
    private var selectedColorCount = 0
    private var selectedBrandCount = 0

    init {
        this.subscribeData = subscribeData
        this.onConfirm = okCallBack
        // Starting true makes the first show call populateLists. Later shows call restoreFromData
        // until updateDismissPending(true) forces a rebuild.
        dismissPending = true
        setTouchable(true)
        setPopupGravity(Gravity.RIGHT)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(ConvertUtils.dp2px(300f))
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)

        // The layout is inflated with no parent and not attached. The cast requires
        // pop_subscribe_right to produce a HomeSearchLayoutBinding2.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                getContext()
            ), R.layout.pop_subscribe_right, null, false
        ) as HomeSearchLayoutBinding2
        // Views must be wired before the root is handed to Z.
        initViews()
        setContentView(binding.root)
    }

    /**
     * Counters are reloaded from subscribeData, so item toggles that were never confirmed are
     * dropped when the popup is shown again.
     */
    private fun restoreFromData() {
        selectedBrandCount = subscribeData!!.gridColumns
        selectedColorCount = subscribeData!!.gridSpacing
        selectedSizeCount = subscribeData!!.gridRows
        binding.popSubscribeRightFilterSexList.reset()
        binding.popSubscribeRightFilterCategoryList.reset()
        binding.popSubscribeRightFilterBrandList.reset()
        binding.popSubscribeRightFilterSizeList.reset()
        binding.popSubscribeRightFilterColorList.reset()
        binding.popSubscribeRightFilterSeasonList.reset()
        binding.popSubscribeRightFilterScroll.P(0, 0)
    }

    /**
     * This only clears the on-screen state and the counters. subscribeData is left untouched until
     * OK runs submitFilters.
     */
    private fun resetFilters() {
        binding.popSubscribeRightFilterPriceFrom.setText("")
        binding.popSubscribeRightFilterPriceTo.setText("")
        binding.popSubscribeRightFilterDiscountFrom.setText("")
        binding.popSubscribeRightFilterDiscountTo.setText("")
        binding.popSubscribeRightFilterSexList.clearSelection()
        binding.popSubscribeRightFilterCategoryList.clearSelection()
        binding.popSubscribeRightFilterBrandList.clearSelection()
        binding.popSubscribeRightFilterSizeList.clearSelection()
        binding.popSubscribeRightFilterColorList.clearSelection()
        binding.popSubscribeRightFilterSeasonList.clearSelection()
        selectedColorCount = 0
        selectedSizeCount = 0
        selectedBrandCount = 0
        binding.popSubscribeRightFilterScroll.P(0, 0)
    }

    /**
     * Counters and range text are written to subscribeData first, then each list that has a
     * selection applies it. onConfirm runs last, so it sees all new values.
     */
    private fun submitFilters() {
        subscribeData!!.setSortOrderCount(
            selectedBrandCount, selectedColorCount, selectedSizeCount
        )
        // The raw text is passed through, so any of the four values may be an empty string when
        // its field was left blank.
        subscribeData!!.setPriceAndDiscountRange(
            binding.popSubscribeRightFilterPriceFrom.getText().toString(),
            binding.popSubscribeRightFilterPriceTo.getText().toString(),
            binding.popSubscribeRightFilterDiscountFrom.getText().toString(),
            binding.popSubscribeRightFilterDiscountTo.getText().toString()
        )
        // A list whose result map is empty is skipped, so it does not apply anything.
        if (binding.popSubscribeRightFilterSexList.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterSexList.applySelection()
        }
        if (binding.popSubscribeRightFilterCategoryList.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterCategoryList.applySelection()
        }
        if (binding.popSubscribeRightFilterBrandList.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterBrandList.applySelection()
        }
        if (binding.popSubscribeRightFilterSizeList.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterSizeList.applySelection()
        }
        if (binding.popSubscribeRightFilterColorList.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterColorList.applySelection()
        }
        if (binding.popSubscribeRightFilterSeasonList.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterSeasonList.applySelection()
        }
        onConfirm.invoke()
    }

    /**
     * Counters are taken from subscribeData before the lists are filled, so they start from the
     * saved totals.
     */
    private fun populateLists() {
        selectedBrandCount = subscribeData!!.gridColumns
        selectedColorCount = subscribeData!!.gridSpacing
        selectedSizeCount = subscribeData!!.gridRows

        // A section with zero or one option offers no choice and is hidden. setList is not called
        // for it, so its list keeps whatever it held before.
        if (subscribeData!!.sexList.size <= 1) {
            binding.popSubscribeRightFilterSex.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterSex.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterSexList.setList(subscribeData!!.sexList)
        }

        if (subscribeData!!.categoryList.size <= 1) {
            binding.popSubscribeRightFilterCategory.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterCategory.setVisibility(View.VISIBLE)
            // The expand toggle is only shown when there are more than six options. For example, 7
            // categories show it and 6 do not.
            binding.popSubscribeRightFilterCategoryToggle.setVisibility(
                if (subscribeData!!.categoryList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterCategoryList.setList(subscribeData!!.categoryList)
        }

        if (subscribeData!!.brandList.size <= 1) {
            binding.popSubscribeRightFilterBrand.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterBrand.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterBrandToggle.setVisibility(
                if (subscribeData!!.brandList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterBrandList.setList(subscribeData!!.brandList)
        }

        if (subscribeData!!.seasonList.size <= 1) {
            binding.popSubscribeRightFilterSeason.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterSeason.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterSeasonToggle.setVisibility(
                if (subscribeData!!.seasonList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterSeasonList.setList(subscribeData!!.seasonList)
        }

        if (subscribeData!!.colorList.size <= 1) {
            binding.popSubscribeRightFilterColor.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterColor.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterColorToggle.setVisibility(
                if (subscribeData!!.colorList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterColorList.setList(subscribeData!!.colorList)
        }

        if (subscribeData!!.sizeList.size <= 1) {
            binding.popSubscribeRightFilterSize.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterSize.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterSizeToggle.setVisibility(
                if (subscribeData!!.sizeList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterSizeList.setList(subscribeData!!.sizeList)
        }
    }

    private fun initViews() {
        // The sex section has no toggle, so only OK, reset and the five section toggles are
        // registered here.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.popSubscribeRightOk, binding.popSubscribeRightReset,
                binding.popSubscribeRightFilterBrandToggle, binding.popSubscribeRightFilterCategoryToggle,
                binding.popSubscribeRightFilterSeasonToggle, binding.popSubscribeRightFilterSizeToggle,
                binding.popSubscribeRightFilterColorToggle
            ), this
        )

        // All five expandable sections get the same collapsed height and no bottom gap, and each
        // starts closed.
        val v70dp = ConvertUtils.dp2px(70f)
        binding.popSubscribeRightFilterCategoryExpand.setOpen(false)
        binding.popSubscribeRightFilterCategoryExpand.setBottomGap(0)
        binding.popSubscribeRightFilterCategoryExpand.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterBrandExpand.setOpen(false)
        binding.popSubscribeRightFilterBrandExpand.setBottomGap(0)
        binding.popSubscribeRightFilterBrandExpand.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterSeasonExpand.setOpen(false)
        binding.popSubscribeRightFilterSeasonExpand.setBottomGap(0)
        binding.popSubscribeRightFilterSeasonExpand.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterColorExpand.setOpen(false)
        binding.popSubscribeRightFilterColorExpand.setBottomGap(0)
        binding.popSubscribeRightFilterColorExpand.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterSizeExpand.setOpen(false)
        binding.popSubscribeRightFilterSizeExpand.setBottomGap(0)
        binding.popSubscribeRightFilterSizeExpand.setCanLookHeight(v70dp)

        binding.popSubscribeRightFilterSexList.setItemClickListener(this::onBrandChecked)
        binding.popSubscribeRightFilterCategoryList.setItemClickListener(this::onCategoryChecked)
        binding.popSubscribeRightFilterBrandList.setItemClickListener(this::onSizeChecked)

        // One filter array is shared by all four range inputs.
        val filters = arrayOf<InputFilter>(TextInputFilter())
        binding.popSubscribeRightFilterPriceFrom.setFilters(filters)
        binding.popSubscribeRightFilterPriceTo.setFilters(filters)
        binding.popSubscribeRightFilterDiscountFrom.setFilters(filters)
        binding.popSubscribeRightFilterDiscountTo.setFilters(filters)
    }

    private fun onBrandChecked(clickPlace: Int, isSelected: Boolean) {
        // Each item tap moves its counter by one: +1 when selected and -1 when cleared.
        selectedBrandCount += if (isSelected) 1 else -1
    }

    private fun onCategoryChecked(clickPlace: Int, isSelected: Boolean) {
        selectedSizeCount += if (isSelected) 1 else -1
    }

    private fun onSizeChecked(clickPlace: Int, isSelected: Boolean) {
        selectedColorCount += if (isSelected) 1 else -1
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in horizontally from one full own width to the right (X offset 1 → 0) over 200
        // ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 200L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The lists are filled only after the slide-in finishes, not while it is running.
            override fun onAnimationEnd(animation: Animation) {
                // The first show fills the lists; later shows restore the saved selection
                if (dismissPending) {
                    populateLists()
                    dismissPending = false
                } else {
                    restoreFromData()
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    fun releaseViews() {
        binding.popSubscribeRightFilterSexList.release()
        binding.popSubscribeRightFilterCategoryList.release()
        binding.popSubscribeRightFilterBrandList.release()
        binding.popSubscribeRightFilterSizeList.release()
        binding.popSubscribeRightFilterColorList.release()
        binding.popSubscribeRightFilterSeasonList.release()
        // After this, every path that reads subscribeData!! throws: the first or a later show, OK,
        // and populateLists. Call it only once the popup will not be shown again.
        subscribeData = null
    }

    /**
     * Passing true makes the next show rebuild every section from subscribeData instead of
     * restoring it. Use it when the option lists have changed.
     */
    fun updateDismissPending(dismissPending: Boolean) {
        this.dismissPending = dismissPending
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.pop_subscribe_right_reset) {
            resetFilters()
        } else if (v.getId() == R.id.pop_subscribe_right_ok) {
            submitFilters()
        } else if (v.getId() == R.id.pop_subscribe_right_filter_brand_toggle) {
            // The label and the arrow both follow the state returned by toggle(), so they cannot
            // drift apart. The arrow turns 180° while the section is open.
            val isOpened = binding.popSubscribeRightFilterBrandExpand.toggle()
            binding.popSubscribeRightFilterBrandToggleText.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterBrandArrow.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_category_toggle) {
            val isOpened = binding.popSubscribeRightFilterCategoryExpand.toggle()
            binding.popSubscribeRightFilterCategoryToggleText.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterCategoryArrow.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_season_toggle) {
            val isOpened = binding.popSubscribeRightFilterSeasonExpand.toggle()
            binding.popSubscribeRightFilterSeasonToggleText.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterSeasonArrow.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_color_toggle) {
            val isOpened = binding.popSubscribeRightFilterColorExpand.toggle()
            binding.popSubscribeRightFilterColorToggleText.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterColorArrow.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_size_toggle) {
            val isOpened = binding.popSubscribeRightFilterSizeExpand.toggle()
            binding.popSubscribeRightFilterSizeToggleText.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterSizeArrow.setRotation(if (isOpened) 180f else 0f)
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides out to the right (X offset 0 → 1) in 100 ms, half the slide-in time.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 100L
        return animation
    }
}
