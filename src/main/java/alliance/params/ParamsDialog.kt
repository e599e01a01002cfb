/*
 * A popup lists the order's parameter items in a grid and lets the user choose one at a time.
 * Choices stay pending in selectedMap, which the adapter also reads, until onConfirm writes them
 * onto each item's isSelect and reports the chosen value through the callback. onReset marks
 * everything unselected without confirming. When the exit animation ends, the first time loads the
 * list, and every later time refreshParams drops unconfirmed choices and restores the position and
 * value from the order.
 */
package alliance.params

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.alliance.orders.AllianceOrdersViewModel
import com.quavovik.base.utils.UiUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

class ParamsDialog(
    context: Context,
    @JvmField var order: AllianceOrdersViewModel?,
    @JvmField var callback: ParamsCallback?
) : BaseCommonParamsPopup(context) {

    interface ParamsCallback {
        fun onSelected(content: String)
        fun onDismissed()
    }

    lateinit var paramsAdapter: ParamsAdapter
    @JvmField
    var selectedMap = HashMap<Int, Boolean>()
    @JvmField
    var initialLoad = true
    @JvmField
    var selectedPosition = -1
    @JvmField
    var selectedValue = ""

    init {
        setAlignBackground(true)
        setWidth(-1)
        setHeight(UiUtils.dpToPx(284))
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, columns)
        paramsAdapter = ParamsAdapter(selectedMap)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onParamItemClicked(adapter, view, position)
        }
    }

    private fun onParamItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggle the previously chosen item before toggling the clicked one.
        if (selectedPosition > -1 && selectedPosition != position) {
            if (selectedMap.containsKey(selectedPosition)) {
                // An existing entry is flipped. With no entry, the flip starts from the item's
                // confirmed isSelect. For example, if item 2 is confirmed and item 5 is clicked,
                // the map gets 2→false and 5→true, and selectedPosition becomes 5.
                selectedMap[selectedPosition] = selectedMap[selectedPosition] != true
            } else {
                val item = adapter.data[selectedPosition] as AlliancePramsItemBean
                selectedMap[selectedPosition] = !item.isSelect
            }
            // The payload type carries the state to the adapter: Int 1 means selected and String
            // "1" means unselected.
            paramsAdapter.notifyItemChanged(
                selectedPosition,
                if (selectedMap[selectedPosition] == true) 1 else "1"
            )
        }

        val item = adapter.data[position] as AlliancePramsItemBean
        if (selectedMap.containsKey(position)) {
            selectedMap[position] = selectedMap[position] != true
        } else {
            selectedMap[position] = !item.isSelect
        }

        // Clicking the chosen item again unselects it, clears selectedValue and leaves no position
        // chosen.
        selectedPosition = if (selectedMap[position] == true) position else {
            selectedValue = ""
            -1
        }
        paramsAdapter.notifyItemChanged(position, if (selectedMap[position] == true) 1 else "1")
    }

    fun refreshParams() {
        if (selectedMap.isNotEmpty()) selectedMap.clear()
        selectedPosition = order?.selectedTypeIndex ?: -1
        selectedValue = order?.searchTerm ?: ""

        // The first load with items uses setList and returns. After that, notifyDataSetChanged
        // rebinds every row with the now empty map, so each row shows its confirmed isSelect.
        if (paramsAdapter.data.isEmpty() && !order?.paramItems.isNullOrEmpty()) {
            paramsAdapter.setList(order?.paramItems ?: ArrayList())
            return
        }
        paramsAdapter.notifyDataSetChanged()
    }

    fun reset() {
        order = null
        selectedMap.clear()
        // Emptying the list makes the next refreshParams take the setList branch again.
        paramsAdapter.data.clear()
        callback = null
    }

    fun updateCount() {
        // Nothing happens when order or its paramItems is null.
        order?.paramItems?.let { updateWidth(it.size) }
    }

    override fun onDismiss() {
        callback?.onDismissed()
        super.onDismiss()
    }

    override fun onConfirm() {
        if (selectedMap.isNotEmpty()) {
            // Each pending entry becomes the item's confirmed state. If no entry is true,
            // selectedValue keeps whatever it held before.
            selectedMap.forEach { (pos, selected) ->
                (paramsAdapter.data[pos] as AlliancePramsItemBean).isSelect = selected
                if (selected) {
                    selectedValue = (paramsAdapter.data[pos] as AlliancePramsItemBean).value.toString()
                }
            }
            selectedMap.clear()
        }

        // Writing selectedPosition back lets refreshParams restore it the next time the popup
        // closes.
        order?.selectedTypeIndex = selectedPosition
        callback?.onSelected(selectedValue)
    }

    override fun onReset() {
        selectedPosition = -1
        selectedValue = ""
        // Only the values of keys already present are overwritten, so the map's key set does not
        // change while it is iterated.
        for (entry in selectedMap.entries) {
            if (entry.value) {
                selectedMap[entry.key] = false
                paramsAdapter.notifyItemChanged(entry.key, "1")
            }
        }
        // Confirmed selections get a pending false as well, so a later onConfirm would unselect
        // them.
        paramsAdapter.data.forEachIndexed { index, item ->
            if (item.isSelect) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    override fun onExitAnimationEnd() {
        // This runs after the popup has finished hiding, so the list is ready for the next time it
        // is shown.
        if (initialLoad) {
            paramsAdapter.setList(order?.paramItems)
            initialLoad = false
        } else {
            refreshParams()
        }
    }
}
