/*
 * Shows a 300dp-wide, full-height filter panel that slides in from the right and lets the user
 * pick sex, category, brand, size, color and season items plus price and discount ranges. The
 * constructor inflates the layout and wires clicks, item listeners and input filters, but the
 * lists are filled only when the slide-in animation ends: through populateLists on the first show
 * and through restoreFromData on later shows, chosen by dismissPending. Three counters follow item
 * clicks in between. Confirm writes counters, text ranges and committed selections into the shared
 * SubscribeLowestViewModel and then runs the callback; reset clears the panel without touching
 * that model.
 */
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
import com.quavovik.home.subscribe.lowest.SubscribeLowestViewModel
import app.home.binding.PopSubscribeRightBinding
import callback.ActionCallback

import razerdp.basepopup.BasePopupWindow

/**
 * The view model may be passed as null, but every method that reads it uses !!, so it must be
 * non-null by the time the panel is shown or its buttons are pressed.
 */
class SubscribeFilterPopup(context: Context, subscribeData: SubscribeLowestViewModel?, okCallBack: ActionCallback) :
    BasePopupWindow(context), View.OnClickListener {

    /**
     * Assigned once in init before initViews runs, so every later method can use it.
     */
    private lateinit var binding: PopSubscribeRightBinding
    /**
     * Source and target of all filter state; releaseViews sets it to null, after which populate,
     * restore and submit would throw on the !! access.
     */
    private var subscribeData: SubscribeLowestViewModel? = null
    private var onConfirm: ActionCallback
    /**
     * True means the next finished show animation calls populateLists instead of restoreFromData.
     * It starts true and is cleared after the first population; updateDismissPending can set it
     * again.
     */
    private var dismissPending = false
    /**
     * The three counters are loaded from the model's grid values, moved by one per item click and
     * written back by submitFilters; reset sets all three to 0.
     */
    private var selectedSizeCount = 0
    private var selectedColorCount = 0
    private var selectedBrandCount = 0

    init {
        this.subscribeData = subscribeData
        this.onConfirm = okCallBack
        dismissPending = true
        setTouchable(true)
        setPopupGravity(Gravity.RIGHT)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(ConvertUtils.dp2px(300f))
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)

        // The layout is inflated with no parent and not attached. The cast requires
        // pop_subscribe_right to produce a PopSubscribeRightBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                getContext()
            ), R.layout.pop_subscribe_right, null, false
        ) as PopSubscribeRightBinding
        // initViews runs before setContentView, so the binding's views are already configured when
        // the root is handed to the popup.
        initViews()
        setContentView(binding.root)
    }

    /**
     * Runs on every show after the first. It reloads the counters from gridColumns, gridSpacing
     * and gridRows, so any clicks that were not confirmed on the last show are dropped, and then
     * asks each of the six lists to redraw its item states. The price and discount fields are not
     * touched, so they keep whatever text they held.
     */
    private fun restoreFromData() {
        selectedBrandCount = subscribeData!!.gridColumns
        selectedColorCount = subscribeData!!.gridSpacing
        selectedSizeCount = subscribeData!!.gridRows
        binding.popSubscribeRightFilterSexFlv.refreshItemStates()
        binding.popSubscribeRightFilterCategoryFlv.refreshItemStates()
        binding.popSubscribeRightFilterBrandFlv.refreshItemStates()
        binding.popSubscribeRightFilterSizeFlv.refreshItemStates()
        binding.popSubscribeRightFilterColorFlv.refreshItemStates()
        binding.popSubscribeRightFilterSeasonFlv.refreshItemStates()
        // Scrolls back to the top so each show starts at the first section.
        binding.popSubscribeRightFilterNsv.smoothScrollTo(0, 0)
    }

    /**
     * Clears only what is on screen: the four text fields, the six list selections and the three
     * counters. The model changes only once submitFilters runs, so dismissing after reset leaves
     * the saved filters in place.
     */
    private fun resetFilters() {
        binding.popSubscribeRightFilterPriceEt1.setText("")
        binding.popSubscribeRightFilterPriceEt2.setText("")
        binding.popSubscribeRightFilterDiscountEt1.setText("")
        binding.popSubscribeRightFilterDiscountEt2.setText("")
        binding.popSubscribeRightFilterSexFlv.resetSelection()
        binding.popSubscribeRightFilterCategoryFlv.resetSelection()
        binding.popSubscribeRightFilterBrandFlv.resetSelection()
        binding.popSubscribeRightFilterSizeFlv.resetSelection()
        binding.popSubscribeRightFilterColorFlv.resetSelection()
        binding.popSubscribeRightFilterSeasonFlv.resetSelection()
        selectedColorCount = 0
        selectedSizeCount = 0
        selectedBrandCount = 0
        binding.popSubscribeRightFilterNsv.smoothScrollTo(0, 0)
    }

    /**
     * Writes the counters first, then the four raw field strings, which may be empty, and commits
     * each list only if its result map holds at least one entry. onConfirm runs last, so the
     * callback sees the model already updated.
     */
    private fun submitFilters() {
        subscribeData!!.setGridConfig(
            selectedBrandCount, selectedColorCount, selectedSizeCount
        )
        subscribeData!!.setPriceAndDiscountRange(
            binding.popSubscribeRightFilterPriceEt1.getText().toString(),
            binding.popSubscribeRightFilterPriceEt2.getText().toString(),
            binding.popSubscribeRightFilterDiscountEt1.getText().toString(),
            binding.popSubscribeRightFilterDiscountEt2.getText().toString()
        )
        if (binding.popSubscribeRightFilterSexFlv.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterSexFlv.commitSelection()
        }
        if (binding.popSubscribeRightFilterCategoryFlv.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterCategoryFlv.commitSelection()
        }
        if (binding.popSubscribeRightFilterBrandFlv.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterBrandFlv.commitSelection()
        }
        if (binding.popSubscribeRightFilterSizeFlv.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterSizeFlv.commitSelection()
        }
        if (binding.popSubscribeRightFilterColorFlv.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterColorFlv.commitSelection()
        }
        if (binding.popSubscribeRightFilterSeasonFlv.getResultMapSize() > 0) {
            binding.popSubscribeRightFilterSeasonFlv.commitSelection()
        }
        onConfirm.invoke()
    }

    /**
     * Runs once after the first slide-in, or again after updateDismissPending(true). For each
     * list, a size of 0 or 1 hides the whole section, so a single-option filter is never shown.
     * For categories, brands, seasons, colors and sizes, the expand toggle appears only above 6
     * items, e.g. 6 brands show no toggle while 7 do. The sex section has no toggle.
     */
    private fun populateLists() {
        selectedBrandCount = subscribeData!!.gridColumns
        selectedColorCount = subscribeData!!.gridSpacing
        selectedSizeCount = subscribeData!!.gridRows

        if (subscribeData!!.sexList.size <= 1) {
            binding.popSubscribeRightFilterSexCl.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterSexCl.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterSexFlv.setList(subscribeData!!.sexList)
        }

        if (subscribeData!!.categoryList.size <= 1) {
            binding.popSubscribeRightFilterCategoryCl.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterCategoryCl.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterCategoryToggle.setVisibility(
                if (subscribeData!!.categoryList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterCategoryFlv.setList(subscribeData!!.categoryList)
        }

        if (subscribeData!!.brandList.size <= 1) {
            binding.popSubscribeRightFilterBrandCl.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterBrandCl.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterBrandToggle.setVisibility(
                if (subscribeData!!.brandList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterBrandFlv.setList(subscribeData!!.brandList)
        }

        if (subscribeData!!.seasonList.size <= 1) {
            binding.popSubscribeRightFilterSeasonCl.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterSeasonCl.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterSeasonToggle.setVisibility(
                if (subscribeData!!.seasonList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterSeasonFlv.setList(subscribeData!!.seasonList)
        }

        if (subscribeData!!.colorList.size <= 1) {
            binding.popSubscribeRightFilterColorCl.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterColorCl.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterColorToggle.setVisibility(
                if (subscribeData!!.colorList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterColorFlv.setList(subscribeData!!.colorList)
        }

        if (subscribeData!!.sizeList.size <= 1) {
            binding.popSubscribeRightFilterSizeCl.setVisibility(View.GONE)
        } else {
            binding.popSubscribeRightFilterSizeCl.setVisibility(View.VISIBLE)
            binding.popSubscribeRightFilterSizeToggle.setVisibility(
                if (subscribeData!!.sizeList.size > 6) View.VISIBLE
                else View.GONE
            )
            binding.popSubscribeRightFilterSizeFlv.setList(subscribeData!!.sizeList)
        }
    }

    /**
     * Debouncing uses this popup as the listener for all seven buttons, so quick repeated taps
     * produce a single onClick, which tells the buttons apart by view id.
     */
    private fun initViews() {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.popSubscribeRightOk, binding.popSubscribeRightReset,
                binding.popSubscribeRightFilterBrandToggle, binding.popSubscribeRightFilterCategoryToggle,
                binding.popSubscribeRightFilterSeasonToggle, binding.popSubscribeRightFilterSizeToggle,
                binding.popSubscribeRightFilterColorToggle
            ), this
        )

        // The five expandable containers start closed with no bottom gap, each given the same 70dp
        // value for setCanLookHeight.
        val v70dp = ConvertUtils.dp2px(70f)
        binding.popSubscribeRightFilterCategoryEcl.setOpen(false)
        binding.popSubscribeRightFilterCategoryEcl.setBottomGap(0)
        binding.popSubscribeRightFilterCategoryEcl.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterBrandEcl.setOpen(false)
        binding.popSubscribeRightFilterBrandEcl.setBottomGap(0)
        binding.popSubscribeRightFilterBrandEcl.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterSeasonEcl.setOpen(false)
        binding.popSubscribeRightFilterSeasonEcl.setBottomGap(0)
        binding.popSubscribeRightFilterSeasonEcl.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterColorEcl.setOpen(false)
        binding.popSubscribeRightFilterColorEcl.setBottomGap(0)
        binding.popSubscribeRightFilterColorEcl.setCanLookHeight(v70dp)
        binding.popSubscribeRightFilterSizeEcl.setOpen(false)
        binding.popSubscribeRightFilterSizeEcl.setBottomGap(0)
        binding.popSubscribeRightFilterSizeEcl.setCanLookHeight(v70dp)

        // Only the sex, category and brand lists get click listeners: sex clicks move
        // selectedBrandCount, category clicks move selectedSizeCount and brand clicks move
        // selectedColorCount. Clicks in the size, color and season lists change no counter.
        binding.popSubscribeRightFilterSexFlv.setItemClickListener(this::onBrandChecked)
        binding.popSubscribeRightFilterCategoryFlv.setItemClickListener(this::onCategoryChecked)
        binding.popSubscribeRightFilterBrandFlv.setItemClickListener(this::onSizeChecked)

        // One array holding a single TextInputFilter instance is shared by all four range fields.
        val filters = arrayOf<InputFilter>(TextInputFilter())
        binding.popSubscribeRightFilterPriceEt1.setFilters(filters)
        binding.popSubscribeRightFilterPriceEt2.setFilters(filters)
        binding.popSubscribeRightFilterDiscountEt1.setFilters(filters)
        binding.popSubscribeRightFilterDiscountEt2.setFilters(filters)
    }

    /**
     * Adds 1 on select and subtracts 1 on deselect, so selecting two items and then deselecting
     * one takes the counter from 0 to 1, to 2 and back to 1. There is no lower bound here.
     */
    private fun onBrandChecked(clickPlace: Int, isSelected: Boolean) {
        selectedBrandCount += if (isSelected) 1 else -1
    }

    private fun onCategoryChecked(clickPlace: Int, isSelected: Boolean) {
        selectedSizeCount += if (isSelected) 1 else -1
    }

    private fun onSizeChecked(clickPlace: Int, isSelected: Boolean) {
        selectedColorCount += if (isSelected) 1 else -1
    }

    /**
     * Slides in from one full panel width to the right, ending at its resting place, over 200ms.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 200L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Filling or restoring the lists waits for the slide to finish, so the list work
            // happens after the panel is in place.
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

    /**
     * Releases all six lists and drops the model reference. After this, the panel must not be
     * shown or confirmed again unless the model is supplied anew, because every model access uses
     * !!.
     */
    fun releaseViews() {
        binding.popSubscribeRightFilterSexFlv.release()
        binding.popSubscribeRightFilterCategoryFlv.release()
        binding.popSubscribeRightFilterBrandFlv.release()
        binding.popSubscribeRightFilterSizeFlv.release()
        binding.popSubscribeRightFilterColorFlv.release()
        binding.popSubscribeRightFilterSeasonFlv.release()
        subscribeData = null
    }

    /**
     * Setting this to true makes the next finished show animation rebuild the lists through
     * populateLists instead of restoring them.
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
            // toggle returns the container's new state. When it returns true, the label switches
            // to its first text and the arrow turns 180 degrees; when it returns false, it shows
            // the second text at 0 degrees. The four branches below follow the same pattern for
            // their own sections.
            val isOpened = binding.popSubscribeRightFilterBrandEcl.toggle()
            binding.popSubscribeRightFilterBrandTv.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterBrandIv.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_category_toggle) {
            val isOpened = binding.popSubscribeRightFilterCategoryEcl.toggle()
            binding.popSubscribeRightFilterCategoryTv.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterCategoryIv.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_season_toggle) {
            val isOpened = binding.popSubscribeRightFilterSeasonEcl.toggle()
            binding.popSubscribeRightFilterSeasonTv.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterSeasonIv.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_color_toggle) {
            val isOpened = binding.popSubscribeRightFilterColorEcl.toggle()
            binding.popSubscribeRightFilterColorTv.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterColorIv.setRotation(if (isOpened) 180f else 0f)
        } else if (v.getId() == R.id.pop_subscribe_right_filter_size_toggle) {
            val isOpened = binding.popSubscribeRightFilterSizeEcl.toggle()
            binding.popSubscribeRightFilterSizeTv.setText(if (isOpened) "收起" else "展开")
            binding.popSubscribeRightFilterSizeIv.setRotation(if (isOpened) 180f else 0f)
        }
    }

    /**
     * Slides out to the right by one full width over 100ms, half as long as the show animation,
     * and attaches no listener, so dismissing does not touch any state.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 100L
        return animation
    }
}
