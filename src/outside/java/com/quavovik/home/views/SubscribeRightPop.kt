/*
 * Builds a right-side filter panel as a popup 300dp wide. The constructor inflates the layout and
 * wires click debouncing, collapsible sections and input filters. When a show animation ends, the
 * panel either binds the section lists from filterData or, on later shows, reloads the counters
 * and calls clear on every list. List taps move three selection counters. OK writes the counters,
 * the four text inputs and each list's confirmed selection into filterData and then runs the
 * callback, while reset clears the screen without touching filterData.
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
import filter.FilterData
import input.InputLengthFilter
import razerdp.basepopup.BasePopupWindow

/**
 * filterData is a public var, so a caller can replace it between shows. okCallBack is kept in
 * okCallback and run only at the end of applyFilters.
 */
class SubscribeRightPop(
    context: Context,
    var filterData: FilterData?,
    okCallBack: () -> Unit
) : BasePopupWindow(context), View.OnClickListener {

    private lateinit var binding: PopSubscribeRightBinding
    private var okCallback: () -> Unit = okCallBack
    /**
     * These running counters are reseeded from filterData on every bind or refresh, moved by list
     * clicks, zeroed by resetFilters and written back only in applyFilters.
     */
    private var selectedBrandCount = 0
    private var selectedSizeCount = 0
    private var selectedCategoryCount = 0
    /**
     * Starts true so the first completed show binds the lists. After that it stays false, so later
     * shows only refresh, unless a caller sets it again through setRefreshPending.
     */
    private var refreshPending = true

    init {
        setTouchable(true)
        setPopupGravity(5)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(ConvertUtils.dp2px(300.0f))
        setHeight(-1)
        // Inflated before setupViews and setContentView, because both read the lateinit binding
        // and would throw if it were still unset.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.pop_subscribe_right, null, false
        )
        setupViews()
        setContentView(binding.root)
    }

    private fun setupViews() {
        // All seven buttons route to onClick through single debouncing, so a rapid repeat tap on
        // the same view is dropped rather than applied twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.popSubscribeRightOk,
                binding.popSubscribeRightReset,
                binding.popSubscribeRightFilterBrandToggle,
                binding.popSubscribeRightFilterCategoryToggle,
                binding.popSubscribeRightFilterSeasonToggle,
                binding.popSubscribeRightFilterSizeToggle,
                binding.popSubscribeRightFilterColorToggle
            ), this
        )
        // Every expandable section starts closed with no bottom gap and shows only this 70dp of
        // content until its toggle opens it.
        val collapsedHeight = ConvertUtils.dp2px(70.0f)

        binding.popSubscribeRightFilterCategoryExpand.apply {
            setOpen(false)
            setBottomGap(0)
            setCanLookHeight(collapsedHeight)
        }
        binding.popSubscribeRightFilterBrandExpand.apply {
            setOpen(false)
            setBottomGap(0)
            setCanLookHeight(collapsedHeight)
        }
        binding.popSubscribeRightFilterSeasonExpand.apply {
            setOpen(false)
            setBottomGap(0)
            setCanLookHeight(collapsedHeight)
        }
        binding.popSubscribeRightFilterColorExpand.apply {
            setOpen(false)
            setBottomGap(0)
            setCanLookHeight(collapsedHeight)
        }
        binding.popSubscribeRightFilterSizeExpand.apply {
            setOpen(false)
            setBottomGap(0)
            setCanLookHeight(collapsedHeight)
        }

        // A check adds one and an uncheck subtracts one. For example, reseeded to 0, then checking
        // two items and unchecking one leaves the counter at 1, which applyFilters passes to
        // saveSelectedCounts.
        binding.popSubscribeRightFilterMainList.setItemClickListener { _, checked ->
            selectedBrandCount = if (checked) selectedBrandCount + 1 else selectedBrandCount - 1
        }
        binding.popSubscribeRightFilterCategoryList.setItemClickListener { _, checked ->
            selectedCategoryCount = if (checked) selectedCategoryCount + 1 else selectedCategoryCount - 1
        }
        binding.popSubscribeRightFilterBrandList.setItemClickListener { _, checked ->
            selectedSizeCount = if (checked) selectedSizeCount + 1 else selectedSizeCount - 1
        }

        // A single InputLengthFilter instance is shared by all four inputs, so the same rule
        // applies to each of them.
        val filters: Array<InputFilter> = arrayOf(InputLengthFilter())
        binding.popSubscribeRightMinInput.filters = filters
        binding.popSubscribeRightMaxInput.filters = filters
        binding.popSubscribeRightSecondMinInput.filters = filters
        binding.popSubscribeRightSecondMaxInput.filters = filters
    }

    // Slides out to the right when the popup is dismissed.
    override fun onCreateDismissAnimation(): Animation {
        // Moves from its own position to one full width to the right over 100 ms, with no vertical
        // movement.
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 100
        }
    }

    // Slides in from the right; binds the lists the first time, afterwards restores their state.
    override fun onCreateShowAnimation(): Animation {
        // Starts one full width to the right and slides to its resting place over 200 ms.
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 200
            // List binding is held back until the slide-in has finished rather than done when the
            // animation is created.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The flag is cleared only after a successful bind, so if bindFilterLists
                    // throws, the next show tries a full bind again.
                    if (refreshPending) {
                        bindFilterLists()
                        refreshPending = false
                    } else {
                        refreshFromData()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    /**
     * Requires a non-null filterData. Every access uses !!, so calling this after release throws
     * NullPointerException.
     */
    private fun bindFilterLists() {
        filterData!!.apply {
            selectedBrandCount = selectedBrandCount()
            selectedSizeCount = selectedSizeCount()
            selectedCategoryCount = selectedCategoryCount()
        }

        // A section with zero or one item is hidden and its list gets no data. For example, one
        // item means GONE, while two items means VISIBLE plus setList. This first section never
        // gets an expand toggle.
        if (filterData!!.mainItems().size <= 1) {
            binding.popSubscribeRightFilterMainLayout.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterMainLayout.visibility = View.VISIBLE
            binding.popSubscribeRightFilterMainList.setList(filterData!!.mainItems())
        }

        if (filterData!!.categoryItems().size <= 1) {
            binding.popSubscribeRightFilterCategoryLayout.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterCategoryLayout.visibility = View.VISIBLE
            // The expand toggle appears only past six items. For example, seven items show it, but
            // six do not, since the collapsed 70dp view is left as it is.
            binding.popSubscribeRightFilterCategoryToggle.visibility =
                if (filterData!!.categoryItems().size > 6) View.VISIBLE else View.GONE
            binding.popSubscribeRightFilterCategoryList.setList(filterData!!.categoryItems())
        }

        if (filterData!!.brandItems().size <= 1) {
            binding.popSubscribeRightFilterBrandLayout.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterBrandLayout.visibility = View.VISIBLE
            binding.popSubscribeRightFilterBrandToggle.visibility =
                if (filterData!!.brandItems().size > 6) View.VISIBLE else View.GONE
            binding.popSubscribeRightFilterBrandList.setList(filterData!!.brandItems())
        }

        if (filterData!!.seasonItems().size <= 1) {
            binding.popSubscribeRightFilterSeasonLayout.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSeasonLayout.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSeasonToggle.visibility =
                if (filterData!!.seasonItems().size > 6) View.VISIBLE else View.GONE
            binding.popSubscribeRightFilterSeasonList.setList(filterData!!.seasonItems())
        }

        if (filterData!!.colorItems().size <= 1) {
            binding.popSubscribeRightFilterColorLayout.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterColorLayout.visibility = View.VISIBLE
            binding.popSubscribeRightFilterColorToggle.visibility =
                if (filterData!!.colorItems().size > 6) View.VISIBLE else View.GONE
            binding.popSubscribeRightFilterColorList.setList(filterData!!.colorItems())
        }

        if (filterData!!.sizeItems().size <= 1) {
            binding.popSubscribeRightFilterSizeLayout.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSizeLayout.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSizeToggle.visibility =
                if (filterData!!.sizeItems().size > 6) View.VISIBLE else View.GONE
            binding.popSubscribeRightFilterSizeList.setList(filterData!!.sizeItems())
        }
    }

    /**
     * Runs on every show after the first. It reloads the counters from filterData, calls clear on
     * each of the six lists and finishes with the same O(0, 0) call that resetFilters uses.
     */
    private fun refreshFromData() {
        filterData!!.apply {
            selectedBrandCount = selectedBrandCount()
            selectedSizeCount = selectedSizeCount()
            selectedCategoryCount = selectedCategoryCount()
        }
        binding.popSubscribeRightFilterMainList.clear()
        binding.popSubscribeRightFilterCategoryList.clear()
        binding.popSubscribeRightFilterBrandList.clear()
        binding.popSubscribeRightFilterSizeList.clear()
        binding.popSubscribeRightFilterColorList.clear()
        binding.popSubscribeRightFilterSeasonList.clear()
        binding.popSubscribeRightContent.O(0, 0)
    }

    /**
     * Calls destroy on each list and drops filterData. Any later bind, refresh or apply then fails
     * on the !! checks until filterData is assigned again.
     */
    fun release() {
        binding.popSubscribeRightFilterMainList.destroy()
        binding.popSubscribeRightFilterCategoryList.destroy()
        binding.popSubscribeRightFilterBrandList.destroy()
        binding.popSubscribeRightFilterSizeList.destroy()
        binding.popSubscribeRightFilterColorList.destroy()
        binding.popSubscribeRightFilterSeasonList.destroy()
        filterData = null
    }

    /**
     * Setting this to true makes the next finished show animation run bindFilterLists again
     * instead of refreshFromData.
     */
    fun setRefreshPending(pending: Boolean) {
        refreshPending = pending
    }

    // toggle() returns whether the section is open afterwards.
    override fun onClick(v: View) {
        // Views are matched by id. Reset and OK do the work, and each of the five toggles flips
        // only its own section.
        if (v.id == R.id.pop_subscribe_right_reset) {
            resetFilters()
        } else if (v.id == R.id.pop_subscribe_right_ok) {
            applyFilters()
        } else if (v.id == R.id.pop_subscribe_right_filter_brand_toggle) {
            // The label switches between its two strings and the arrow turns from 0 to 180 degrees
            // according to the state returned by toggle().
            val isExpanded = binding.popSubscribeRightFilterBrandExpand.toggle()
            binding.popSubscribeRightFilterBrandToggleText.text = if (!isExpanded) "\u5c55\u5f00" else "\u6536\u8d77"
            binding.popSubscribeRightFilterBrandToggleArrow.rotation = (if (!isExpanded) 0 else 180).toFloat()
        } else if (v.id == R.id.pop_subscribe_right_filter_category_toggle) {
            val isExpanded = binding.popSubscribeRightFilterCategoryExpand.toggle()
            binding.popSubscribeRightFilterCategoryToggleText.text = if (!isExpanded) "\u5c55\u5f00" else "\u6536\u8d77"
            binding.popSubscribeRightFilterCategoryToggleArrow.rotation = (if (!isExpanded) 0 else 180).toFloat()
        } else if (v.id == R.id.pop_subscribe_right_filter_season_toggle) {
            val isExpanded = binding.popSubscribeRightFilterSeasonExpand.toggle()
            binding.popSubscribeRightFilterSeasonToggleText.text = if (!isExpanded) "\u5c55\u5f00" else "\u6536\u8d77"
            binding.popSubscribeRightFilterSeasonToggleArrow.rotation = (if (!isExpanded) 0 else 180).toFloat()
        } else if (v.id == R.id.pop_subscribe_right_filter_color_toggle) {
            val isExpanded = binding.popSubscribeRightFilterColorExpand.toggle()
            binding.popSubscribeRightFilterColorToggleText.text = if (!isExpanded) "\u5c55\u5f00" else "\u6536\u8d77"
            binding.popSubscribeRightFilterColorToggleArrow.rotation = (if (!isExpanded) 0 else 180).toFloat()
        } else if (v.id == R.id.pop_subscribe_right_filter_size_toggle) {
            val isExpanded = binding.popSubscribeRightFilterSizeExpand.toggle()
            binding.popSubscribeRightFilterSizeToggleText.text = if (!isExpanded) "\u5c55\u5f00" else "\u6536\u8d77"
            binding.popSubscribeRightFilterSizeToggleArrow.rotation = (if (!isExpanded) 0 else 180).toFloat()
        }
    }

    /**
     * The counters and the raw text of all four inputs are saved first, even when the inputs are
     * empty, and the lists confirm their selections next.
     */
    fun applyFilters() {
        filterData!!.apply {
            saveSelectedCounts(selectedBrandCount, selectedSizeCount, selectedCategoryCount)
            saveInputs(
                binding.popSubscribeRightMinInput.getText().toString(),
                binding.popSubscribeRightMaxInput.getText().toString(),
                binding.popSubscribeRightSecondMinInput.getText().toString(),
                binding.popSubscribeRightSecondMaxInput.getText().toString()
            )
        }
        // Only lists whose resultMapSize is above zero call confirmSelection. A list with an empty
        // result map is left unconfirmed.
        if (binding.popSubscribeRightFilterMainList.resultMapSize > 0) binding.popSubscribeRightFilterMainList.confirmSelection()
        if (binding.popSubscribeRightFilterCategoryList.resultMapSize > 0) binding.popSubscribeRightFilterCategoryList.confirmSelection()
        if (binding.popSubscribeRightFilterBrandList.resultMapSize > 0) binding.popSubscribeRightFilterBrandList.confirmSelection()
        if (binding.popSubscribeRightFilterSizeList.resultMapSize > 0) binding.popSubscribeRightFilterSizeList.confirmSelection()
        if (binding.popSubscribeRightFilterColorList.resultMapSize > 0) binding.popSubscribeRightFilterColorList.confirmSelection()
        if (binding.popSubscribeRightFilterSeasonList.resultMapSize > 0) binding.popSubscribeRightFilterSeasonList.confirmSelection()
        // The callback runs last, after filterData and every list have been updated.
        okCallback.invoke()
    }

    /**
     * Empties all four inputs. Their values reach filterData only through a later applyFilters.
     */
    fun clearInputs() {
        binding.popSubscribeRightMinInput.setText("")
        binding.popSubscribeRightMaxInput.setText("")
        binding.popSubscribeRightSecondMinInput.setText("")
        binding.popSubscribeRightSecondMaxInput.setText("")
    }

    /**
     * Resets only what is on screen and in the counters. filterData keeps its saved state until OK
     * calls applyFilters.
     */
    fun resetFilters() {
        clearInputs()
        binding.popSubscribeRightFilterMainList.reset()
        binding.popSubscribeRightFilterCategoryList.reset()
        binding.popSubscribeRightFilterBrandList.reset()
        binding.popSubscribeRightFilterSizeList.reset()
        binding.popSubscribeRightFilterColorList.reset()
        binding.popSubscribeRightFilterSeasonList.reset()
        // Zeroed directly rather than reseeded from filterData, so a later OK would save zero
        // counts.
        selectedSizeCount = 0
        selectedCategoryCount = 0
        selectedBrandCount = 0
        binding.popSubscribeRightContent.O(0, 0)
    }
}
