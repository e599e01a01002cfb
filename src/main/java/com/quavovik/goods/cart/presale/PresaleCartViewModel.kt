/*
 * Backs a presale cart screen. Orders, each with its sizes, are flattened into displayItems for a
 * MultiTypeAdapter, and selection methods change isSelect flags, notify adapter positions and
 * update the count and all-selected LiveData. Outside edit mode, each selection change ends in
 * syncSelected, which rebuilds selectedOrders from the flags and asks the repository for a
 * deposit. Network calls run on Dispatchers.IO through the repository, which posts results into
 * the StateLiveData fields. isEditing decides which rows may be selected: in edit mode every row
 * can be, otherwise rows with a nonzero carStatus or no stock are skipped.
 */
package com.quavovik.goods.cart.presale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.DataState
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.goods.bean.CartBinderEmptyBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSizeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class PresaleCartViewModel(
    private val repository: PresaleViewModel
) : RequestViewModel() {

    /**
     * Set back to 1 when refreshState is 1 or 2, and raised by one before the request when
     * refreshState is 3.
     */
    private var pageNo = 1
    private val pageSize = 20
    /** Follows the last list response: true once the page it answered came back empty. */
    private val hasNoMore get() = listLiveData.value?.getDataState() == DataState.STATE_EMPTY
    /**
     * Read by almost every selection method and by syncSelected, which does nothing while it is
     * true. applyEditMode should run after it changes so that flags and rows match the new mode.
     */
    var isEditing = false
    private var editPosition = 0

    /**
     * displayItems holds these same instances, so a flag changed through either list is seen in
     * both.
     */
    private val orders = mutableListOf<PresaleOrderBean>()
    /**
     * Holds copies of orders whose preSizeInfo is narrowed to the chosen sizes. It is refilled by
     * buildSelectedOrders or selectSingleSize and read by syncCart, submitSelected and
     * deleteSelected.
     */
    val selectedOrders = ArrayList<PresaleOrderBean>()
    /**
     * Laid out per order as header, its sizes, then a tail. For example, orders with 2 and 1 sizes
     * give [O1, S, S, Tail, O2, S, Tail].
     */
    val displayItems = ArrayList<Any>()

    var viewMode = 2

    val listLiveData = StateLiveData<List<PresaleOrderBean>>()
    val submitCheckoutLiveData = StateLiveData<PresaleDepositBean>()
    val submitLiveData = StateLiveData<String>()
    val sizeLiveData = StateLiveData<Any>()
    val cartLiveData = StateLiveData<Any>()

    val selectedCountLiveData = MutableLiveData<Int>()
    val totalPriceLiveData = MutableLiveData<Double>()
    val allSelectedLiveData = MutableLiveData<Boolean>()

    var keyword: String = ""

    fun setEditPosition(position: Int) {
        editPosition = position
    }

    /**
     * Outside edit mode an unavailable order counts as covered. With 3 orders, 2 selected and 1
     * out of stock, the result is true outside edit mode and false in it.
     */
    private fun updateAllSelected() {
        var selectedCount = 0
        var noStockCount = 0
        orders.forEach { order ->
            if (order.isSelect) {
                selectedCount++
            }
            if (order.carStatus != 0 || order.isOutOfStock) {
                noStockCount++
            }
        }
        val allSelected = if (isEditing) {
            orders.size == selectedCount
        } else {
            orders.size == selectedCount + noStockCount
        }
        allSelectedLiveData.postValue(allSelected)
    }

    /**
     * Matches each selected copy back to its live order by goodsNo and batchId, then removes sizes
     * by id from both displayItems and the order.
     */
    fun deleteSelected(adapter: MultiTypeAdapter): Boolean {
        selectedOrders.forEach { selectedOrder ->
            val order = findOrder(selectedOrder.goodsNo ?: "", selectedOrder.batchId) ?: return@forEach
            for (j in selectedOrder.preSizeInfo.size - 1 downTo 0) {
                val size = findSize(order, selectedOrder.preSizeInfo[j].id)
                if (size != null) {
                    displayItems.remove(size)
                    (order.preSizeInfo as MutableList<PresaleSizeBean>).remove(size)
                }
            }
            // Once every size is gone, the tail sits right after the header, so the tail is
            // removed at header index + 1 and then the header itself.
            if (order.preSizeInfo.isEmpty()) {
                // the item right after an order header is its tail item
                val sizeIndex = displayItems.indexOf(order)
                displayItems.removeAt(sizeIndex + 1)
                displayItems.remove(order)
                orders.remove(order)
            }
        }
        var isEmpty = false
        // Returns true when nothing is left and shows the empty placeholder instead.
        if (displayItems.size == 0) {
            displayItems.add(CartBinderEmptyBean())
            isEmpty = true
        }
        // Clears every remaining flag, resets the counter and, outside edit mode, syncs the now
        // empty selection.
        selectAll(false, adapter)
        allSelectedLiveData.postValue(false)
        adapter.notifyDataSetChanged()
        return isEmpty
    }

    /**
     * Resets only the LiveData and selectedOrders. The isSelect flags on rows are left unchanged.
     */
    fun clearSelection() {
        allSelectedLiveData.postValue(false)
        selectedOrders.clear()
        selectedCountLiveData.postValue(0)
        totalPriceLiveData.postValue(0.0)
    }

    /**
     * When leaving edit mode, sizes that are unavailable lose their selection, and the rest that
     * are still selected are counted.
     */
    fun applyEditMode(adapter: MultiTypeAdapter) {
        var selectedCount = 0
        orders.forEach { order ->
            order.preSizeInfo.forEach { size ->
                if (!isEditing) {
                    if (size.isSelect && order.carStatus == 0 && !size.isOutOfStock) {
                        selectedCount++
                    } else {
                        size.isSelect = false
                    }
                } else if (size.isSelect) {
                    selectedCount++
                }
                // Recomputes the header flag from its sizes after each size is checked.
                updateOrderSelect(order)
            }
        }

        // Every header and size row is rebound with isEditing as the payload. indexOf finds the
        // same instance because displayItems holds the objects themselves.
        displayItems.forEach { item ->
            if (item is PresaleOrderBean) {
                if ((item.carStatus != 0 || item.isOutOfStock) && !isEditing) {
                    item.isSelect = false
                }
                item.isEdit = isEditing
                adapter.notifyItemChanged(displayItems.indexOf(item), isEditing)
            }
            if (item is PresaleSizeBean) {
                // A size's carStatus is the one copied from its order in addOrders.
                if ((item.carStatus != 0 || item.isOutOfStock) && !isEditing) {
                    item.isSelect = false
                }
                item.isEdit = isEditing
                adapter.notifyItemChanged(displayItems.indexOf(item), isEditing)
            }
        }
        selectedCountLiveData.postValue(selectedCount)
        updateAllSelected()
        syncSelected()
    }

    fun trackClick(clickarea: String) {
        val param = HashMap<String, String>()
        param["clickarea"] = clickarea
        AnalyticsHelper.track("shopping_cart", param)
    }

    /**
     * index follows the displayItems layout: header, then each size, then one extra step for the
     * tail. With sizes 2 and 1 the headers are at 0 and 4. This only matches when displayItems was
     * built by addOrders in the order of orders.
     */
    fun selectAll(select: Boolean, adapter: MultiTypeAdapter) {
        var selectedCount = 0
        var index = 0
        orders.forEach { order ->
            if (isEditing || order.carStatus == 0 && !order.isOutOfStock) {
                order.isSelect = select
                adapter.notifyItemChanged(index, 1)
            }
            index++
            order.preSizeInfo.forEach { size ->
                if (isEditing || order.carStatus == 0 && !size.isOutOfStock) {
                    // When selecting, only sizes not already selected are added to the count; when
                    // clearing, only sizes currently selected are subtracted.
                    if (size.isSelect != select) {
                        selectedCount++
                    }
                    size.isSelect = select
                    adapter.notifyItemChanged(index, 1)
                }
                index++
            }
            index++
        }

        selectedCountLiveData.postValue(0)
        updateSelectedCount(select, selectedCount)
        syncSelected()
    }

    /**
     * Reads the current value, treating null as 0, and adds or subtracts count.
     */
    fun updateSelectedCount(selected: Boolean, count: Int) {
        if (selected) {
            val newCount = (selectedCountLiveData.value ?: 0) + count
            selectedCountLiveData.postValue(newCount)
        } else {
            val newCount = (selectedCountLiveData.value ?: 0) - count
            selectedCountLiveData.postValue(newCount)
        }
    }

    /**
     * The size update and its result in sizeLiveData are handled by the repository.
     */
    fun checkSize(bean: PresaleSizeBean) {
        setPage(1)
        viewModelScope.launch(Dispatchers.IO) {
            repository.updatePresaleSize(bean, sizeLiveData)
        }
    }

    /**
     * position is the header's adapter index, and its sizes follow at position + 1 onward. index
     * grows for skipped sizes too, so the positions stay aligned. For example, a header at 4 has
     * sizes at 5 and 6.
     */
    fun selectHeader(selected: Boolean, position: Int, header: PresaleOrderBean, adapter: MultiTypeAdapter) {
        header.isSelect = selected
        var selectedCount = 0
        var index = 0
        header.preSizeInfo.forEach { size ->
            if (isEditing || !size.isOutOfStock) {
                if (size.isSelect != selected) {
                    selectedCount++
                }
                size.isSelect = selected
                adapter.notifyItemChanged(position + index + 1, 1)
            }
            index++
        }
        updateAllSelected()
        updateSelectedCount(selected, selectedCount)
        syncSelected()
    }

    /**
     * On refresh both lists are cleared, and a null or empty page shows the placeholder and
     * returns 1.
     */
    fun addOrders(isRefresh: Boolean, orders: MutableList<PresaleOrderBean>?): Int {
        if (isRefresh) {
            this.orders.clear()
            displayItems.clear()
            if (orders.isNullOrEmpty()) {
                displayItems.add(CartBinderEmptyBean())
                return displayItems.size
            }
        }
        // A size is out of stock when num <= 0, and an order when all its sizes are. all() is true
        // on an empty list, so an order with no sizes is out of stock.
        orders?.forEach { order ->
            order.preSizeInfo.forEach { size ->
                size.isOutOfStock = size.num <= 0
            }
            order.isOutOfStock = order.preSizeInfo.all { it.isOutOfStock }
        }

        val startSize = displayItems.size
        // On a non-refresh call orders must not be null, because !! throws NullPointerException.
        if (orders!!.isEmpty()) {
            return 0
        }
        this.orders.addAll(orders)
        // each order is followed by its sizes and a tail item
        orders.forEach { order ->
            order.isEdit = isEditing
            displayItems.add(order)
            order.preSizeInfo.forEach { size ->
                size.price = order.discountPrice
                size.carStatus = order.carStatus
                size.isEdit = isEditing
                size.batch_id = order.batchId
                displayItems.add(size)
            }
            displayItems.add(CartBinderTailBean())
        }

        // Returns the number of rows added. Orders with 2 and 1 sizes add 4 + 3 = 7.
        return displayItems.size - startSize
    }

    /**
     * Returns the first order with this goodsNo and batchId, or null if none matches.
     */
    fun findOrder(goodsNo: String, batchId: Int): PresaleOrderBean? {
        orders.forEach { order ->
            if (order.goodsNo == goodsNo && order.batchId == batchId) {
                return order
            }
        }
        return null
    }

    /**
     * For refreshState 3, if the last page came back empty, it calls setPage(4), posts error code
     * 1 and sends no request. Any other value reloads the current pageNo.
     */
    fun loadOrders(refreshState: Int) {
        setPage(refreshState)
        if (refreshState == 1 || refreshState == 2) {
            pageNo = 1
        } else if (refreshState == 3) {
            if (hasNoMore) {
                setPage(4)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                return
            }
            pageNo++
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadOrderPage(pageNo, pageSize, keyword, listLiveData)
        }
    }

    /**
     * Positions out of range and rows that are not sizes are ignored. The count changes by exactly
     * 1, so callers should pass only real changes of state.
     */
    fun selectSize(position: Int, selected: Boolean, adapter: MultiTypeAdapter) {
        if (position < displayItems.size) {
            val item = displayItems[position]
            if (item is PresaleSizeBean) {
                item.isSelect = selected
                val order = findOrder(item.goodsNo ?: "", item.batch_id) ?: return
                updateOrderSelect(order)
                adapter.notifyItemChanged(displayItems.indexOf(order), 1)
                updateAllSelected()
                syncSelected()
                updateSelectedCount(selected, 1)
            }
        }
    }

    /**
     * Fills selectedOrders with one copy of the parent order holding only this size and returns 1.
     * It returns 0 for a bad position, a non-size row or a missing parent, and in that last case
     * selectedOrders is left empty.
     */
    fun selectSingleSize(position: Int): Int {
        if (position >= displayItems.size) return 0
        val item = displayItems[position]
        if (item !is PresaleSizeBean) {
            return 0
        }
        try {
            selectedOrders.clear()
            val parentOrder = findOrder(item.goodsNo ?: "", item.batch_id) ?: return 0
            val newSizeList = ArrayList<PresaleSizeBean>()
            newSizeList.add(item)
            parentOrder.copy().run {
                this.preSizeInfo = newSizeList
                selectedOrders.add(this)
            }
            return selectedOrders.size
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Uses the same rules as selectAll. Orders with no chosen size are skipped, and the result
     * counts orders, not sizes: order A with s1 chosen and order B with none give 1 entry holding
     * [s1].
     */
    fun buildSelectedOrders(): Int {
        selectedOrders.clear()
        if (orders.isEmpty()) return 0
        try {
            orders.forEach { order ->
                if (isEditing || order.carStatus == 0 && !order.isOutOfStock) {
                    val sizes = ArrayList<PresaleSizeBean>()
                    order.preSizeInfo.forEach { size ->
                        if (isEditing || !size.isOutOfStock) {
                            if (size.isSelect) {
                                sizes.add(size)
                            }
                        }
                    }
                    if (sizes.isNotEmpty()) {
                        order.copy().run {
                            this.preSizeInfo = sizes
                            selectedOrders.add(this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return selectedOrders.size
    }

    /**
     * Sends selectedOrders as it stands, one JSON object per size, without rebuilding it first.
     */
    fun syncCart() {
        val cartArray = JSONArray()
        selectedOrders.forEach { order ->
            order.preSizeInfo.forEach { size ->
                val jsonObject = JSONObject()
                jsonObject.put("goodsNo", order.goodsNo)
                jsonObject.put("batchId", order.batchId)
                jsonObject.put("num", size.carNum)
                jsonObject.put("id", size.id)
                jsonObject.put("goods_size", size.size)
                cartArray.put(jsonObject)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.syncCartSelection(cartArray, cartLiveData)
        }
    }

    /**
     * Rebuilds the selection and requests the deposit with the same JSON shape as syncCart.
     */
    fun syncSelected() {
        if (isEditing) {
            return
        }

        buildSelectedOrders()
        val jsonArray = JSONArray()
        selectedOrders.forEach { order ->
            order.preSizeInfo.forEach { size ->
                val jsonObject = JSONObject()
                jsonObject.put("goodsNo", order.goodsNo)
                jsonObject.put("batchId", order.batchId)
                jsonObject.put("num", size.carNum)
                jsonObject.put("id", size.id)
                jsonObject.put("goods_size", size.size)
                jsonArray.put(jsonObject)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadDeposit(jsonArray, submitCheckoutLiveData)
        }
    }

    /**
     * Sends selectedOrders as it stands, so it should be built before this call.
     */
    fun submitSelected() {
        setPage(1)
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitSelectedOrders(selectedOrders, submitLiveData)
        }
    }

    /**
     * A header is selected only when every size that counts in this mode is selected. Sizes that
     * don't count are ignored, so an order whose sizes all don't count, or that has none, ends up
     * selected.
     */
    fun updateOrderSelect(order: PresaleOrderBean) {
        order.preSizeInfo.forEach { size ->
            if (isEditing || !size.isOutOfStock) {
                if (!size.isSelect) {
                    order.isSelect = false
                    return
                }
            }
        }
        order.isSelect = true
    }

    fun hasNoMoreData(): Boolean {
        return hasNoMore
    }

    /**
     * Only the first comma-separated term is saved: "a,b" saves "a". Null or blank input is
     * skipped.
     */
    fun trackKeywords(keywords: String?) {
        if (keywords.isNullOrBlank()) {
            return
        }
        val words = keywords.split(",".toRegex()).toTypedArray()
        AnalyticsHelper.saveAppKeyEntrance(words[0])
    }

    /**
     * Returns the first size in the order with this id, or null if there is none.
     */
    fun findSize(order: PresaleOrderBean, sizeId: Long): PresaleSizeBean? {
        order.preSizeInfo.forEach { size ->
            if (size.id == sizeId) {
                return size
            }
        }
        return null
    }

}
