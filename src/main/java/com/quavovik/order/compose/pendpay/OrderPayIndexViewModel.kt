/*
 * Tracks the pending-payment tab state: a category list for each shop, the selected shop and three
 * tab flags. loadOrders builds a signed request from the stored userId and a timestamp. On success
 * the repository callback replaces cateList and posts success index 1; on failure it posts error
 * index 1. Refresh events either lower one shop's count in place and post its row position, or
 * reset the tabs and reload. selectShopIndex is only meaningful once cateList has been filled by a
 * successful load.
 */
package com.quavovik.order.compose.pendpay

import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.OrderPendCateBean
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.event.OrderTabRefreshEvent
import mapper.GoodsTypeMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.storage2.KvStore

class OrderPayIndexViewModel @Inject constructor(
    val repository: OrderPayRepository,
) : BaseViewModel() {
    val cateList: MutableList<OrderPendCateBean> by lazy {
        mutableListOf()
    }
    var selectedShop: String? = null
    var selectedIndex = 0
    val positionLiveData: SingleLiveData<Int> by lazy {
        SingleLiveData()
    }
    var searchParams: OrderSearchPramsBean? = OrderSearchPramsBean()
    var notRefreshOrder = false

    /**
     * Starts with only the first of three tabs selected; resetTabs replaces it with all three
     * cleared.
     */
    var tabSelected = booleanArrayOf(true, false, false)
        private set

    override fun onCleared() {
        cateList.clear()
        super.onCleared()
    }

    fun resetTabs() {
        tabSelected = booleanArrayOf(false, false, false)
    }

    fun loadOrders() {
        loadingLiveData.postValue(true)
        if (!checkNetwork(1)) {
            return
        }

        val params = HashMap<String, Any>()
        val userId = KvStore.getInstance().getPrefs().getString("user_id", "")
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId and timestamp before "sign" is put into the map, so the
        // sign is not part of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.fetchPendCateList(params, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, {
                // Clearing before addAll replaces the previous categories instead of appending to
                // them.
                cateList.clear()
                cateList.addAll(it)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }

    /**
     * Marks and returns the first bean whose shop equals selectedShop, or -1 when no bean matches,
     * including when the list is still empty.
     */
    fun selectShopIndex(): Int {
        cateList.forEach {
            if (it.shop == selectedShop) {
                it.isSelect = true
                return cateList.indexOf(it)
            }
        }
        return -1
    }

    /**
     * When goodsType is positive it is mapped to a shop name; a positive reduceNum then adjusts
     * counts locally, and otherwise the list reloads, with tabs reset unless the event asks not to
     * refresh. The return value is always "".
     */
    fun onRefreshEvent(event: OrderTabRefreshEvent): String {
        if (event.goodsType > 0) {
            selectedShop = GoodsTypeMapper.toShopName(event.goodsType)

            if (event.reduceNum > 0) {
                reduceShopNum(event.reduceNum)
            } else {
                notRefreshOrder = event.isNotRefreshOrder
                if (!notRefreshOrder) {
                    resetTabs()
                }
                loadOrders()
            }
        } else {
            resetTabs()
            loadOrders()
        }
        return ""
    }

    fun reduceShopNum(reduceNum: Int) {
        // Ensures that only the first bean matching selectedShop is changed, even if later beans
        // share that shop.
        var update = false
        cateList.forEachIndexed {
            index: Int, bean: OrderPendCateBean ->
            if (bean.shop == selectedShop && !update) {
                update = true
                // With num 5 and reduceNum 2, num becomes 3 and the row index is posted for a
                // partial update. With num 2 and reduceNum 2 the result is 0, so tabs reset and
                // the list reloads instead.
                if (bean.num - reduceNum > 0) {
                    bean.num = bean.num - reduceNum
                    positionLiveData.postValue(index)
                } else {
                    resetTabs()
                    loadOrders()
                }
            }
        }
    }
}
