/*
 * Grid pop-up for choosing at most one order property, read from and saved to an
 * OrderPropertySource. Taps do not change a property's isSelect right away. They are recorded as
 * pending states in selectedMap and redrawn through adapter payloads. onOk commits them, saves the
 * key, value and position to the source and reports to the listener. On the first show, onEnterEnd
 * loads the list. Later shows discard pending taps and reload the saved choice.
 */
package com.quavovik.alliance.view

import alliance.params.ParamsAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceOrdersProperty
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import orders.OrderPropertySource

/**
 *@ClassName AlliancePropertyPop
 */
class AlliancePropertyPop(
    context: Context,
    var orderSource: OrderPropertySource?,
    private val listener: OnPropertyListener
) : BaseParamsPop(context) {

    /**
     * Key and value of the current choice. Clearing the choice sets them to empty and 0, and onOk
     * copies them into orderSource.
     */
    @JvmField
    var selectedValue = 0
    lateinit var paramsAdapter: ParamsAdapter
    /**
     * Pending state per adapter position (true means selected), kept apart from each property's
     * isSelect until onOk applies it.
     */
    @JvmField
    var selectedMap = HashMap<Int, Boolean>()
    private var selectedPosition = -1
    private var firstLoad = true
    private var selectedKey = ""

    init {
        setTouchable(true)
        setWidth(-1)
        setHeight(ConvertUtils.dp2px(155f))
        // Set before initRecycler so the grid gets 3 spans and updateHeight counts rows of 3. The
        // 155 dp height replaces the base class's 284 dp.
        columns = 3
        initRecycler()
    }

    private fun initRecycler() {
        val layoutManager = GridLayoutManager(getContext(), columns)
        getBinding().popCommonPramsRv.layoutManager = layoutManager
        paramsAdapter = ParamsAdapter(R.layout.adapter_alliance_property_item)
        getBinding().popCommonPramsRv.adapter = paramsAdapter
        paramsAdapter.h(R.id.adapter_presale_time_item)
        // Keeps a single pending choice. With item 2 selected and item 5 tapped, item 2 flips to
        // false, item 5 flips to true, and selectedPosition becomes 5. Tapping 5 again skips the
        // first block, flips 5 to false, and clears the key and value.
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            //不是第一次选择，之前选择的item取消选择, -1是默认第一次
            if (selectedPosition > -1 && selectedPosition != position) {
                //因为每次选择都会记录在map，有可能之前的item选择result存在
                if (selectedMap.containsKey(selectedPosition)) {
                    selectedMap[selectedPosition] = selectedMap[selectedPosition] != true
                } else {
                    val property = adapter.data[selectedPosition] as AllianceOrdersProperty
                    selectedMap[selectedPosition] = !property.isSelect
                }
                // The payload type carries the new state: Int 1 for selected, String "1" for not
                // selected.
                paramsAdapter.notifyItemChanged(selectedPosition, if (selectedMap[selectedPosition] == true) 1 else "1")
            }

            val property = adapter.data[position] as AllianceOrdersProperty
            if (selectedMap.containsKey(position)) {
                selectedMap[position] = selectedMap[position] != true
            } else {
                selectedMap[position] = !property.isSelect
            }

            selectedPosition = -1  //重置一下
            if (selectedMap[position] == true) {
                selectedPosition = position
            } else {
                selectedKey = ""
                selectedValue = 0
            }
            paramsAdapter.notifyItemChanged(position, if (selectedMap[position] == true) 1 else "1")
        }
    }

    /**
     * Discards pending taps and reloads position, key and value from orderSource, using -1, empty
     * and 0 when it is null, then rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelection() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        selectedPosition = orderSource?.getPropertyPosition() ?: -1
        selectedKey = orderSource?.getPropertyKey() ?: ""
        selectedValue = orderSource?.getPropertyValue() ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * After this, onOk still calls the listener but saves nothing, and adjustHeight does nothing.
     */
    fun clearSource(){
        orderSource = null
    }

    fun adjustHeight() {
        // With 3 columns, 10 properties give 4 rows, so the height becomes 84 + 4 × 32 = 212 dp.
        val size = orderSource?.getPropertyList()?.size
        size?.let { updateHeight(it) }
    }

    override fun onDismiss() {
        listener.onDismissed()
        super.onDismiss()
    }

    override fun onOk() {
        if (selectedMap.isNotEmpty()) {
            // If several entries are true, the one HashMap iteration visits last sets the key and
            // value.
            for ((position, select) in selectedMap) {
                (paramsAdapter.data[position] as AllianceOrdersProperty).isSelect = select
                if (select) {
                    selectedKey = (paramsAdapter.data[position] as AllianceOrdersProperty).key
                    selectedValue = (paramsAdapter.data[position] as AllianceOrdersProperty).value
                }
            }
            selectedMap.clear()
        }
        // Runs even when nothing was tapped, so an untouched pop-up saves back the state it
        // loaded.
        orderSource?.setPropertyValue(selectedValue)
        orderSource?.setPropertyKey(selectedKey)
        orderSource?.setPropertyPosition(selectedPosition)
        listener.onSelected(selectedKey, selectedValue)
    }

    override fun onReset() {
        // Reset is only pending: entries that are true and committed items marked selected are set
        // to false and redrawn, while isSelect stays unchanged until onOk.
        selectedPosition = -1
        selectedKey = ""
        selectedValue = 0
        for ((position, select) in selectedMap) {
            if (select) {
                selectedMap[position] = false
                paramsAdapter.notifyItemChanged(position, "1")
            }
        }
        paramsAdapter.data.forEachIndexed { index, property ->
            run {
                if (property.isSelect) {
                    selectedMap[index] = false
                    paramsAdapter.notifyItemChanged(index, "1")
                }
            }
        }
    }

    override fun onEnterEnd() {
        // The first show passes the list to the adapter and reads the saved choice. Later shows
        // keep the list and call refreshSelection instead.
        if (firstLoad) {
            paramsAdapter.U(orderSource?.getPropertyList())
            selectedPosition = orderSource?.getPropertyPosition() ?: -1
            selectedKey = orderSource?.getPropertyKey() ?: ""
            selectedValue = orderSource?.getPropertyValue() ?: 0
            firstLoad = false
        } else {
            refreshSelection()
        }
    }

    interface OnPropertyListener {
        fun onDismissed()
        fun onSelected(result_type: String, result: Int)
    }
}
