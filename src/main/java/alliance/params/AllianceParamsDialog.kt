/*
 * Shows a grid popup of order properties with single-choice taps. Taps only stage the new state in
 * selectedMap and repaint rows through adapter payloads. onConfirm copies the staged states into
 * the items' isSelect flags. It then writes the chosen key, value and index back to the orders
 * view model and reports them to the listener. onReset stages every selected row as unselected.
 * onExitAnimationEnd fills the list from the view model the first time and afterwards reloads the
 * saved choice through refresh.
 */
package alliance.params

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceOrdersProperty
import com.quavovik.alliance.orders.AllianceOrdersViewModel
import com.quavovik.base.utils.UiUtils
import ui.popup2.BaseCommonParamsPopup

class AllianceParamsDialog(
    context: Context,
    private var ordersHost: AllianceOrdersViewModel?,
    private var listener: ParamsListener
) : BaseCommonParamsPopup(context) {

    /**
     * Assigned in setupRecyclerView, which runs from init, so it is set before any other member
     * can touch it.
     */
    private lateinit var paramsAdapter: PropertyAdapter
    /**
     * Maps an adapter position to its staged selection state. Items' isSelect flags stay untouched
     * until onConfirm applies these entries, and both onConfirm and refresh empty the map.
     */
    private val selectedMap: MutableMap<Int, Boolean> = HashMap()
    /**
     * Adapter position of the current choice, or -1 when nothing is chosen.
     */
    private var selectedPosition = -1
    /**
     * Key and value of the chosen item. They are "" and 0 when nothing is chosen, and these are
     * the values onConfirm writes back.
     */
    private var selectedKey = ""
    private var paramValue = 0
    private var firstLoad = true

    init {
        setAlignBackground(true)
        setWidth(-1)
        setHeight(UiUtils.dpToPx(115))
        // columns must be set before setupRecyclerView, because the GridLayoutManager reads it at
        // construction.
        itemSpacing = 39
        columns = 3
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(popupContext, columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = PropertyAdapter(R.layout.adapter_alliance_property_item)
        binding.recyclerView.adapter = paramsAdapter
        // Only taps on the child view with this id reach handleParamClick; taps elsewhere on a row
        // are ignored.
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_time_item)
        paramsAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleParamClick(this, adapter, view, position)
        }
    }

    interface ParamsListener {
        fun onDismissed()
        fun onParamSelected(key: String?, value: Int)
    }

    /**
     * Drops staged taps and reloads the saved choice from the view model. With no view model it
     * falls back to -1, "" and 0. Items' isSelect flags are not changed, so rows repaint from
     * their last confirmed state.
     */
    fun refresh() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        selectedPosition = ordersHost?.selectedStatusIndex ?: -1
        selectedKey = ordersHost?.selectedCategory ?: ""
        paramValue = ordersHost?.offset ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * After detaching, onConfirm no longer writes back to the view model and refresh falls back to
     * the defaults.
     */
    fun detachOrders() {
        this.ordersHost = null
    }

    /**
     * Resizes the popup for the number of property items; nothing happens if the view model or its
     * list is null.
     */
    fun updateItemCount() {
        ordersHost?.propertyItems?.let { updateWidth(it.size) }
    }

    override fun onDismiss() {
        listener.onDismissed()
        super.onDismiss()
    }

    /**
     * Applies each staged entry to its item. Example: staged {2=false, 5=true} clears item 2,
     * selects item 5 and takes key and value from item 5. With no staged entries, the previous key
     * and value are sent again.
     */
    override fun onConfirm() {
        if (selectedMap.isNotEmpty()) {
            for ((key, isSelect) in selectedMap) {
                paramsAdapter.data[key].isSelect = isSelect
                if (isSelect) {
                    selectedKey = paramsAdapter.data[key].key
                    paramValue = paramsAdapter.data[key].value
                }
            }
            selectedMap.clear()
        }
        // Writing back happens even when nothing was staged, so the view model and listener always
        // receive the current values.
        ordersHost?.offset = paramValue
        ordersHost?.selectedCategory = selectedKey
        ordersHost?.selectedStatusIndex = selectedPosition
        listener.onParamSelected(selectedKey, paramValue)
    }

    /**
     * Clears the chosen values, then stages false for every row that is staged selected or already
     * confirmed selected. The "1" String payload repaints each such row as unselected. The items'
     * own flags change only on a later onConfirm.
     */
    override fun onReset() {
        selectedPosition = -1
        selectedKey = ""
        paramValue = 0
        
        for ((key, isSelect) in selectedMap) {
            if (isSelect) {
                selectedMap[key] = false
                paramsAdapter.notifyItemChanged(key, "1")
            }
        }
        
        for ((index, item) in paramsAdapter.data.withIndex()) {
            if (item.isSelect) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    /**
     * The first end of the exit animation loads the list from the view model, even if it is null.
     * Every later one calls refresh instead.
     */
    override fun onExitAnimationEnd() {
        if (firstLoad) {
            paramsAdapter.setList(ordersHost?.propertyItems)
            firstLoad = false
        } else {
            refresh()
        }
    }

    companion object {
        // Single choice: toggles the tapped item and flips the previously chosen one
        private fun handleParamClick(
            dialog: AllianceParamsDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Before handling the tapped row, flips the staged state of the previous choice. The
            // staged state comes from the map if present, otherwise from the inverse of the item's
            // isSelect. The payload type carries the new state: Int 1 for selected, String "1" for
            // unselected.
            if (dialog.selectedPosition > -1 && dialog.selectedPosition != position) {
                if (dialog.selectedMap.containsKey(dialog.selectedPosition)) {
                    dialog.selectedMap[dialog.selectedPosition!!] = dialog.selectedMap[dialog.selectedPosition] != true
                } else {
                    val item = adapter.data[dialog.selectedPosition] as AllianceOrdersProperty
                    dialog.selectedMap[dialog.selectedPosition!!] = !item.isSelect
                }
                dialog.paramsAdapter.notifyItemChanged(
                    dialog.selectedPosition!!,
                    if (dialog.selectedMap[dialog.selectedPosition] == true) 1 else "1"
                )
            }

            // Toggles the tapped row the same way. Example: item 3 with isSelect true and no
            // staged entry becomes staged false. That clears selectedPosition to -1, the key to ""
            // and the value to 0.
            val item = adapter.data[position] as AllianceOrdersProperty
            if (dialog.selectedMap.containsKey(position)) {
                dialog.selectedMap[position] = dialog.selectedMap[position] != true
            } else {
                dialog.selectedMap[position] = !item.isSelect
            }

            if (dialog.selectedMap[position] == true) {
                dialog.selectedPosition = position
            } else {
                dialog.selectedPosition = -1
                dialog.selectedKey = ""
                dialog.paramValue = 0
            }

            dialog.paramsAdapter.notifyItemChanged(
                position,
                if (dialog.selectedMap[position] == true) 1 else "1"
            )
        }
    }
}
