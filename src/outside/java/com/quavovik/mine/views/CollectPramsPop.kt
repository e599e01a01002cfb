/*
 * Shows a popup 284dp tall with a grid of selectable parameter items, and holds taps as pending
 * values apart from each item's stored isSelect flag until they are confirmed. Taps toggle entries
 * in selectionMap, keyed by adapter position, and move selectedCount up or down by one. onOk
 * writes the pending values into the CollectPramsItemBean items, stores the count in paramsSource
 * and reports it to the listener. onEnterEnd loads items from paramsSource on the first show, or
 * after reloadParams, and otherwise drops pending taps and redraws.
 */
package com.quavovik.mine.views

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import com.quavovik.mine.R
import com.quavovik.mine.bean.CollectPramsItemBean

import adapter.ParamsAdapter

import params.ParamsSource

class CollectPramsPop(
    context: Context,
    private var paramsSource: ParamsSource?,
    private var listener: SelectionListener?
) : BaseParamsPop(context) {

    /**
     * Assigned by initRecyclerView, which init calls, so every later method can use it.
     */
    private lateinit var paramsAdapter: ParamsAdapter
    private var selectedCount = 0
    /**
     * Pending selection per position. When a key is absent, the item's own isSelect applies. onOk
     * commits these values, and refreshSelection and reloadParams discard them.
     */
    private var selectionMap = HashMap<Int, Boolean>()
    /**
     * Stays true until the first onEnterEnd loads items. reloadParams sets it again.
     */
    private var needsReload = true

    init {
        setOutsideDismiss(true)
        setPopupWidth(-1)
        setPopupHeight(ConvertUtils.dp2px(284f))
        initRecyclerView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, columns)
        paramsAdapter = ParamsAdapter(R.layout.adapter_collect_prams_item).also {
            binding.recyclerView.adapter = it
            it.addChildClickIds(R.id.adapter_collect_prams_item_rl)
            it.setOnItemChildClickListener { adapter, _, position ->
                if (selectionMap.containsKey(position)) {
                    selectionMap[position] = selectionMap[position] != true
                } else {
                    selectionMap[position] = !(adapter.data[position] as CollectPramsItemBean).isSelect
                }

                // “是否进行了选择”
                if (selectionMap[position] == true) {
                    // The count starts from paramsSource's stored value, so each tap adjusts it by
                    // one rather than recounting. Selecting passes payload Int 1 and deselecting
                    // passes String "1", which are distinct payload objects.
                    selectedCount++
                    paramsAdapter.notifyItemChanged(position, 1)
                } else {
                    selectedCount--
                    paramsAdapter.notifyItemChanged(position, "1")
                }
            }
        }
    }

    /**
     * 更新选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelection() {
        selectionMap.clear()
        // The count falls back to 0 when paramsSource is null. Clearing the map first makes the
        // redraw show the stored isSelect values.
        this.selectedCount = paramsSource?.getSelectedCount().let { it ?: 0 }
        paramsAdapter.notifyDataSetChanged()
    }

    fun releaseData() {
        paramsSource = null
        selectionMap.clear()
        paramsAdapter.data.clear()
        listener = null
    }

    fun reloadParams() {
        needsReload = true
        selectionMap.clear()
        // Only the item count is passed here. The items themselves are loaded on the next
        // onEnterEnd because needsReload is now true.
        paramsSource?.getParams()?.let { updateItemCount(it.size) }
        selectedCount = paramsSource?.getSelectedCount().let { it ?: 0 }
    }

    override fun onDismiss() {
        listener?.onDismissed()
        super.onDismiss()
    }

    override fun onOk() {
        // Copies each pending value into its bean, then empties the map so the next display reads
        // only isSelect.
        if (selectionMap.isNotEmpty()) {
            for (entry in selectionMap) {
                (paramsAdapter.data[entry.key] as CollectPramsItemBean).isSelect = entry.value
            }
            selectionMap.clear()
        }

        // Stored so that refreshSelection and reloadParams start from this count.
        paramsSource?.setSelectedCount(selectedCount)
        listener?.onCountConfirmed(selectedCount)
    }

    /**
     * The beans are not changed here. Every position that is pending-selected or stored-selected
     * gets a pending false, so a later onOk commits them all as deselected. For example, if
     * position 0 is stored selected and position 2 is pending selected, the first loop sets 2 to
     * false and the second sets 0 to false.
     */
    override fun onReset() {
        // 清空已选择的参数项
        selectedCount = 0
        // This loop only replaces values of existing keys and adds no keys while iterating.
        for (entry in selectionMap) {
            if (entry.value) {
                selectionMap[entry.key] = false
                paramsAdapter.notifyItemChanged(entry.key, "1")
            }
        }

        for (index in paramsAdapter.data.indices) {
            if ((paramsAdapter.data[index] as CollectPramsItemBean).isSelect) {
                selectionMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    override fun onEnterEnd() {
        if (needsReload) {
            paramsAdapter.setItems(paramsSource?.getParams())
            needsReload = false
        } else {
            refreshSelection()
        }
    }

    /**
     * onDismissed runs before the base dismiss. onCountConfirmed runs after the count has been
     * stored in paramsSource.
     */
    interface SelectionListener {
        fun onDismissed()
        fun onCountConfirmed(count: Int)
    }
}
