/*
 * Shows filter conditions in a grid popup and stages each tap in selectedMap (adapter position to
 * staged selection), a map the adapter also receives. The item beans' isSelect is written only in
 * onConfirm, which then stores the result in FilterViewModel and notifies the listener. Tab type 1
 * is single choice, tracked by selectedPosition; every other tab type is multiple choice, tracked
 * by selectedCount. Each time onExitAnimationEnd runs, it either loads the list for the current
 * tab from the view model (when firstBind is set) or discards staged taps through
 * restoreSelection.
 */
package alliance.params

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.alliance.filter.FilterViewModel
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

/**
 * RecyclerView 实现可选择的item
 */
class FilterParamsPopup(
    context: Context,
    private var filter: FilterViewModel?,
    private var listener: FilterParamsListener?
) : BaseCommonParamsPopup(context) {

    /**
     * Host callbacks: onClosed fires on every dismiss, and onConfirm receives 0 or 1 for tab 1 and
     * selectedCount for other tabs.
     */
    interface FilterParamsListener {

        fun onClosed()

        fun onConfirm(selectCount: Int)
    }

    private lateinit var paramsAdapter: ParamsAdapter

    private var tabType = 1 // 统一定义tab类型

    /**
     * -1 means nothing is staged as selected, and it stays that way until a tap selects an item.
     */
    private var selectedPosition = -1 // 第一个筛选条件单选需要用到，用于记录上次选中的Item位置

    /**
     * Moves by one per multiple-choice tap; onConfirm stores it in the view model for tabs other
     * than 1.
     */
    private var selectedCount = 0 // 记录当前选中的数量

    /**
     * While true, the next onExitAnimationEnd reloads the list instead of restoring state;
     * construction, selectTab and resetFilter set it.
     */
    private var firstBind = true

    /**
     * A missing key means the bean's own isSelect is current; a present key overrides it until
     * onConfirm or restoreSelection clears the map.
     */
    private val selectedMap = HashMap<Int, Boolean>()

    init {
        width(true)
        popupWidth = -1
        // Height is 284 dp converted to pixels for the current screen density.
        defaultHeight = ConvertUtils.dp2px(284f)
        initAdapter()
    }

    private fun initAdapter() {
        // 创建全局adapter
        val layoutManager = GridLayoutManager(_mActivity, columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = ParamsAdapter(selectedMap)
        binding.recyclerView.adapter = paramsAdapter
        // Only taps on this child view reach onItemChildClick.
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
        // Example: item 2 is selected and item 5 is tapped, so item 2 flips to false with payload
        // "1", item 5 flips to true with payload 1, and selectedPosition becomes 5; tapping 5
        // again flips it off and sets -1.
        if (tabType == 1) {
            // 单选：首位筛选条件
            if (selectedPosition >= 0 && selectedPosition != position) {
                // 代表之前选中过，此时选择新的position，需要将原来选中的恢复未选中状态
                if (selectedMap.containsKey(selectedPosition)) {
                    // Flipping the staged value un-stages the previous choice, because it was
                    // staged true.
                    selectedMap[selectedPosition] = !selectedMap.getValue(selectedPosition)
                } else {
                    // 上次并未保存到 Map ，所以直接从原来数据中取
                    val item =
                        adapter.data[selectedPosition] as AlliancePramsItemBean
                    selectedMap[selectedPosition] = !item.isSelect
                }
                // The Int payload 1 marks staged-selected, and the String "1" marks
                // staged-unselected.
                paramsAdapter.notifyItemChanged(
                    selectedPosition,
                    if (selectedMap.getValue(selectedPosition)) 1 else "1"
                )
            }

            // 此时点击要选中的Item
            val item = adapter.data[position] as AlliancePramsItemBean
            if (selectedMap.containsKey(position)) {
                selectedMap[position] = !selectedMap.getValue(position)
            } else {
                selectedMap[position] = !item.isSelect
            }

            // -1 after a tap means the tapped item was just deselected.
            selectedPosition = if (selectedMap.getValue(position)) position else -1
            paramsAdapter.notifyItemChanged(position, if (selectedMap.getValue(position)) 1 else "1")
        } else {
            // 多选
            if (selectedMap.containsKey(position)) {
                selectedMap[position] = !selectedMap.getValue(position)
            } else {
                val item = adapter.data[position] as AlliancePramsItemBean
                selectedMap[position] = !item.isSelect
            }
            // Example: with a count of 2, tapping an unselected item gives 3, and tapping it again
            // gives 2.
            if (selectedMap.getValue(position)) {
                selectedCount += 1
                paramsAdapter.notifyItemChanged(position, 1)
            } else {

                selectedCount -= 1
                paramsAdapter.notifyItemChanged(position, "1")
            }
        }
    }

    // 根据筛选条件回显选择
    fun restoreSelection() {
        // Dropping staged taps lets the adapter redraw from bean state, and the counters are
        // reloaded from the view model.
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        if (tabType == 1) {
            selectedPosition = filter?.getFilterCount(1) ?: -1
        }
        selectedCount = filter?.getFilterCount(tabType) ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    fun release() {
        filter = null
        selectedMap.clear()
        // Empties the adapter's list, so the popup must not be shown again afterwards.
        paramsAdapter.data.clear()
        listener = null
    }

    fun resetFilter() {
        firstBind = true
        selectedCount = 0
        // Resets only the stored value (-1 for tab 1, 0 otherwise); beans and selectedMap are left
        // untouched.
        filter?.setFilterValue(tabType, if (tabType == 1) -1 else 0)
    }

    fun selectTab(type: Int) {
        tabType = type
        firstBind = true
        // Popup width follows the number of conditions of this type.
        filter?.getFiltersByType(type)?.let { updateWidth(it.size) }
        selectedCount = filter?.getFilterCount(type)!!
    }

    override fun onDismiss() {
        listener?.onClosed()
        super.onDismiss()
    }

    override fun onConfirm() {
        // 将选中的条件存入Item中
        if (selectedMap.isNotEmpty()) {
            // Keys are adapter positions, so the list must not have changed since the taps were
            // staged.
            for (entry in selectedMap.entries) {
                val item = paramsAdapter.data[entry.key] as AlliancePramsItemBean
                item.isSelect = entry.value
            }
            selectedMap.clear()
        }

        filter?.setFilterValue(tabType, if (tabType == 1) selectedPosition else selectedCount)
        // Example: tab 1 with selectedPosition 3 reports 1, and a multiple-choice tab with four
        // staged selections reports 4.
        listener?.onConfirm(if (tabType == 1) (if (selectedPosition >= 0) 1 else 0) else selectedCount)
    }

    override fun onReset() {
        if (tabType == 1) {
            selectedPosition = -1
        }
        selectedCount = 0

        // Existing map entries change only their values, so this loop never changes the map's size
        // while iterating.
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
            // The view model list becomes the adapter data, so onConfirm writes isSelect directly
            // into the view model's beans.
            paramsAdapter.setList(filter?.getFiltersByType(tabType))
            firstBind = false
        } else {
            // 换算每个item的选中状态
            restoreSelection()
        }
    }
}
