/*
 * Holds the state of a paged, filterable orders list and loads it through a repository on an IO
 * coroutine. Callers set the filter fields and selection indexes, and resetFilters clears them and
 * reloads. loadPage turns a position code into a page number before fetching into ordersLiveData.
 * When a fetch completes, isEmpty records whether the returned rows were empty, and that flag
 * stops later load-more calls. updateOrders merges a fetched page into orders and normalises each
 * order's products to two entries.
 */
package com.quavovik.alliance.orders

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.quavovik.alliance.bean.AllianceFilterBean
import com.quavovik.alliance.bean.AllianceOrdersBean
import com.quavovik.alliance.bean.AllianceOrdersListBean
import com.quavovik.alliance.bean.AllianceOrdersProperty
import com.quavovik.alliance.bean.AlliancePramsItemBean
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.StateLiveData
import app.session.PushRouter

class AllianceOrdersViewModel : RequestViewModel() {
    /**
     * Set after each fetch completes; it is true only when the response has a non-null rows list
     * that is empty.
     */
    var isEmpty = false
    var status = 0
    var filterChanged = false
    /**
     * Set true when a fetch starts; this class resets it only when a load-more is skipped, not
     * when a fetch finishes.
     */
    var isLoadingMore = false
        private set
    var offset: Int = 0
    private val repository = AllianceOrdersRepository()
    var canLoad: Boolean = true
    val orders = ArrayList<AllianceOrdersBean>()
    /**
     * resetFilters clears the selection flags on these lists; nothing in this class fills them.
     */
    val paramItems: ArrayList<AlliancePramsItemBean> by lazy { ArrayList<AlliancePramsItemBean>() }
    val propertyItems: ArrayList<AllianceOrdersProperty> by lazy { ArrayList<AllianceOrdersProperty>() }
    val statusItems = arrayListOf(
        AlliancePramsItemBean("1", "未开始", false),
        AlliancePramsItemBean("2", "抢购中", false)
    )

    var selectedStatusIndex = -1
    var selectedTypeIndex = -1
    var selectedSortIndex = -1
    var selectedCategory: String = ""
    var searchTerm: String = ""
    var queryText: String = ""
        private set
    var orderStatus: String = ""
    /**
     * One-based page number sent to the repository; loadPage resets or advances it.
     */
    private var pageNum = 1
    private val pageSize = 20
    val ordersLiveData = StateLiveData<AllianceOrdersListBean>()
    val filterLiveData = StateLiveData<List<String>>()
    val propertyLiveData = StateLiveData<List<AllianceOrdersProperty>>()
    var sortField = ""
    var channel: String = ""
    /**
     * Read once at construction; a null result is sent as an empty string when logging.
     */
    private val storageKey = AnalyticsHelper.consumeAppKeyEntrance()
    var typeTag: String? = ""
    var categoryName: String? = ""


    /**
     * Clears every filter and selection, keeps the given search text (null becomes empty), and
     * reloads from the first page.
     */
    fun resetFilters(search: String?) {
        offset = 0
        searchTerm = ""
        orderStatus = ""
        queryText = search ?: ""
        selectedStatusIndex = -1
        selectedTypeIndex = -1
        selectedSortIndex = -1
        pageNum = 1
        propertyItems.forEach { if (it.isSelect) it.isSelect = false }
        paramItems.forEach { if (it.isSelect) it.isSelect = false }
        statusItems.forEach { if (it.isSelect) it.isSelect = false }
        loadPage(1)
    }

    fun updateOrders(isFirstPage: Boolean, newOrders: List<AllianceOrdersBean>?) {
        // The list is cleared before the null/empty check, so a first page with no orders still
        // empties it.
        if (isFirstPage) orders.clear()
        if (newOrders.isNullOrEmpty()) return

        for (order in newOrders) {
            order.countDownStartTime = TimeUtils.string2Millis(order.start_time)
            // True only if the start time lies strictly after the current clock at the moment of
            // merging.
            order.isWillStart =
                order.countDownStartTime - System.currentTimeMillis() > 0
            order.countDownEndTime = TimeUtils.string2Millis(order.end_time)
            val filtered = ArrayList<AllianceFilterBean>()
            val products = order.productList.toMutableList()
            // Fill the product list up to two entries, or trim it to the first two
            when {
                // With no products, two identical placeholder entries built from the order's id,
                // type and property are used.
                products.isEmpty() -> {
                    filtered.add(
                        AllianceFilterBean(
                            order.id,
                            order.hd_type,
                            order.goods_list_property,
                            true,
                            true
                        )
                    )
                    filtered.add(
                        AllianceFilterBean(
                            order.id,
                            order.hd_type,
                            order.goods_list_property,
                            true,
                            true
                        )
                    )
                }

                // A single product is stamped with the order's fields and padded with one
                // placeholder, giving two entries.
                products.size == 1 -> {
                    val product = products[0]
                    product.hd_id = order.id
                    product.hd_type = order.hd_type
                    product.type = order.goods_list_property
                    product.isInOrders = true
                    filtered.add(product)
                    filtered.add(
                        AllianceFilterBean(
                            order.id,
                            order.hd_type,
                            order.goods_list_property,
                            true,
                            true
                        )
                    )
                }

                else -> {
                    // With two or more products, only those at index 0 and 1 are stamped and kept;
                    // for example, five products leave two.
                    for (product in products) {
                        if (products.indexOf(product) < 2) {
                            product.hd_id = order.id
                            product.hd_type = order.hd_type
                            product.type = order.goods_list_property
                            product.isInOrders = true
                            filtered.add(product)
                        }
                    }
                }
            }
            // productList is replaced with the normalised list before all orders are appended.
            order.productList = filtered
        }
        orders.addAll(newOrders)
    }

    /**
     * Position codes: 1 or 2 restart at page 1; 3 and 5 advance pageNum unless the last response
     * was empty; any other value refetches the current pageNum. For example, with pageNum 2,
     * loadPage(3) requests page 3.
     */
    fun loadPage(position: Int) {
        page = position
        when (position) {
            1, 2 -> pageNum = 1
            3 -> {
                // After an empty last page, code 3 also sets page to 4 and posts loading false
                // before returning without a fetch.
                if (isEmpty) {
                    page = 4
                    loadingLiveData.postValue(false)
                    isLoadingMore = false
                    return
                }
                pageNum++
            }

            5 -> {
                if (isEmpty) {
                    isLoadingMore = false
                    return
                }
                pageNum++
            }
        }
        isLoadingMore = true
        launchIo(
            block = {
                repository.fetchOrdersList(
                    offset,
                    searchTerm,
                    orderStatus,
                    pageNum,
                    pageSize,
                    queryText,
                    ordersLiveData
                )
            },
            error = {
            },
            complete = {
                val pageState = ordersLiveData.value
                val data = pageState?.data as AllianceOrdersListBean?
                isEmpty = data?.rows != null && data.rows?.isEmpty() == true
                loadingLiveData.postValue(false)
            })
    }

    /**
     * Skips the call when the caller reports a load in progress; the flag comes from the caller,
     * not from isLoadingMore.
     */
    fun loadPageIfNotLoading(position: Int, isLoading: Boolean) {
        if (isLoading) return
        loadPage(position)
    }


    /**
     * Results arrive only through propertyLiveData.
     */
    fun loadProperties() {
        launchIo(
            block = {
                repository.fetchOrderProperties(propertyLiveData)
            },
            error = {
            },
            complete = {})
    }

    /**
     * Same pattern as loadProperties, delivering into filterLiveData.
     */
    fun loadFilters() {
        launchIo(
            block = {
               repository.fetchWarehouseNames(filterLiveData)
            },
            error = {
            },
            complete = {})

    }

    /**
     * A non-empty typeTag takes precedence and is logged via logSmsSendId; otherwise categoryName,
     * which may be null, goes to logEntrance.
     */
    fun saveSearchTag() {
        if (!TextUtils.isEmpty(this.typeTag)) {
            PushRouter.logSmsSendId(storageKey ?: "", typeTag)
            return
        }
        PushRouter.logEntrance(storageKey ?: "", categoryName)
    }
}
