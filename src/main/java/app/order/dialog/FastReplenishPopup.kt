/*
 * Grid popup listing the replenish parameters of one tab, where the user toggles items and commits
 * the number of selections. Taps are staged in selectionMap and shown through adapter payloads;
 * the items' isSelect flags and the view model change only in onConfirm. When the exit animation
 * ends, the popup either loads a newly chosen tab's list or, via refreshData, drops unconfirmed
 * toggles and restores the stored count. Listener hears about dismissal and about the confirmed
 * count.
 */
package app.order.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.order.R
import com.quavovik.order.bean.FastReplnishPramsItemBean
import com.quavovik.order.replenish.FastReplenishViewModel
import ui.popup2.BaseCommonParamsPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter

class FastReplenishPopup(
    context: Context,
    private var viewModel: FastReplenishViewModel?,
    private var listener: Listener?
) : BaseCommonParamsPopup(context) {
    /**
     * Pending selection state keyed by adapter position; an entry overrides the item's isSelect
     * until onConfirm writes it back or the map is cleared.
     */
    private var selectionMap = hashMapOf<Int, Boolean>()
    private var selectedCount = 0
    private lateinit var paramsAdapter: FastReplenishParamsAdapter
    /**
     * Tab whose list and stored count are in use; selectTab sets needsLoad so that the next exit
     * animation end swaps in that tab's list.
     */
    private var tabId = 1
    private var needsLoad = true

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(284f))
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = GridLayoutManager(
            getContext(), columns
        )
        paramsAdapter = FastReplenishParamsAdapter(R.layout.adapter_replenish_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_replenish_prams_rl)
        paramsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * Example: item 2 has isSelect false and no map entry. The first tap stores true, raises
     * selectedCount and sends the Int payload 1, which the adapter draws as selected. A second tap
     * stores false, lowers the count and sends the String payload "1", which is drawn as
     * unselected.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectionMap.containsKey(position)) {
            selectionMap[position] = selectionMap[position] != true
        } else {
            val item = adapter.data[position] as FastReplnishPramsItemBean
            selectionMap[position] = !item.isSelect
        }
        val selected = selectionMap[position] == true
        if (selected) {
            selectedCount += 1
            paramsAdapter.notifyItemChanged(position, 1)
        } else {
            selectedCount -= 1
            paramsAdapter.notifyItemChanged(position, "1")
        }
    }

    fun refreshData() {
        if (selectionMap.isNotEmpty()) {
            selectionMap.clear()
        }
        // The count is read back from the view model, where onConfirm stores it, and the full
        // rebind redraws every row from its isSelect flag.
        selectedCount = viewModel?.getPageByType(tabId) ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    fun loadParams(){
        val list = viewModel?.getListByType(tabId)
        list?.let { updateWidth(it.size) }
        paramsAdapter.setList(list)
    }

    fun selectTab(index: Int) {
        tabId = index
        needsLoad = true
        val list = viewModel?.getListByType(index)
        list?.let { updateWidth(it.size) }
        selectedCount = viewModel?.getPageByType(index) ?: 0
    }

    override fun onDismiss() {
        listener?.onPopupDismissed()
        super.onDismiss()
    }

    override fun onConfirm() {
        if (selectionMap.isNotEmpty()) {
            selectionMap.forEach {
                val item = paramsAdapter.data[it.key] as FastReplnishPramsItemBean
                item.isSelect = it.value
            }
            selectionMap.clear()
        }
        viewModel?.setPageByType(tabId, selectedCount)
        listener?.onSelectedCountChanged(selectedCount)
    }

    override fun onReset() {
        selectedCount = 0
        // Staged selections are turned off first, and then items already committed as selected get
        // a false entry; nothing is written to the items until onConfirm.
        selectionMap.forEach {
            if (it.value) {
                selectionMap[it.key] = false
                paramsAdapter.notifyItemChanged(it.key, "1")
            }
        }
        paramsAdapter.data.forEachIndexed { index, item ->
            if (item.isSelect) {
                selectionMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    override fun onExitAnimationEnd() {
        if (needsLoad) {
            selectionMap.clear()
            paramsAdapter.setList(viewModel?.getListByType(tabId))
            needsLoad = false
        } else {
            refreshData()
        }
    }

    interface Listener {
        fun onPopupDismissed()
        fun onSelectedCountChanged(count: Int)
    }
}
