/*
 * A right-side filter panel that slides in over the status and navigation bars, holding five
 * BulkListView grids and two discount inputs. Taps only change each list's pending selections and
 * three counters; submitFilter writes the counters and discount text into the BulkFilterViewModel,
 * commits each list's pending map and then notifies FilterCallback. When the show animation ends,
 * the first opening builds the grids from the view model, and later openings restore the counters
 * and redraw from committed state, which drops taps that were never confirmed. The needsInit flag
 * decides whether a reopening rebuilds the size and division sections or only restyles them.
 */
package com.quavovik.bulk.views

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.bulk.binding.PopBulkRightBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.bulk.R
import com.quavovik.bulk.filter.BulkFilterViewModel
import razerdp.basepopup.BasePopupWindow

class BulkFilterPopup(
    context: Context,
    private var filter: BulkFilterViewModel?,
    private var callback: FilterCallback?
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Inflated in init before initViews runs, so every view access in this class goes through it.
     */
    private val binding: PopBulkRightBinding
    
    /**
     * Net count of sex toggles: a select adds one and a deselect subtracts one, so
     * select-then-deselect returns to the old value. It is written to the filter on submit and
     * reloaded from primarySelect on reopen.
     */
    private var primaryCount: Int = 0
    /**
     * Index of the chosen category in the single-select bigList, or -1 for none; reloaded from
     * secondSelect.
     */
    private var singleSelection: Int = -1
    /**
     * Net count of season toggles, reloaded from the filter's sizeSelect.
     */
    private var secondaryCount: Int = 0
    
    /**
     * When true, the next refreshFromFilter rebuilds the division and size sections instead of
     * restyling them. onDismiss and resetInputs set it, and updateFilterSections clears it.
     */
    private var needsInit: Boolean = false
    /**
     * Chooses populateLists on the first show-animation end and refreshFromFilter afterwards.
     * setFirstOpen lets a caller force a full rebuild.
     */
    private var firstOpen: Boolean = true

    init {
        setTouchable(true)
        setPopupGravity(Gravity.RIGHT)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(ConvertUtils.dp2px(300f))
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT)
        // Inflated with no parent and not attached; it becomes the popup content only after
        // initViews has wired it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_bulk_right, null, false)
        initViews()
        setContentView(binding.root)
    }

    private fun initViews() {
        binding.apply {
            val tvs = arrayOf<View>(
                okButton, resetButton,
                smallToggle, seasonToggle, sizeToggle
            )
            // Debouncing means a rapid double tap on these buttons reaches onClick once. Views not
            // in this array never call onClick here.
            ClickUtils.applySingleDebouncing(tvs, this@BulkFilterPopup)

            // All three expandable areas start collapsed with no bottom gap, and the toggles in
            // onClick flip them.
            smallExpand.setOpen(false)
            smallExpand.setBottomGap(0)

            seasonExpand.setOpen(false)
            seasonExpand.setBottomGap(0)

            sizeExpand.setOpen(false)
            sizeExpand.setBottomGap(0)

            sexList.setItemClickListener(object : BulkListView.ItemSelectListener {
                override fun onItemSelected(index: Int, isSelect: Boolean) {
                    if (isSelect) primaryCount++ else primaryCount--
                }
            })

            // Single-select mode makes the grid deselect the previous category when another is
            // tapped.
            bigList.setSingleSelect(true)
            bigList.setItemClickListener(object : BulkListView.ItemSelectListener {
                override fun onItemSelected(index: Int, isSelect: Boolean) {
                    if (isSelect) {
                        singleSelection = index
                        filter?.let {
                            // Only a true result from selectCate triggers the auto submit and the
                            // size/division load. On false, the sections stay as they are.
                            if (it.selectCate(index)) {
                                callback?.onAutoSubmit()
                                filter?.loadSizeAndMinDivision()
                            }
                        }
                    } else {
                        // Deselecting the category clears topCname and, through resetViews, hides
                        // the size and division sections and clears the filter's data for them.
                        singleSelection = -1
                        filter?.topCname = ""
                        resetViews()
                    }
                }
            })

            seasonList.setItemClickListener(object : BulkListView.ItemSelectListener {
                override fun onItemSelected(index: Int, isSelect: Boolean) {
                    if (isSelect) secondaryCount++ else secondaryCount--
                }
            })

            // One array instance is shared by both discount fields.
            val filterArray = arrayOf<InputFilter>(TextInputFilter())
            discountMinEdit.setFilters(filterArray)
            discountMaxEdit.setFilters(filterArray)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one full own width to the right over 200 ms.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // Grids are filled after the slide-in finishes rather than in init. Later
                    // openings only restyle from committed state.
                    if (firstOpen) {
                        populateLists()
                        firstOpen = false
                    } else {
                        refreshFromFilter()
                    }
                }
            })
        }
        return translateAnimation
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.pop_bulk_right_reset) {
            resetFilters()
        } else if (id == R.id.pop_bulk_right_ok) {
            submitFilter()
        } else if (id == R.id.pop_bulk_right_filter_small_toggle) {
            // toggle() returns the new expanded state. The label switches between its two texts
            // and the arrow turns 180 degrees when expanded.
            val isExpanded = binding.smallExpand.toggle()
            binding.smallText.setText(if (isExpanded) "收起" else "展开")
            binding.smallIcon.rotation = if (isExpanded) 180f else 0f
        } else if (id == R.id.pop_bulk_right_filter_season_toggle) {
            val isExpanded = binding.seasonExpand.toggle()
            binding.seasonText.setText(if (isExpanded) "收起" else "展开")
            binding.seasonIcon.rotation = if (isExpanded) 180f else 0f
        } else if (id == R.id.pop_bulk_right_filter_size_toggle) {
            val isExpanded = binding.sizeExpand.toggle()
            binding.sizeText.setText(if (isExpanded) "收起" else "展开")
            binding.sizeIcon.rotation = if (isExpanded) 180f else 0f
        }
    }

    override fun onDismiss() {
        // Category taps still pending at dismissal mark the sections for a rebuild on the next
        // opening and ask the filter to sync topCname. This runs before the base dismissal.
        if (binding.bigList.getResultMapSize() > 0) {
            needsInit = true
            filter?.syncTopCname()
        }
        super.onDismiss()
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides out to the right in 100 ms, half the show duration.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 100
        return translateAnimation
    }

    /**
     * Shows or hides the division and size sections from the filter's minDivisionList and
     * sizeList, and clears needsInit first.
     */
    fun updateFilterSections() {
        needsInit = false
        val minDivisionList = filter?.minDivisionList
        val minDivisionSize = minDivisionList?.size ?: 0
        val sizeList = filter?.sizeList
        val sizeCount = sizeList?.size ?: 0

        // Example: a category is chosen but both lists are empty. The data is requested again
        // instead of showing tips. Reaching the tip branch with both lists empty therefore means
        // no category is chosen.
        if (singleSelection > -1 && minDivisionSize == 0 && sizeCount == 0) {
            callback?.onAutoSubmit()
            filter?.loadSizeAndMinDivision()
        } else {
            // Sections are hidden only when both lists are empty. If only one is empty, both
            // sections show and the empty one has no items.
            if (minDivisionSize == 0 && sizeCount == 0) {
                binding.smallTip.visibility = View.VISIBLE
                binding.sizeTip.visibility = View.VISIBLE
                binding.smallExpand.visibility = View.GONE
                binding.sizeExpand.visibility = View.GONE
                binding.smallToggle.visibility = View.GONE
                binding.sizeToggle.visibility = View.GONE
            } else {
                binding.smallTip.visibility = View.GONE
                binding.sizeTip.visibility = View.GONE
                // The toggle appears only above 6 items (more than two rows of three). Visible
                // height is 70dp for more than 3 items and 35dp otherwise. Example: 4 items gives
                // no toggle and 70dp.
                binding.smallToggle.visibility = if (minDivisionSize > 6) View.VISIBLE else View.GONE
                binding.smallExpand.visibility = View.VISIBLE
                binding.smallExpand.setCanLookHeight(ConvertUtils.dp2px(if (minDivisionSize > 3) 70f else 35f))
                // Mode 2 labels items by cname and mode 1 by label, as chosen in createItemView.
                minDivisionList?.let { binding.smallList.setListWithLabelMode(2, it) }
                binding.sizeToggle.visibility = if (sizeCount > 6) View.VISIBLE else View.GONE
                binding.sizeExpand.visibility = View.VISIBLE
                binding.sizeExpand.setCanLookHeight(ConvertUtils.dp2px(if (sizeCount > 3) 70f else 35f))
                sizeList?.let { binding.sizeList.setListWithLabelMode(1, it) }
            }
        }
    }

    /**
     * Returns the division and size area to its tip state and clears the filter's size, division
     * and topCname.
     */
    fun resetViews() {
        binding.smallToggle.visibility = View.GONE
        binding.sizeToggle.visibility = View.GONE
        binding.smallExpand.visibility = View.GONE
        binding.sizeExpand.visibility = View.GONE
        binding.smallTip.visibility = View.VISIBLE
        binding.sizeTip.visibility = View.VISIBLE
        filter?.clearSizeAndDivision()
        filter?.topCname = ""
    }

    /**
     * Reset button handler. resetSelection records false as pending changes, so a later submit
     * commits the cleared state; nothing reaches the filter until then.
     */
    private fun resetFilters() {
        binding.discountMinEdit.setText("")
        binding.discountMaxEdit.setText("")
        binding.sexList.resetSelection()
        binding.bigList.resetSelection()
        binding.seasonList.resetSelection()
        singleSelection = -1
        secondaryCount = 0
        primaryCount = 0
        resetViews()
        binding.filterScroll.smoothScrollTo(0, 0)
    }

    /**
     * Order: counters and raw discount text go to the filter, then pending maps are committed into
     * the item beans, then the callback fires. Empty fields are stored as empty strings.
     */
    fun submitFilter() {
        filter?.setSelections(primaryCount, singleSelection, secondaryCount)
        filter?.minDiscount = binding.discountMinEdit.getText().toString()
        filter?.maxDiscount = binding.discountMaxEdit.getText().toString()

        // Commits only lists with pending changes. commitSelections empties each map, so later
        // restyling reflects the committed beans.
        if (binding.sexList.getResultMapSize() > 0) binding.sexList.commitSelections()
        if (binding.bigList.getResultMapSize() > 0) binding.bigList.commitSelections()
        if (binding.smallList.getResultMapSize() > 0) binding.smallList.commitSelections()
        if (binding.seasonList.getResultMapSize() > 0) binding.seasonList.commitSelections()
        if (binding.sizeList.getResultMapSize() > 0) binding.sizeList.commitSelections()

        callback?.onFilterConfirmed(primaryCount, singleSelection, secondaryCount)
    }

    fun populateLists() {
        // Falls back to 0, -1 and 0 when the filter has been cleared.
        primaryCount = filter?.primarySelect ?: 0
        singleSelection = filter?.secondSelect ?: -1
        secondaryCount = filter?.sizeSelect ?: 0

        val sexList = filter?.sexList
        // A grid is shown only with more than one entry. A null or single-entry list hides its
        // whole layout.
        if (sexList != null && sexList.size > 1) {
            binding.sexList.setList(sexList)
        } else {
            binding.sexLayout.setVisibility(View.GONE)
        }

        val cateList = filter?.cateList
        if (cateList != null && cateList.size > 1) {
            binding.bigList.setList(cateList)
        } else {
            binding.bigLayout.setVisibility(View.GONE)
        }

        val seasonList = filter?.seasonList
        val seasonSize = seasonList?.size ?: 0
        if (seasonSize <= 1) {
            binding.seasonLayout.setVisibility(View.GONE)
        } else {
            // The season toggle is hidden at six or fewer entries; this path never makes it
            // visible again.
            if (seasonSize <= 6) {
                binding.seasonToggle.setVisibility(View.GONE)
            }
            binding.seasonExpand.setCanLookHeight(ConvertUtils.dp2px(if (seasonSize > 3) 70f else 35f))
            seasonList?.let {
                binding.seasonList.setList(it)
            }
        }

        // A category chosen in an earlier session also needs its size and division sections built.
        if (singleSelection > -1) {
            updateFilterSections()
        }
    }

    /**
     * Every grid's refreshItemStyles clears its pending map, so taps not submitted before
     * dismissal are discarded here.
     */
    private fun refreshFromFilter() {
        primaryCount = filter?.primarySelect ?: 0
        singleSelection = filter?.secondSelect ?: -1
        secondaryCount = filter?.sizeSelect ?: 0

        binding.sexList.refreshItemStyles()
        binding.bigList.refreshItemStyles()
        // Rebuilds the sections when flagged; otherwise it keeps the existing division and size
        // items and only restyles them.
        if (needsInit) {
            updateFilterSections()
        } else {
            binding.smallList.refreshItemStyles()
            binding.sizeList.refreshItemStyles()
        }
        binding.seasonList.refreshItemStyles()
        binding.filterScroll.smoothScrollTo(0, 0)
    }

    fun setNeedsInit(initNeeded: Boolean) {
        this.needsInit = initNeeded
    }

    fun setFirstOpen(open: Boolean) {
        this.firstOpen = open
    }

    /**
     * Clears both discount fields and flags a section rebuild for the next opening, without
     * touching the filter.
     */
    fun resetInputs() {
        needsInit = true
        binding.discountMinEdit.setText("")
        binding.discountMaxEdit.setText("")
    }

    /**
     * Empties every grid and drops the callback and filter. After this, every filter?. and
     * callback?. call here does nothing.
     */
    fun clearAll() {
        binding.sexList.clearAll()
        binding.bigList.clearAll()
        binding.smallList.clearAll()
        binding.seasonList.clearAll()
        binding.sizeList.clearAll()
        callback = null
        filter = null
    }

    /**
     * onFilterConfirmed gets the three counters after the commit. onAutoSubmit fires after a
     * category pick that selectCate accepts, or when a chosen category has empty sections.
     */
    interface FilterCallback {
        fun onFilterConfirmed(primary: Int, single: Int, secondary: Int)
        fun onAutoSubmit()
    }
}
