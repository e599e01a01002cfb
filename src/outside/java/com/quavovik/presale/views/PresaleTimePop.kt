/*
 * Shows an arrival-time filter as a three-column grid in a bottom popup where at most one item is
 * selected. Taps are tracked as pending toggles in selectedMap, and selectedIndex holds the
 * position of the pending choice. Tapping a new item flips the previous one off. onOk commits the
 * toggles to the beans and takes the title and value from the selected bean. It then saves value,
 * title and index to presaleInfo and passes title and value to the listener.
 */
package com.quavovik.presale.views

import adapter.PresaleTimeParamsAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresalePramsItemBean
import filter.PresaleFilter

class PresaleTimePop(context: Context, var presaleInfo: PresaleFilter?, private var listener: TimeCallback
) : BaseParamsPop(context) {
    /**
     * These defaults apply whenever nothing is selected. selectedValue must stay integer text
     * because onOk parses it with toInt.
     */
    private var selectedTitle = "预计到货时间"
    private var selectedValue = "0"
    private var selectedMap: HashMap<Int, Boolean> = hashMapOf()
    /**
     * -1 means no pending selection.
     */
    private var selectedIndex = -1
    private var firstLoad = true
    private lateinit var paramsAdapter: PresaleTimeParamsAdapter

    init {
        this.closeOnOutSideClick(true)
        this.gravity(-1)
        this.bottomPopHeightDp(ConvertUtils.dp2px(133.00F))
        this.updateSpanCount(3)

        setupRecycler()
    }

    fun setupRecycler() {
        val layoutManager = GridLayoutManager(context, spanCount())
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = PresaleTimeParamsAdapter(R.layout.adapter_presale_time_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.h(R.id.adapter_presale_time_item)

        /**
         * 点击事件
         */
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            // 如果之前选择过，修改UI
            if (selectedIndex > -1 && selectedIndex != position) {
                // The previously chosen position is flipped the same way as a tap on it. For
                // example, with 0 selected and then a tap on 2, entry 0 becomes false and gets the
                // "1" payload, and entry 2 then becomes true, so selectedIndex is 2.
                selectedMap[selectedIndex] =
                    if (selectedMap.containsKey(selectedIndex))
                        selectedMap[selectedIndex] != true
                    else
                        !(adapter.data[selectedIndex] as PresalePramsItemBean).isSelect

                val select = selectedMap[selectedIndex] == true
                paramsAdapter.notifyItemChanged(selectedIndex, if (select) 1 else "1")
            }

            val oldSelect = (adapter.data[position] as PresalePramsItemBean).isSelect
            selectedMap[position] = if (selectedMap.containsKey(position)) selectedMap[position] != true
            else !oldSelect

            // A second tap on the chosen item deselects it and restores the default title and
            // value.
            if (selectedMap[position]!!) {
                selectedIndex = position
            } else {
                selectedIndex = -1
                selectedTitle = "预计到货时间"
                selectedValue = "0"
            }

            paramsAdapter.notifyItemChanged(position, if (selectedMap[position]!!) 1 else "1")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        // The saved state is restored from presaleInfo, with the defaults used when it is null.
        selectedIndex = presaleInfo?.timeSelectedIndex() ?: -1
        selectedTitle = presaleInfo?.timeTitle() ?: "预计到货时间"
        selectedValue = presaleInfo?.timeValue()?.toString() ?: "0"
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike the brand popup, this keeps the list and the listener.
     */
    fun clearData() {
        presaleInfo = null
    }

    fun refreshCount() {
        presaleInfo?.timeList()?.let {
            updateHeight(it.size)
        }
    }

    override fun onDismiss() {
        listener.onDismissed()
        super.onDismiss()
    }

    override fun onOk() {
        if (selectedMap.isNotEmpty()) {
            for ((index, select) in selectedMap.entries) {
                (paramsAdapter.data[index] as PresalePramsItemBean).isSelect = select

                // If more than one pending entry is true, the title and value come from whichever
                // entry the HashMap iterates last.
                if (select) {
                    selectedTitle = (paramsAdapter.data[index] as PresalePramsItemBean).key.toString()
                    selectedValue = (paramsAdapter.data[index] as PresalePramsItemBean).value.toString()
                }
            }
            selectedMap.clear()
        }

        // toInt throws NumberFormatException if selectedValue is not integer text.
        presaleInfo?.saveTimeValue(selectedValue.toInt())
        presaleInfo?.saveTimeTitle(selectedTitle)
        presaleInfo?.saveTimeSelectedIndex(selectedIndex)
        listener.onConfirmed(selectedTitle, selectedValue)
    }

    /**
     * The beans are not changed until onOk. Each visible selection is only marked as a pending
     * false.
     */
    override fun onReset() {
        selectedIndex = -1
        selectedTitle = "预计到货时间"
        selectedValue = "0"

        // 如果之前选择过，修改UI
        val it = selectedMap.iterator()
        while (it.hasNext()) {
            val (index, select) = it.next()
            if (select) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }

        paramsAdapter.data.forEachIndexed { index, data ->
            if (data.isSelect) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    /**
     * On first entry only the list is passed to U. selectedIndex, title and value keep their
     * initial values until reloadData runs on a later entry.
     */
    override fun onEnterEnd() {
        if (firstLoad) {
            paramsAdapter.U(presaleInfo?.timeList())
            firstLoad = false
        } else {
            reloadData()
        }
    }

    interface TimeCallback {
        fun onDismissed()
        fun onConfirmed(title: String, value: String)
    }
}
