/*
 * Shows a grid of entries in a popup that works as a single choice when selectMode is 1 and as a
 * multiple choice otherwise, and keeps the result per mode in a PramsSourceProvider. Taps go into
 * selectedMap, keyed by adapter position, and override each bean's isSelect until onOk writes them
 * back. In single mode the saved and reported value is the chosen index, or -1 for none; otherwise
 * it is a running count of chosen entries. switchMode and reset set firstLoad, so the next
 * onEnterEnd loads the item list again instead of only refreshing.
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
import pramssource.PramsSourceProvider

class AlliancePramsPop(
    context: Context,
    private var sourceProvider: PramsSourceProvider?,
    private var callback: PramsCallback?,
) : BaseParamsPop(context) {

    private lateinit var paramsAdapter: PramsAdapter

    interface PramsCallback {
        fun onDismissed()
        fun onSelected(value: Int)
    }

    /**
     * Pending selected state per adapter position; a missing key means the bean's own isSelect
     * still holds.
     */
    private var selectedMap = HashMap<Int, Boolean>()
    /**
     * 1 means single choice; every other value is handled as multiple choice.
     */
    private var selectMode = 1
    /**
     * Starts from the count stored for the mode and moves by one per tap.
     */
    private var selectedCount = 0
    private var singleIndex = -1
    private var firstLoad = true

    init {
        setTouchable(true)
        setWidth(-1)
        setHeight(ConvertUtils.dp2px(284f))
        initView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(getContext(), columns)
        paramsAdapter = PramsAdapter(R.layout.adapter_alliance_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (selectMode == 1) {
                // With singleIndex 2, a tap on 5 stores false for 2 and true for 5 and sets
                // singleIndex to 5; a second tap on 5 stores false and sets it to -1.
                if (singleIndex >= 0 && singleIndex != position) {//单选
                    if (selectedMap.containsKey(singleIndex)) {
                        selectedMap[singleIndex] = !(selectedMap[singleIndex] ?: false)
                    } else {
                        val bean = adapter.data[singleIndex] as AlliancePramsItemBean
                        selectedMap[singleIndex] = !bean.isSelect
                    }
                    // The payload is Int 1 when the entry is now selected and String "1" when it
                    // is not.
                    paramsAdapter.notifyItemChanged(singleIndex,
                        if (selectedMap[singleIndex] == true) 1 else "1")
                }
                val bean = adapter.data[position] as AlliancePramsItemBean
                if (selectedMap.containsKey(position)) {
                    selectedMap[position] = !(selectedMap[position] ?: false)
                } else {
                    selectedMap[position] = !bean.isSelect
                }
                singleIndex = if (selectedMap[position] == true) position else -1
                paramsAdapter.notifyItemChanged(position,
                    if (selectedMap[position] == true) 1 else "1")
            }
            //多选
            else {
                if (selectedMap.containsKey(position)) {
                    selectedMap[position] = !(selectedMap[position] ?: false)
                } else {
                    val bean = adapter.data[position] as AlliancePramsItemBean
                    selectedMap[position] = !bean.isSelect
                }
                // A stored count of 3 becomes 4 when an unselected entry is tapped and goes back
                // to 3 on a second tap of the same entry.
                if (selectedMap[position] == true) {
                    selectedCount++
                    paramsAdapter.notifyItemChanged(position, 1)
                } else {
                    selectedCount--
                    paramsAdapter.notifyItemChanged(position, "1")
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Pending taps are discarded, so a choice not confirmed by onOk is lost once the popup is
        // shown again.
        if (selectedMap.isNotEmpty()) selectedMap.clear()
        if (selectMode == 1) singleIndex = sourceProvider?.getSelected(1) ?: -1
        selectedCount = sourceProvider?.getSelected(selectMode) ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    fun clearState() {
        sourceProvider = null
        selectedMap.clear()
        paramsAdapter.data.clear()
        callback = null
    }

    fun reset() {
        // The item list is reloaded on the next showing, and the stored selection for the current
        // mode is cleared.
        firstLoad = true
        selectedCount = 0
        if (selectMode == 1) singleIndex = -1
        // The cleared value is -1 for no index in single mode and 0 for no count in other modes.
        sourceProvider?.setSelected(selectMode, if (selectMode == 1) -1 else 0)
    }

    fun switchMode(mode: Int) {
        selectMode = mode
        firstLoad = true
        // Pending taps refer to positions in the old mode's list, so they are dropped, and the
        // height follows the new mode's item count before that list is loaded.
        selectedMap.clear()
        singleIndex = if (mode == 1) sourceProvider?.getSelected(1) ?: -1 else -1
        sourceProvider?.getItems(mode)?.let { updateHeight(it.size) }
        selectedCount = sourceProvider?.getSelected(mode)!!
    }

    override fun onDismiss() {
        callback?.onDismissed()
        super.onDismiss()
    }

    /**
     * Pending states go onto the beans first; then the same value, the index in single mode or the
     * count otherwise, is saved in the source and passed to the callback.
     */
    override fun onOk() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.forEach {
                val key = it.key
                val value = it.value
                val bean = paramsAdapter.data[key] as AlliancePramsItemBean
                bean.isSelect = value
            }
            selectedMap.clear()
        }
        sourceProvider?.setSelected(selectMode,
            if (selectMode == 1) singleIndex else selectedCount)
        callback?.onSelected(if (selectMode == 1) singleIndex else selectedCount)
    }

    /**
     * Only pending states and counters are reset; beans and the source keep the confirmed choice
     * until onOk.
     */
    override fun onReset() {
        if (selectMode == 1) singleIndex = -1
        selectedCount = 0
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
        // The list for the current mode is loaded only on the first showing or after switchMode or
        // reset; otherwise refresh rereads the stored choice.
        if (firstLoad) {
            paramsAdapter.setList(sourceProvider?.getItems(selectMode))
            firstLoad = false
        } else refresh()
    }
}
