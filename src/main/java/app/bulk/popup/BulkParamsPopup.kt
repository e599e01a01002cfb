/*
 * Shows one filter category's options in a grid popup and holds the user's taps as pending choices
 * until confirm. setMode picks which list and stored count the BulkFilterViewModel supplies. The
 * list reaches the adapter only in onExitAnimationEnd, and only when a reload is flagged. Taps
 * record per-position states in selectionMap and redraw cells with payloads; onConfirm copies
 * those states into the beans and writes a count or index back to the filter. Modes 2 and 4 allow
 * one choice; mode 4 applies each tap at once and hides the reset and OK buttons.
 */
package app.bulk.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.bulk.R
import com.quavovik.bulk.bean.BulkPramsItemBean
import com.quavovik.bulk.filter.BulkFilterViewModel
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

class BulkParamsPopup(context: Context, filter: BulkFilterViewModel?, listener: Listener?) :
    BaseCommonParamsPopup(context) {
    /**
     * release sets this to null, after which every filter call is skipped.
     */
    private var filter: BulkFilterViewModel? = null
    private lateinit var paramsAdapter: BulkParamsAdapter
    /**
     * Running count of selected items in multi-choice modes; mode 4 sets it to 1, and mode 2 hands
     * lastSelected to the filter instead.
     */
    private var selectedCount = 0
    /**
     * Pending state per position, which overrides the bean's isSelect until onConfirm copies it
     * over; a position missing from the map still shows its bean state.
     */
    private val selectionMap = HashMap<Int, Boolean>()
    private var mode = 1
    private var listener: Listener? = null
    /**
     * Position of the one chosen item in modes 2 and 4, or -1 for none.
     */
    private var lastSelected = -1
    /**
     * Set by setMode so that the next exit animation end loads the list for the new mode.
     */
    private var needsReload = true

    init {
        setOutSideDismiss(true)
        setBackgroundColor(-1)
        popupWidth = ConvertUtils.dp2px(284f)
        this.filter = filter
        setupRecycler()
        this.listener = listener
    }

    private fun setupRecycler() {
        val layoutManager = GridLayoutManager(getContext(), columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = BulkParamsAdapter(R.layout.adapter_bulk_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        // Clicks are caught on the child view with this id, not on the whole row, so the item
        // layout must contain it.
        paramsAdapter.addChildClickViewIds(R.id.adapter_special_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter as BaseBindingAdapter<*>,
                view,
                position
            )
        }
    }

    /**
     * Mode 4 commits at once by flipping the beans, storing brandIndex and calling the listener
     * with -1. Mode 2 keeps one pending choice in selectionMap and mirrors it into topCname. Other
     * modes toggle the tapped position and adjust selectedCount.
     */
    private fun onItemChildClick(
        adapter: BaseBindingAdapter<*>,
        view: View,
        position: Int
    ) {
        if (mode == 2 || mode == 4) {
            if (mode == 4) {
                // Tapping the current choice again does nothing, so a tap cannot clear mode 4.
                if (lastSelected == position) return
                if (lastSelected >= 0) {
                    (adapter.data[lastSelected] as BulkPramsItemBean).isSelect = !(adapter.data[lastSelected] as BulkPramsItemBean).isSelect
                    paramsAdapter.notifyItemChanged(lastSelected, "1")
                }
                (adapter.data[position] as BulkPramsItemBean).let { it.isSelect = !it.isSelect }
                paramsAdapter.notifyItemChanged(position, 1)
                lastSelected = position
                filter?.brandIndex = position
                selectedCount = 1
                // Stores one selection for type 4 straight away, without waiting for onConfirm.
                filter?.setSelectionByType(4, 1)
                listener?.onConfirmed(-1)
                return
            }
            // Mode 2 first flips the previous choice. If it has a pending entry, that entry is
            // flipped; otherwise the entry becomes the inverse of the bean. For example, with bean
            // 3 selected, tapping 5 sets map[3] to false, sends "1" and redraws item 3 as
            // unselected.
            if (lastSelected >= 0 && lastSelected != position) {
                if (selectionMap.containsKey(lastSelected)) {
                    selectionMap[lastSelected] = selectionMap[lastSelected] != true
                } else {
                    selectionMap[lastSelected] =
                        !(adapter.data[lastSelected] as BulkPramsItemBean).isSelect
                }
                paramsAdapter.notifyItemChanged(
                    lastSelected,
                    if (selectionMap[lastSelected] == true) 1 else "1"
                )
            }
            val itemBean = adapter.data[position] as BulkPramsItemBean
            if (selectionMap.containsKey(position)) {
                selectionMap[position] = selectionMap[position] != true
            } else {
                selectionMap[position] = !itemBean.isSelect
            }
            // Tapping the current choice a second time clears it, so lastSelected becomes -1 and
            // topCname becomes empty.
            lastSelected = if (selectionMap[position] == true) {
                filter?.topCname = itemBean.value.toString()
                position
            } else {
                filter?.topCname = ""
                -1
            }
            paramsAdapter.notifyItemChanged(position, if (selectionMap[position] == true) 1 else "1")
        } else if (selectionMap.containsKey(position)) {
            // In multi-choice mode a known position flips and the count follows it, so two taps on
            // the same item leave selectedCount unchanged.
            selectionMap[position] = selectionMap[position] != true
            if (selectionMap[position] == true) {
                selectedCount++
                paramsAdapter.notifyItemChanged(position, 1)
            } else {
                selectedCount--
                paramsAdapter.notifyItemChanged(position, "1")
            }
        } else {
            // The first tap seeds the map with the inverse of the bean; a bean that is already
            // selected becomes false, and the count drops by one.
            val itemBean = adapter.data[position] as BulkPramsItemBean
            selectionMap[position] = !itemBean.isSelect
            if (selectionMap[position] == true) {
                selectedCount++
                paramsAdapter.notifyItemChanged(position, 1)
            } else {
                selectedCount--
                paramsAdapter.notifyItemChanged(position, "1")
            }
        }
    }

    /**
     * Throws away pending taps, reloads the count and the mode 2 choice from the filter, and
     * rebinds every cell without payloads so the beans' isSelect shows again.
     */
    fun resetSelections() {
        if (selectionMap.isNotEmpty()) {
            selectionMap.clear()
        }
        if (mode == 2) {
            lastSelected = filter?.secondSelect ?: -1
        }
        selectedCount = filter?.getSelectionByType(mode) ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * After this, filter and listener calls are skipped by their null checks, and the grid has no
     * items.
     */
    fun release() {
        filter = null
        selectionMap.clear()
        paramsAdapter.data.clear()
        listener = null
    }

    /**
     * Only flags the reload, because the new list reaches the adapter in onExitAnimationEnd. In
     * mode 4 lastSelected is taken from brandIndex only when the stored count is above 0.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        needsReload = true
        filter?.getListByType(mode)?.let { updateWidth(it.size) }
        selectedCount = filter?.getSelectionByType(mode) ?: 0
        lastSelected = if (mode == 2) filter?.secondSelect ?: -1 else -1
        if (mode == 4) {
            if (selectedCount > 0) {
                lastSelected = filter?.brandIndex ?: -1
            }
            binding.popCommonPramsReset.visibility = View.GONE
            binding.popCommonPramsOk.visibility = View.GONE
        } else {
            binding.popCommonPramsReset.visibility = View.VISIBLE
            binding.popCommonPramsOk.visibility = View.VISIBLE
        }
    }

    override fun onDismiss() {
        // The listener is told before the base dismissal runs.
        listener?.onDismissed()
        super.onDismiss()
    }

    override fun onConfirm() {
        // Pending states become bean states here, and the map is emptied so that later full binds
        // read the beans.
        if (selectionMap.isNotEmpty()) {
            for ((key, value) in selectionMap) {
                (paramsAdapter.data[key] as BulkPramsItemBean).isSelect = value
            }
            selectionMap.clear()
        }
        // Mode 2 stores the chosen position (-1 for none) instead of a count, but the listener
        // still receives selectedCount.
        filter?.setSelectionByType(mode, if (mode == 2) lastSelected else selectedCount)
        listener?.onConfirmed(selectedCount)
    }

    /**
     * Marks selected items as pending false in two passes: first the map entries that are true,
     * then every bean that is selected. Nothing is written to the beans until onConfirm.
     */
    override fun onReset() {
        if (mode == 2) {
            lastSelected = -1
            filter?.topCname = ""
        }
        selectedCount = 0
        for ((key, value) in selectionMap) {
            if (value) {
                selectionMap[key] = false
                paramsAdapter.notifyItemChanged(key, "1")
            }
        }
        var index = 0
        for (item in paramsAdapter.data) {
            if (item.isSelect) {
                selectionMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
            index++
        }
    }

    /**
     * The list is swapped only after the exit animation. Both branches then drop pending taps
     * through resetSelections.
     */
    override fun onExitAnimationEnd() {
        if (needsReload) {
            paramsAdapter.setList(filter?.getListByType(mode))
            needsReload = false
            resetSelections()
        } else {
            resetSelections()
        }
    }

    /**
     * onConfirmed gets the count from onConfirm, or -1 from a mode 4 tap.
     */
    interface Listener {
        fun onDismissed()
        fun onConfirmed(selectedCount: Int)
    }
}
