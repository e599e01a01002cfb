/*
 * Shows order status items in a single-choice grid popup and stages taps in selectedMap, a map
 * shared with the adapter. onConfirm copies staged values into the beans, takes the value of the
 * bean staged true as selectedValue, saves selectedPosition as the view model's selectedSortIndex,
 * and passes selectedValue to the listener. Whenever onExitAnimationEnd runs, the list is loaded
 * from statusItems if firstBind is set; otherwise staged taps are dropped and the position and
 * value are reloaded from the view model.
 */
package alliance.params

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.alliance.orders.AllianceOrdersViewModel
import com.quavovik.base.utils.UiUtils
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

class OrdersParamsPopup(
    context: Context,
    private var orders: AllianceOrdersViewModel?,
    private var listener: OrdersParamsListener?
) : BaseCommonParamsPopup(context) {

    interface OrdersParamsListener {

        fun onClosed()

        /**
         * statusType is the chosen item's value as a string, or empty when nothing is chosen.
         */
        fun onConfirm(statusType: String)
    }

    private lateinit var paramsAdapter: ParamsAdapter

    private var selectedPosition = -1

    /**
     * Cleared by a deselecting tap or by onReset; a selection sets it only in onConfirm.
     */
    private var selectedValue = ""

    private val selectedMap = HashMap<Int, Boolean>()

    private var firstBind = true

    init {
        width(true)
        popupWidth = -1
        // Height is 115 dp converted to pixels.
        defaultHeight = UiUtils.dpToPx(115)
        initAdapter()
    }

    private fun initAdapter() {
        // 创建全局adapter
        val layoutManager = GridLayoutManager(_mActivity, columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = ParamsAdapter(selectedMap)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            onItemChildClick(
                adapter as BaseBindingAdapter<*>,
                position
            )
        }
    }

    /**
     * Item Click事件
     */
    private fun onItemChildClick(
        adapter: BaseBindingAdapter<*>,
        position: Int
    ) {
        // Tapping a different item while one is staged flips the old one to false first, which
        // keeps at most one item staged true.
        if (selectedPosition > -1 && selectedPosition != position) {
            // 代表之前选中过，此时选择新的position，需要将原来选中的恢复未选中状态
            if (selectedMap.containsKey(selectedPosition)) {
                selectedMap[selectedPosition] = !selectedMap.getValue(selectedPosition)
            } else {
                // 上次并未保存到 Map ，所以直接从原来数据中取
                val item =
                    adapter.data[selectedPosition] as AlliancePramsItemBean
                selectedMap[selectedPosition] = !item.isSelect
            }
            paramsAdapter.notifyItemChanged(selectedPosition, if (selectedMap.getValue(selectedPosition)) 1 else "1")
        }

        // 此时点击要选中的Item
        val item = adapter.data[position] as AlliancePramsItemBean
        if (selectedMap.containsKey(position)) {
            selectedMap[position] = !selectedMap.getValue(position)
        } else {
            selectedMap[position] = !item.isSelect
        }
        // Example: item 1 is selected and item 1 is tapped again, so it flips false, selectedValue
        // is cleared and selectedPosition becomes -1.
        if (selectedMap.getValue(position)) {
            selectedPosition = position
        } else {
            selectedValue = ""
            selectedPosition = -1
        }
        // The Int payload 1 marks staged-selected, and the String "1" marks staged-unselected.
        paramsAdapter.notifyItemChanged(position, if (selectedMap.getValue(position)) 1 else "1")
    }

    fun restoreSelection() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        // Reloads the saved index and status, so the popup reopens showing the last confirmed
        // choice.
        selectedPosition = orders?.selectedSortIndex ?: -1
        selectedValue = orders?.orderStatus ?: ""
        paramsAdapter.notifyDataSetChanged()
    }

    fun release() {
        orders = null
        selectedMap.clear()
        paramsAdapter.data.clear()
        listener = null
    }

    /**
     * 根据条目数量更新弹窗宽度
     */
    fun updateCount() {
        orders?.statusItems?.let {
            // Popup width follows the number of status items.
            updateWidth(it.size)
        }
    }

    override fun onDismiss() {
        listener?.onClosed()
        super.onDismiss()
    }

    override fun onConfirm() {
        // 将选中的条件存入Item中
        if (selectedMap.isNotEmpty()) {
            for (entry in selectedMap.entries) {
                val item = paramsAdapter.data[entry.key] as AlliancePramsItemBean
                item.isSelect = entry.value
                // Only an entry staged true overwrites selectedValue; if no entry is true, the
                // value from earlier clicks or resets stays.
                if (entry.value) {
                    selectedValue = item.value.toString()
                }
            }
            selectedMap.clear()
        }
        // Only the index is written back; the status value reaches the host through the listener.
        orders?.selectedSortIndex = selectedPosition
        listener?.onConfirm(selectedValue)
    }

    override fun onReset() {
        selectedPosition = -1
        selectedValue = ""

        // Existing keys change only their values, so iterating the map while assigning to it does
        // not alter its size.
        for (entry in selectedMap.entries) {
            if (entry.value) {
                selectedMap[entry.key] = false
                paramsAdapter.notifyItemChanged(entry.key, "1")
            }
        }

        // i mirrors the adapter position; beans already selected are staged false so that
        // onConfirm clears them.
        var i = 0
        for (item in paramsAdapter.data) {
            if (item.isSelect) {
                selectedMap[i] = false
                paramsAdapter.notifyItemChanged(i, "1")
            }
            i++
        }
    }

    override fun onExitAnimationEnd() {
        if (firstBind) {
            // The adapter holds the view model's statusItems list itself, so onConfirm updates
            // those beans in place.
            paramsAdapter.setList(orders?.statusItems)
            firstBind = false
        } else {
            // 换算每个item的选中状态
            restoreSelection()
        }
    }
}
