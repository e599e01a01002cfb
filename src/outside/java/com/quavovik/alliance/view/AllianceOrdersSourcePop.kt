/*
 * Shows a grid of entries in a popup and keeps one chosen entry, whose index and value are read
 * from and saved to an OrderPropertySource. Taps only record pending states in selectedMap, which
 * override each bean's isSelect until onOk writes them back, saves the index and passes the value
 * to the callback. The first onEnterEnd fills the list, and later showings call refresh, which
 * drops pending states and rereads the stored choice.
 */
package com.quavovik.alliance.view

import adapter.PramsAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import ordersource.OrderPropertySource

class AllianceOrdersSourcePop(context: Context,
                              private var sourceProvider: OrderPropertySource?,
                              private var callback: OrdersSourceCallback?
) : BaseParamsPop(context) {

    private lateinit var paramsAdapter: PramsAdapter

    interface OrdersSourceCallback {
        fun onDismissed()
        fun onSelected(value: String)
    }

    /**
     * Kotlin runs this block before the field initializers below it, so initView may only wire up
     * the listener and must not read those fields.
     */
    init {
        setTouchable(true)
        setWidth(-1)
        setHeight(ConvertUtils.dp2px(284f))
        initView()
    }

    /**
     * Pending selected state per adapter position; a missing key means the bean's own isSelect
     * still holds.
     */
    private var selectedMap = HashMap<Int, Boolean>()
    private var firstLoad = true
    private var selectedIndex = -1
    private var selectedValue = ""

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(getContext(), columns)
        paramsAdapter = PramsAdapter(R.layout.adapter_alliance_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_prams_item_rl)
        // With 2 already selected, a tap on 5 stores false for 2 and true for 5 and moves
        // selectedIndex to 5; tapping 5 again stores false, sets selectedIndex to -1 and clears
        // selectedValue.
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (selectedIndex > -1 && selectedIndex != position) {//单选
                if (selectedMap.containsKey(selectedIndex)) {
                    selectedMap[selectedIndex] = !(selectedMap[selectedIndex] ?: false)
                } else {
                    val bean = adapter.data[selectedIndex] as AlliancePramsItemBean
                    selectedMap[selectedIndex] = !bean.isSelect
                }
                // The payload is Int 1 when the entry is now selected and String "1" when it is
                // not.
                paramsAdapter.notifyItemChanged(selectedIndex,
                    if (selectedMap[selectedIndex] == true) 1 else "1")
            }
            val bean = adapter.data[position] as AlliancePramsItemBean
            if (selectedMap.containsKey(position)) {
                selectedMap[position] = !(selectedMap[position] ?: false)
            } else {
                selectedMap[position] = !bean.isSelect
            }
            selectedIndex = if (selectedMap[position] == true) position else -1
            if (selectedIndex == -1) selectedValue = ""
            paramsAdapter.notifyItemChanged(position,
                if (selectedMap[position] == true) 1 else "1")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Pending taps are discarded, so a choice not confirmed by onOk is lost once the popup is
        // shown again.
        if (selectedMap.isNotEmpty()) selectedMap.clear()
        selectedIndex = sourceProvider?.getSelectedIndex() ?: -1
        selectedValue = sourceProvider?.getSelectedValue() ?: ""
        paramsAdapter.notifyDataSetChanged()
    }

    fun clearState() {
        sourceProvider = null
        selectedMap.clear()
        paramsAdapter.data.clear()
        callback = null
    }

    fun refreshCount() {
        // Returns without resizing when there is no source or it has no item list.
        updateHeight(sourceProvider?.getItems()?.size ?: return)
    }

    override fun onDismiss() {
        callback?.onDismissed()
        super.onDismiss()
    }

    override fun onOk() {
        // Each pending state is written to its bean, and selectedValue becomes the value of an
        // entry stored as true; with no pending taps it keeps the value read from the source.
        if (selectedMap.isNotEmpty()) {
            selectedMap.forEach {
                val key = it.key
                val value = it.value
                val bean = paramsAdapter.data[key] as AlliancePramsItemBean
                bean.isSelect = value
                if (value) selectedValue =
                    "${(paramsAdapter.data[key] as AlliancePramsItemBean).value}"
            }
            selectedMap.clear()
        }
        sourceProvider?.setSelectedIndex(selectedIndex)
        callback?.onSelected(selectedValue)
    }

    /**
     * Only pending states change here, and beans keep isSelect until onOk, so closing without
     * confirming leaves the saved choice as it was.
     */
    override fun onReset() {
        selectedIndex = -1
        selectedValue = ""
        selectedMap.forEach {
            if (it.value) {
                selectedMap[it.key] = false
                paramsAdapter.notifyItemChanged(it.key, "1")
            }
        }
        // Beans already selected also need a false entry, because map entries override isSelect.
        paramsAdapter.data.forEachIndexed { index, data ->
            (data as AlliancePramsItemBean)
            if (data.isSelect) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    override fun onEnterEnd() {
        if (firstLoad) {
            paramsAdapter.setList(sourceProvider?.getItems())
            selectedIndex = sourceProvider?.getSelectedIndex() ?: -1
            selectedValue = sourceProvider?.getSelectedValue() ?: ""
            firstLoad = false
        } else refresh()
    }
}
