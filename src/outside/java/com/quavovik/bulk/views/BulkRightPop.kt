/*
 * Shows a full-height filter panel that slides in from the right, built from a data-bound layout
 * whose lists get their entries and saved selections from a BulkFilterModel. The first time the
 * show animation ends, loadFilterData fills the zone, date and season lists; on later shows
 * bindData restores the saved state instead, and the dismissPending flag chooses between the two.
 * Picking a date asks the model for size lists, which updateFilterLists turns into the small and
 * spec tag sections. Confirm writes counts, input text and list selections into the model and then
 * notifies the listener. Dismissing with a date result sets resultsChanged, which makes the next
 * bindData rebuild the size sections.
 */
package com.quavovik.bulk.views

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.bulk.R
import app.bulk.binding.PopBulkRightBinding
import model.BulkFilterModel
import com.quavovik.base.utils.TextInputFilter
import razerdp.basepopup.BasePopupWindow

/**
 * 散布右侧弹窗
 */
class BulkRightPop(
    context: Context,
    private var dataSource: BulkFilterModel?,
    private var listener: BulkFilterListener?
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Callbacks to the host: onSelectionChanged fires just before the popup asks the model to load
     * size lists, and onConfirm fires after the model has been updated.
     */
    interface BulkFilterListener {
        fun onSelectionChanged()
        fun onConfirm(resultDate: Int, resultSort: Int, resultType: Int)
    }

    /**
     * Running count of selected zone items, seeded from zoneSelectCount and adjusted on each
     * click; e.g. a model count of 2, then one select and one deselect, leaves 2.
     */
    private var firstSelectionCount = 0
    private var secondSelectionCount = 0
    private var resultsChanged = false
    /**
     * Position of the chosen date item, or -1 when no date is chosen; several paths only build the
     * size sections when this is above -1.
     */
    private var selectedIndex = -1
    /**
     * True until the first show animation ends; while true that animation runs loadFilterData, and
     * afterwards it runs bindData.
     */
    private var dismissPending = true

    lateinit var binding: PopBulkRightBinding

    init {
        setTouchable(true)
        setPopupGravity(5)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(ConvertUtils.dp2px(300.0f))
        setHeight(-1)

        // The binding is inflated before setupListeners because that method reads views from it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_bulk_right, null, false)

        setupListeners()
        setContentView(binding.root)
    }

    fun setupListeners() {
        val views: Array<View> = arrayOf(
            binding.popBulkRightOk, binding.popBulkRightReset, binding.popBulkRightFilterSmallToggle,
            binding.popBulkRightFilterSeasonToggle, binding.popBulkRightFilterSizeToggle
        )
        // The five buttons share one debounced handler (onClick), so a quick double tap runs the
        // action only once.
        ClickUtils.applySingleDebouncing(views, this)

        // All three expandable sections start collapsed with no bottom gap; the toggles in onClick
        // open and close them later.
        binding.popBulkRightFilterSmallLayout.setOpen(false)
        binding.popBulkRightFilterSmallLayout.setBottomGap(0)
        binding.popBulkRightFilterSeasonLayout.setOpen(false)
        binding.popBulkRightFilterSeasonLayout.setBottomGap(0)
        binding.popBulkRightFilterSizeLayout.setOpen(false)
        binding.popBulkRightFilterSizeLayout.setBottomGap(0)

        binding.popBulkRightZoneList.setItemClickListener(object : BulkListView.OnItemClickListener {
            override fun onItemClick(position: Int, selected: Boolean) {
                if (selected) firstSelectionCount++ else firstSelectionCount--
            }
        })

        // The date list is single-select, so each click either picks one position or clears the
        // only selection.
        binding.popBulkRightDateList.setSingleSelect(true)
        binding.popBulkRightDateList.setItemClickListener(object : BulkListView.OnItemClickListener {
            override fun onItemClick(position: Int, selected: Boolean) {
                selectedIndex = if (selected) position else -1
                if (selected) {
                    // The size lists are reloaded only when the model accepts the new date.
                    if (dataSource?.selectDate(position) == true) {
                        listener?.onSelectionChanged()
                        dataSource?.loadSizeLists()
                    }
                } else {
                    // Clearing the date passes an empty key to the model, then hides the size
                    // sections and drops their data.
                    dataSource?.updateDateKey("")
                    hideFilterLists()
                }
            }
        })

        binding.popBulkRightSeasonList.setItemClickListener(object : BulkListView.OnItemClickListener {
            override fun onItemClick(position: Int, selected: Boolean) {
                if (selected) secondSelectionCount++ else secondSelectionCount--
            }
        })

        // Both price inputs share one filter array holding a single TextInputFilter.
        val filters: Array<InputFilter> = arrayOf(TextInputFilter())
        binding.popBulkRightInputStart.filters = filters
        binding.popBulkRightInputEnd.filters = filters
    }

    /**
     * Restores the view state saved by the model on every show after the first, and resets the
     * counters from the model so that unconfirmed clicks from the last session are dropped.
     */
    private fun bindData() {
        firstSelectionCount = dataSource?.zoneSelectCount() ?: 0
        selectedIndex = dataSource?.dateSelectIndex() ?: -1
        secondSelectionCount = dataSource?.typeSelectCount() ?: 0

        binding.popBulkRightZoneList.restoreSelection()
        binding.popBulkRightDateList.restoreSelection()

        // The size sections are rebuilt from the model when a dismiss or resetTextFields set
        // resultsChanged; otherwise their saved selections are only restored.
        if (resultsChanged) {
            updateFilterLists()
        } else {
            binding.popBulkRightFilterSmallList.restoreSelection()
            binding.popBulkRightFilterSizeList.restoreSelection()
        }
        binding.popBulkRightSeasonList.restoreSelection()
        binding.popBulkRightScroll.smoothScrollTo(0, 0)
    }

    /**
     * Releases all five lists and drops the listener and model; after this every model and
     * listener call in the class is skipped by the safe calls and the counters fall back to their
     * defaults.
     */
    fun clearData() {
        binding.popBulkRightZoneList.release()
        binding.popBulkRightDateList.release()
        binding.popBulkRightFilterSmallList.release()
        binding.popBulkRightSeasonList.release()
        binding.popBulkRightFilterSizeList.release()
        listener = null
        dataSource = null
    }

    /**
     * Builds the small and spec tag sections from the model's current size lists and clears
     * resultsChanged first, so a rebuild happens at most once per flag.
     */
    fun updateFilterLists() {
        resultsChanged = false

        val smallSizeList = dataSource?.smallSizeList()
        val smallTagsCount = smallSizeList?.size ?: 0

        val specList = dataSource?.specList()
        val bigTagsCount = specList?.size ?: 0

        // A date is chosen but neither list has entries yet, so the popup requests them rather
        // than showing the empty placeholders.
        if (selectedIndex > -1 && smallTagsCount == 0 && bigTagsCount == 0) {
            listener?.onSelectionChanged()
            dataSource?.loadSizeLists()
        } else if (smallTagsCount == 0 && bigTagsCount == 0) {
            binding.popBulkRightFilterSmallEmpty.visibility = View.VISIBLE
            binding.popBulkRightFilterSizeEmpty.visibility = View.VISIBLE

            binding.popBulkRightFilterSmallLayout.visibility = View.GONE
            binding.popBulkRightFilterSizeLayout.visibility = View.GONE
            binding.popBulkRightFilterSmallToggle.visibility = View.GONE
            binding.popBulkRightFilterSizeToggle.visibility = View.GONE
        } else {
            binding.popBulkRightFilterSmallEmpty.visibility = View.GONE
            binding.popBulkRightFilterSizeEmpty.visibility = View.GONE

            // The expand toggle is shown only above six tags, and the visible height is 70dp above
            // three tags and 35dp otherwise; e.g. 5 tags give no toggle and 70dp, 2 tags give
            // 35dp.
            binding.popBulkRightFilterSmallToggle.visibility = if (smallTagsCount > 6) View.VISIBLE else View.GONE
            binding.popBulkRightFilterSmallLayout.visibility = View.VISIBLE
            binding.popBulkRightFilterSmallLayout.setCanLookHeight(
                ConvertUtils.dp2px(if (smallTagsCount > 3) 70.toFloat() else 35.toFloat())
            )
            // The list is read from the model again here rather than reusing smallSizeList.
            dataSource?.smallSizeList()?.let { binding.popBulkRightFilterSmallList.setTypedList(2, it) }

            binding.popBulkRightFilterSizeToggle.visibility = if (bigTagsCount > 6) View.VISIBLE else View.GONE
            binding.popBulkRightFilterSizeLayout.visibility = View.VISIBLE
            binding.popBulkRightFilterSizeLayout.setCanLookHeight(
                ConvertUtils.dp2px(if (bigTagsCount > 3) 70.toFloat() else 35.toFloat())
            )
            dataSource?.specList()?.let { binding.popBulkRightFilterSizeList.setTypedList(1, it) }
        }
    }

    /**
     * Writes the counters and both inputs to the model first, then saves each list's selection,
     * then notifies the listener, so the listener sees the updated model.
     */
    fun confirmFilters() {
        dataSource?.saveSelection(firstSelectionCount, selectedIndex, secondSelectionCount)
        dataSource?.updateInputStart(binding.popBulkRightInputStart.text.toString())
        dataSource?.updateInputEnd(binding.popBulkRightInputEnd.text.toString())

        // A list with an empty result map does not save, so its earlier saved selection is left
        // unchanged.
        if (binding.popBulkRightZoneList.getResultMapSize() > 0) {
            binding.popBulkRightZoneList.saveSelection()
        }
        if (binding.popBulkRightDateList.getResultMapSize() > 0) {
            binding.popBulkRightDateList.saveSelection()
        }
        if (binding.popBulkRightFilterSmallList.getResultMapSize() > 0) {
            binding.popBulkRightFilterSmallList.saveSelection()
        }
        if (binding.popBulkRightSeasonList.getResultMapSize() > 0) {
            binding.popBulkRightSeasonList.saveSelection()
        }
        if (binding.popBulkRightFilterSizeList.getResultMapSize() > 0) {
            binding.popBulkRightFilterSizeList.saveSelection()
        }

        listener?.onConfirm(firstSelectionCount, selectedIndex, secondSelectionCount)
    }

    /**
     * Clears the inputs and the zone, date and season lists, zeroes the counters and hides the
     * size sections; nothing reaches the model through saveSelection until confirm.
     */
    fun resetFilters() {
        binding.popBulkRightInputStart.setText("")
        binding.popBulkRightInputEnd.setText("")

        binding.popBulkRightZoneList.reset()
        binding.popBulkRightDateList.reset()
        binding.popBulkRightSeasonList.reset()

        selectedIndex = -1
        firstSelectionCount = 0
        secondSelectionCount = 0

        hideFilterLists()
        binding.popBulkRightScroll.smoothScrollTo(0, 0)
    }

    /**
     * Marks the results as changed so the next bindData rebuilds the size sections instead of
     * restoring them.
     */
    fun resetTextFields() {
        resultsChanged = true
        binding.popBulkRightInputStart.setText("")
        binding.popBulkRightInputEnd.setText("")
    }

    /**
     * Puts both size sections back in their empty state and clears the size data and date key in
     * the model.
     */
    private fun hideFilterLists() {
        binding.popBulkRightFilterSmallToggle.visibility = View.GONE
        binding.popBulkRightFilterSizeToggle.visibility = View.GONE

        binding.popBulkRightFilterSmallLayout.visibility = View.GONE
        binding.popBulkRightFilterSizeLayout.visibility = View.GONE

        binding.popBulkRightFilterSmallEmpty.visibility = View.VISIBLE
        binding.popBulkRightFilterSizeEmpty.visibility = View.VISIBLE

        dataSource?.clearSizeLists()
        dataSource?.updateDateKey("")
    }

    /**
     * Runs only on the first show and fills the lists from the model.
     */
    private fun loadFilterData() {
        firstSelectionCount = dataSource?.zoneSelectCount() ?: 0
        selectedIndex = dataSource?.dateSelectIndex() ?: -1
        secondSelectionCount = dataSource?.typeSelectCount() ?: 0

        val zoneList = dataSource?.zoneList()
        // A group with fewer than two entries, null counted as zero, is hidden because there is
        // nothing to choose between.
        if ((zoneList?.size ?: 0) <= 1) {
            binding.popBulkRightZoneGroup.visibility = View.GONE
        } else {
            dataSource?.zoneList()?.let { binding.popBulkRightZoneList.setList(it) }
        }

        val dateList = dataSource?.dateList()
        if ((dateList?.size ?: 0) <= 1) {
            binding.popBulkRightDateGroup.visibility = View.GONE
        } else {
            dataSource?.dateList()?.let { binding.popBulkRightDateList.setList(it) }
        }

        val typeList = dataSource?.typeList()
        if ((typeList?.size ?: 0) <= 1) {
            binding.popBulkRightSeasonGroup.visibility = View.GONE
        } else {
            // The season section uses the same rule as the size sections: the toggle stays only
            // above six items, and the visible height is 70dp above three items and 35dp
            // otherwise.
            if ((typeList?.size ?: 0) <= 6) {
                binding.popBulkRightFilterSeasonToggle.visibility = View.GONE
            }
            binding.popBulkRightFilterSeasonLayout.setCanLookHeight(
                ConvertUtils.dp2px(
                    if ((typeList?.size ?: 0) > 3) 70.toFloat() else 35.toFloat()
                )
            )
            dataSource?.typeList()?.let { binding.popBulkRightSeasonList.setList(it) }
        }

        // A date that was already selected in the model needs its size sections built right away.
        if (selectedIndex > -1) {
            updateFilterLists()
        }
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.pop_bulk_right_reset -> {
                resetFilters()
            }
            v.id == R.id.pop_bulk_right_ok -> {
                confirmFilters()
            }
            v.id == R.id.pop_bulk_right_filter_small_toggle -> {
                // toggle returns the new open state; when open, the label changes and the arrow
                // turns 180 degrees, and when closed it turns back to 0.
                val isOpen = binding.popBulkRightFilterSmallLayout.toggle()
                binding.popBulkRightFilterSmallText.text = if (isOpen) "收起" else "展开"
                binding.popBulkRightFilterSmallArrow.rotation = if (isOpen) 180.toFloat() else 0.toFloat()
            }
            v.id == R.id.pop_bulk_right_filter_season_toggle -> {
                val isOpen = binding.popBulkRightFilterSeasonLayout.toggle()
                binding.popBulkRightFilterSeasonText.text = if (isOpen) "收起" else "展开"
                binding.popBulkRightFilterSeasonArrow.rotation = if (isOpen) 180.toFloat() else 0.toFloat()
            }
            v.id == R.id.pop_bulk_right_filter_size_toggle -> {
                val isOpen = binding.popBulkRightFilterSizeLayout.toggle()
                binding.popBulkRightFilterSizeText.text = if (isOpen) "收起" else "展开"
                binding.popBulkRightFilterSizeArrow.rotation = if (isOpen) 180.toFloat() else 0.toFloat()
            }
        }
    }

    /**
     * A non-empty date result is saved to the model on dismiss and marks results as changed, so
     * the next show rebuilds the size sections.
     */
    override fun onDismiss() {
        if (binding.popBulkRightDateList.getResultMapSize() > 0) {
            resultsChanged = true
            dataSource?.saveDateState()
        }
        super.onDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one full width to the right of its final spot over 200ms; the data is
        // loaded only when the slide ends, so it does not run during the animation.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        anim.duration = 200
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Whatever work the next show should do is chosen here, so setDismissPending(true)
            // makes the next show load the lists from scratch again.
            override fun onAnimationEnd(animation: Animation) {
                // 首次展示时加载筛选数据，之后恢复已保存的选中状态
                if (dismissPending) {
                    loadFilterData()
                    dismissPending = false
                } else {
                    bindData()
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        return anim
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides out by its own width over 100ms, half the show time.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        anim.duration = 100
        return anim
    }

    /**
     * Lets the host force a rebuild of the size sections on the next show.
     */
    fun setResultsChanged(resultsChanged: Boolean) {
        this.resultsChanged = resultsChanged
    }

    fun setDismissPending(dismissPending: Boolean) {
        this.dismissPending = dismissPending
    }
}
