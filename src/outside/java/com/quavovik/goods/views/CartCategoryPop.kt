/*
 * Shows a grid popup of category items in which taps are staged first and are written to the items
 * only when confirmed. A click toggles an entry in selectionMap and adjusts selectedCount. onOk
 * copies the staged values into the items, saves the count in dataSource.selectedCountMap under
 * currentKey and reports it to the listener, while onReset stages every item as unselected.
 * setCurrentKey and resetSelection mark the data dirty so the next onEnterEnd reloads
 * categoryList; otherwise onEnterEnd drops the staged taps and restores the saved count.
 */
package com.quavovik.goods.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import cartadapter.CartCategoryAdapter
import cartmodel.CartCategoryData
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartCategoryItemBean

class CartCategoryPop(context: Context, private var dataSource: CartCategoryData?, private val listener: CartCategoryListener)
    : BaseParamsPop(context) {

    /**
     * Key under which this popup's count is read from and saved to selectedCountMap.
     */
    private var currentKey: Int = 0
    /**
     * Number of selected items, staged taps included; it starts from the saved count for
     * currentKey and is saved back by onOk and resetSelection.
     */
    private var selectedCount = 0
    /**
     * Staged state by adapter position; a position missing from the map keeps the item's own
     * isSelect.
     */
    private var selectionMap: HashMap<Int, Boolean>
    /**
     * When true, the next onEnterEnd replaces the adapter's list with categoryList from
     * dataSource.
     */
    private var dataDirty: Boolean = true
    private lateinit var paramsAdapter: CartCategoryAdapter

    init {
        selectionMap = HashMap()
        touchable = true
        width = -1
        height = com.blankj.utilcode.util.ConvertUtils.dp2px(133f)
        setupRecycler()
    }

    fun setupRecycler() {
        val layoutManager = GridLayoutManager(context, columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = CartCategoryAdapter(R.layout.adapter_cart_category_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_time_item)
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            // Toggle the pending selection of the clicked item
            if (selectionMap.containsKey(position)) {
                // The first tap on a position starts from the item's isSelect, and later taps flip
                // the staged value. Example: an item with isSelect true is tapped, so it is staged
                // false and the count drops by one; a second tap stages it true and the count goes
                // back up.
                selectionMap[position] = selectionMap[position] != true
            } else {
                val time = adapter.data[position] as CartCategoryItemBean
                selectionMap[position] = !time.isSelect
            }
            // Both branches redraw only the tapped cell, each with its own payload.
            if (selectionMap[position] == true) {
                selectedCount++
                paramsAdapter.notifyItemChanged(position, 1)
            } else {
                selectedCount--
                paramsAdapter.notifyItemChanged(position, "1")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelection() {
        if (selectionMap.isNotEmpty()) {
            selectionMap.clear()
        }
        // Falls back to 0 when there is no dataSource, no map or no saved entry for currentKey.
        selectedCount = dataSource?.selectedCountMap?.get(currentKey) ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    fun resetSelection() {
        // Zeroes the count and saves 0 for currentKey; the item list itself is reloaded on the
        // next onEnterEnd because of the dirty flag.
        dataDirty = true
        selectedCount = 0
        dataSource?.categoryList?.let { updateHeight(it.size) }
        dataSource?.selectedCountMap?.set(currentKey, selectedCount)
    }

    fun setCurrentKey(currentKey: Int) {
        // Switching keys marks the data dirty and loads that key's saved count, or 0 if there is
        // none.
        this.currentKey = currentKey
        dataDirty = true
        dataSource?.categoryList?.let { updateHeight(it.size) }
        selectedCount = dataSource?.selectedCountMap?.get(this.currentKey) ?: 0
    }

    override fun onDismiss() {
        // The listener is told about the dismissal before the base class handles it.
        listener.onDismissed()
        super.onDismiss()
    }

    override fun onOk() {
        if (selectionMap.isNotEmpty()) {
            val iterator = selectionMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                val value = entry.value
                // Keys are adapter positions, so they must still match the adapter's list;
                // onEnterEnd clears the map whenever it replaces that list.
                val time: CartCategoryItemBean = paramsAdapter.data[key] as CartCategoryItemBean
                time.select = value
            }
            selectionMap.clear()
        }
        // The count is saved under currentKey even when nothing was staged, then passed to the
        // listener.
        dataSource?.selectedCountMap?.set(currentKey, selectedCount)
        listener.onConfirmed(selectedCount)
    }

    override fun onReset() {
        // Stages everything as off without touching the items, so nothing is kept until onOk.
        // Example: items 0 and 2 are selected and item 1 is staged on; the first loop stages 1
        // off, the second stages 0 and 2 off, and the count is 0.
        selectedCount = 0
        val upadateIterator = selectionMap.iterator()
        while (upadateIterator.hasNext()) {
            val entry = upadateIterator.next()
            if (entry.value) {
                selectionMap[entry.key] = false
                paramsAdapter.notifyItemChanged(entry.key, "1")
            }
        }

        var i = 0
        // Covers selected items that have no staged entry yet.
        for (time in paramsAdapter.data) {
            if (time.isSelect) {
                selectionMap[i] = false
                paramsAdapter.notifyItemChanged(i, "1")
            }
            i++
        }
    }

    override fun onEnterEnd() {
        // When dirty, staged clicks are dropped and the list is loaded fresh. Otherwise only staged
        // clicks are dropped and the grid is redrawn.
        if (dataDirty) {
            selectionMap.clear()
            paramsAdapter.setList(dataSource?.categoryList)
            dataDirty = false
        } else {
            refreshSelection()
        }
    }

    /**
     * Callbacks to the owner: one on dismissal and one on confirm, with the confirmed count.
     */
    interface CartCategoryListener {
        fun onDismissed()
        fun onConfirmed(count: Int)
    }
}
