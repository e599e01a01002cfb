/*
 * Shows a grid popup of PresalePramsItemBean items from batch.bnameList in which taps build a
 * pending selection that reaches the beans only on confirm. Pending states live in selectionMap by
 * position and are drawn through adapter payloads: an Int for selected, a String for unselected.
 * selectedCount is stored in batch.selectedIndex and passed to the callback on confirm. The list
 * is loaded the first time onExitAnimationEnd runs, and later runs drop pending changes and rebind
 * from the beans.
 */
package presale.params

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.presale.R
import com.quavovik.presale.batch.PresaleBatchViewModel
import com.quavovik.presale.bean.PresalePramsItemBean
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

class PresaleParamsDialog(
    context: Context,
    var batch: PresaleBatchViewModel?,
    var callback: Callback?
) : BaseCommonParamsPopup(context) {
    private lateinit var paramsAdapter: PresaleParamsAdapter
    private var selectedCount = 0
    /**
     * Maps a position to its pending selected state. An absent key means the bean's own isSelect
     * still applies.
     */
    private val selectionMap = HashMap<Int, Boolean>()
    private var firstLoad = true

    init {
        setTouchable(true)
        popupHeight = ViewGroup.LayoutParams.MATCH_PARENT

        popupWidth = ConvertUtils.dp2px(284f)
        // Runs in init so the lateinit paramsAdapter exists before any other method uses it.
        initAdapter()
    }

    private fun initAdapter() {
        val gridLayoutManager_cood = GridLayoutManager(context, columns)

        binding.recyclerView.layoutManager = gridLayoutManager_cood
        paramsAdapter = PresaleParamsAdapter(R.layout.adapter_presale_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter as BaseBindingAdapter<*>, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseBindingAdapter<*>, view: View, position: Int) {
        // Example: position 2 with isSelect true and no entry becomes false, selectedCount drops
        // by one and payload "1" redraws it unselected. A second tap flips the entry to true, adds
        // one and sends payload 1.
        if (selectionMap.containsKey(position)) {
            selectionMap[position] = !selectionMap[position]!!
        } else {
            val isSelect = (adapter.data[position] as PresalePramsItemBean).isSelect
            selectionMap[position] = !isSelect
        }
        val isSelected = selectionMap[position]!!
        if (isSelected) {
            selectedCount++
            paramsAdapter.notifyItemChanged(position, 1)
        } else {
            selectedCount--
            paramsAdapter.notifyItemChanged(position, "1")
        }
    }

    fun refreshSelection() {
        if (!selectionMap.isEmpty()) {
            selectionMap.clear()
        }
        // Pending taps are dropped, and the count falls back to the value the last confirm stored,
        // or 0 with no batch. The full rebind then draws each row from its bean.
        selectedCount = batch?.selectedIndex?:0
        paramsAdapter.notifyDataSetChanged()
    }

    fun releaseData() {
        batch = null
        selectionMap.clear()
        paramsAdapter.data.clear()
        callback = null
    }

    fun syncSelectedCount() {
        val pramsList = batch?.bnameList

        if (pramsList != null) {
            // Passes the item count to updateWidth. Nothing happens when batch or its list is
            // null.
            updateWidth(pramsList.size)
        }
    }

    override fun onDismiss() {
        if (callback != null) {
            callback!!.onClose()
        }
        super.onDismiss()
    }

    override fun onConfirm() {
        if (!selectionMap.isEmpty()) {
            for ((key, value) in selectionMap) {
                // Keys are adapter positions, so the data must still hold the same items it held
                // when they were tapped.
                val pramsItemBean = paramsAdapter.data[key] as PresalePramsItemBean
                pramsItemBean.isSelect = value
            }
            selectionMap.clear()
        }
        batch?.selectedIndex = selectedCount
        callback?.onConfirm(selectedCount)
    }

    override fun onReset() {
        selectedCount = 0
        for ((key, value) in selectionMap) {
            if (value) {
                selectionMap[key] = false
                paramsAdapter.notifyItemChanged(key, "1")
            }
        }

        // Beans still selected from an earlier confirm are also marked pending unselected, so
        // after a reset every row shows unselected until a confirm or refresh.
        var index = 0
        for (paramsItemBean in paramsAdapter.data as List<PresalePramsItemBean>) {
            val itemSelect = paramsItemBean.isSelect

            if (itemSelect) {
                selectionMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
            index++
        }
    }

    override fun onExitAnimationEnd() {
        if (firstLoad) {
            paramsAdapter.setList(batch?.bnameList)
            firstLoad = false
        } else {
            refreshSelection()
        }
    }

    interface Callback {
        fun onClose()

        fun onConfirm(count: Int)
    }
}
