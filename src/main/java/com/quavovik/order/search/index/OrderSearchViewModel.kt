/*
 * Holds the state of an order search filter screen: one mutable OrderSearchPramsBean of criteria,
 * seven option lists fetched from the repository, and one selected index per list. initSearchData
 * sends a signed request, appends the returned options to the lists and posts success. The UI then
 * picks a list with setCategory and reads or changes it through getListByCategory, selectOption
 * and applySelection, which keep the params and stored indices in step. Date pickers call
 * setDateType before setDateValue, and checkDateRange validates both date pairs. getFilterSummary
 * reads labels through the stored indices, so the lists must be loaded first.
 */
package com.quavovik.order.search.index

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.common.util.DateUtils
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.bean.OrderSearchSelectBean
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository's collectSearch supplies the option lists; messageLiveData, loadingLiveData and
 * successLiveData come from BaseViewModel and carry every result this class reports.
 */
class OrderSearchViewModel @Inject constructor(
    val repository: SearchIndexer,
) : BaseViewModel() {
    /**
     * Category codes 1 to 7 select orderType, errorState, childAccount, isRestartBooking,
     * shopName, isRelateAllocPlan and allocPlanState in that order; 0, the value after reset,
     * matches none of them.
     */
    private var category: Int = 0
    /**
     * Codes 1 to 4 mean booking start, booking end, feedback start and feedback end; setDateValue
     * reads this field rather than taking a parameter.
     */
    private var dateType: Int = 0
    /**
     * Only stored and returned by its getter; nothing else in this class reads it.
     */
    private var extraIndex: Int = 0
    
    /**
     * Each index points into its matching list. selectOption and applySelection write it,
     * getSelectedIndex returns it and getFilterSummary uses it to look up a label, so it must stay
     * within that list's bounds.
     */
    private var orderTypeIndex: Int = 0
    private var errorStateIndex: Int = 0
    private var childAccountIndex: Int = 0
    private var restartBookingIndex: Int = 0
    private var shopNameIndex: Int = 0
    private var relateAllocPlanIndex: Int = 0
    private var allocPlanStateIndex: Int = 0
    
    /**
     * Starts empty and is filled only by the success callback of initSearchData. getListByCategory
     * returns this same instance, so the isSelect flags a caller sees are the ones selectOption
     * and reset change.
     */
    val orderTypeList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    val abnormalStatusList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    val childList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    val reorderList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    val shopNameList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    val linkPackProgrammeList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    val packProgrammeStatusList by lazy {
        ArrayList<OrderSearchSelectBean>()
    }
    
    /**
     * Every access uses a safe call, so after onDestroyed sets this to null the setters silently
     * do nothing and the getters return null or "".
     */
    private var searchParams: OrderSearchPramsBean? = OrderSearchPramsBean()
    /**
     * Read once when the view model is built, with "" as the default, and then sent with each
     * initSearchData request.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "")
    
    /**
     * Checks the booking pair first and then the feedback pair. Each pair passes when both ends
     * are empty, or when both are set and the start is not later than the end. The first failure
     * posts one message and returns false. For example, a booking start with an empty booking end
     * reports the missing end time and skips the feedback checks. A null searchParams returns
     * true.
     */
    fun checkDateRange(): Boolean {
        searchParams?.apply {
            if (!TextUtils.isEmpty(bookingStartDate)) {
                if (TextUtils.isEmpty(bookingEndDate)) {
                    messageLiveData.postValue("结束时间不能为空")
                    return false
                } else if (DateUtils.isAfterMinute(bookingStartDate, bookingEndDate)) {
                    messageLiveData.postValue("开始时间不能大于结束时间")
                    return false
                }
            } else {
                // The start is empty, so a lone end date is an error that reports the missing
                // start time.
                if (!TextUtils.isEmpty(bookingEndDate)) {
                    messageLiveData.postValue("开始时间不能为空")
                    return false
                }
            }
            if (!TextUtils.isEmpty(feedbackStartDate)) {
                if (TextUtils.isEmpty(feedbackEndDate)) {
                    messageLiveData.postValue("结束时间不能为空")
                    return false
                } else if (DateUtils.isAfterMinute(feedbackStartDate, feedbackEndDate)) {
                    messageLiveData.postValue("开始时间不能大于结束时间")
                    return false
                }
            } else {
                if (!TextUtils.isEmpty(feedbackEndDate)) {
                    messageLiveData.postValue("开始时间不能为空")
                    return false
                }
            }
        }
        return true
    }
    
    // Marks the option matching value as selected; falls back to the first option when none matches
    fun selectOption(category: Int, value: String): String {
        // Returns the chosen label, or "" for a category outside 1 to 7, in which case nothing
        // changes. Other items' isSelect flags are not cleared here. When no value matches, the
        // fallback reads element 0, so the list must not be empty.
        var selected = ""
        var found = false
        when (category) {
            1 -> {
                // For example, with values "", "1" and "2" and an argument of "2", element 2 is
                // flagged, its label is returned and orderTypeIndex becomes 2. An argument of "9"
                // falls back to element 0.
                for (index in orderTypeList.indices) {
                    if (value == orderTypeList[index].value) {
                        orderTypeList[index].isSelect = true
                        // A null label is returned as "" but still counts as a match.
                        selected = orderTypeList[index].label ?: ""
                        orderTypeIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    orderTypeList[0].isSelect = true
                    selected = orderTypeList[0].label ?: ""
                    orderTypeIndex = 0
                }
            }
            2 -> {
                for (index in abnormalStatusList.indices) {
                    if (value == abnormalStatusList[index].value) {
                        abnormalStatusList[index].isSelect = true
                        selected = abnormalStatusList[index].label ?: ""
                        errorStateIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    abnormalStatusList[0].isSelect = true
                    selected = abnormalStatusList[0].label ?: ""
                    errorStateIndex = 0
                }
            }
            3 -> {
                for (index in childList.indices) {
                    if (value == childList[index].value) {
                        childList[index].isSelect = true
                        selected = childList[index].label ?: ""
                        childAccountIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    childList[0].isSelect = true
                    selected = childList[0].label ?: ""
                    childAccountIndex = 0
                }
            }
            4 -> {
                for (index in reorderList.indices) {
                    if (value == reorderList[index].value) {
                        reorderList[index].isSelect = true
                        selected = reorderList[index].label ?: ""
                        restartBookingIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    reorderList[0].isSelect = true
                    selected = reorderList[0].label ?: ""
                    restartBookingIndex = 0
                }
            }
            5 -> {
                for (index in shopNameList.indices) {
                    if (value == shopNameList[index].value) {
                        shopNameList[index].isSelect = true
                        selected = shopNameList[index].label ?: ""
                        shopNameIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    shopNameList[0].isSelect = true
                    selected = shopNameList[0].label ?: ""
                    shopNameIndex = 0
                }
            }
            6 -> {
                for (index in linkPackProgrammeList.indices) {
                    if (value == linkPackProgrammeList[index].value) {
                        linkPackProgrammeList[index].isSelect = true
                        selected = linkPackProgrammeList[index].label ?: ""
                        relateAllocPlanIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    linkPackProgrammeList[0].isSelect = true
                    selected = linkPackProgrammeList[0].label ?: ""
                    relateAllocPlanIndex = 0
                }
            }
            7 -> {
                for (index in packProgrammeStatusList.indices) {
                    if (value == packProgrammeStatusList[index].value) {
                        packProgrammeStatusList[index].isSelect = true
                        selected = packProgrammeStatusList[index].label ?: ""
                        allocPlanStateIndex = index
                        found = true
                        break
                    }
                }
                if (!found) {
                    packProgrammeStatusList[0].isSelect = true
                    selected = packProgrammeStatusList[0].label ?: ""
                    allocPlanStateIndex = 0
                }
            }
        }
        return selected
    }
    
    fun setDateType(dateType: Int) {
        this.dateType = dateType
    }
    
    fun getDateType(): Int {
        return dateType
    }
    
    /**
     * Returns "" for codes outside 1 to 4, and null when searchParams is null or the field is
     * unset.
     */
    fun getDateValue(dateType: Int): String? {
        return when (dateType) {
            1 -> searchParams?.bookingStartDate
            2 -> searchParams?.bookingEndDate
            3 -> searchParams?.feedbackStartDate
            4 -> searchParams?.feedbackEndDate
            else -> ""
        }
    }
    
    /**
     * Uses the stored dateType, so setDateType must run first; any other code is ignored. Both
     * booking dates also force timeType to "0", while feedback dates leave it alone.
     */
    fun setDateValue(date: String) {
        when (dateType) {
            1 -> {
                searchParams?.timeType = "0"
                searchParams?.bookingStartDate = date
            }
            2 -> {
                searchParams?.timeType = "0"
                searchParams?.bookingEndDate = date
            }
            3 -> {
                searchParams?.feedbackStartDate = date
            }
            4 -> {
                searchParams?.feedbackEndDate = date
            }
            else -> {
            
            }
        }
    }
    
    fun setExtraIndex(extraIndex: Int) {
        this.extraIndex = extraIndex
    }
    
    fun getExtraIndex(): Int {
        return extraIndex
    }
    
    fun getCategory(): Int {
        return category
    }
    
    /**
     * The sign is generated over userId and timestamp before the "sign" key is added, so it does
     * not cover itself.
     */
    fun initSearchData() {
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = userId ?: ""
        paramsMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign
        // Loading is shown before the coroutine starts and is hidden in both callbacks, so every
        // request ends with the indicator off.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.collectSearch(paramsMap,
            
                {
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(it)
                }, success = {
                    loadingLiveData.postValue(false)
                    it.orderType?.let {
                        orderTypeList.addAll(it)
                    }
                    it.shopNames?.let {
                        shopNameList.addAll(it)
                    }
                    it.isReorder?.let {
                        reorderList.addAll(it)
                    }
                    it.abnormalStatus?.let {
                        abnormalStatusList.addAll(it)
                    }
                    it.childList?.let {
                        childList.addAll(it)
                    }
                    it.packProgrammeStatus?.let {
                        packProgrammeStatusList.addAll(it)
                    }
                    it.isLinkPackProgramme?.let {
                        linkPackProgrammeList.addAll(it)
                    }
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                })
        }
    }
    
    /**
     * Maps codes 1 to 4 to string keys in the same order getFilterValue uses for its fields; any
     * other code gives "".
     */
    fun getTypeKey(type: Int): String {
        var key = ""
        when (type) {
            1 -> {
                key = "booking"
            }
            2 -> {
                key = "alloc"
            }
            3 -> {
                key = "brand"
            }
            4 -> {
                key = "goodsno"
            }
        }
        return key
    }
    
    fun getSearchParams(): OrderSearchPramsBean? {
        return searchParams
    }
    
    /**
     * Code 1 reads bookingStore, 2 allocStore, 3 goodsBrand and 4 goodsNoKeyword; a null field or
     * any other code gives "".
     */
    fun getFilterValue(type: Int): String {
        var key = ""
        when (type) {
            1 -> {
                return searchParams?.bookingStore ?: ""
            }
            2 -> {
                return searchParams?.allocStore ?: ""
            }
            3 -> {
                return searchParams?.goodsBrand ?: ""
            }
            4 -> {
                return searchParams?.goodsNoKeyword ?: ""
            }
        }
        return key
    }
    
    /**
     * Returns 0 for an unknown category. That is the same as the default index, so callers cannot
     * tell the two apart.
     */
    fun getSelectedIndex(category: Int): Int {
        var index = 0
        when (category) {
            1 -> index = orderTypeIndex
            2 -> index = errorStateIndex
            3 -> index = childAccountIndex
            4 -> index = restartBookingIndex
            5 -> index = shopNameIndex
            6 -> index = relateAllocPlanIndex
            7 -> index = allocPlanStateIndex

        }
        return index
    }
    
    /**
     * Keeps the given reference, so later setters change the caller's object; passing null turns
     * the setters into no-ops, just as onDestroyed does.
     */
    fun setSearchParams(searchParams: OrderSearchPramsBean?) {
        this.searchParams = searchParams
    }
    
    fun setCategory(category: Int) {
        this.category = category
    }
    
    /**
     * Writes into the category chosen by setCategory. It stores the label, not the option value,
     * and records the index that getFilterSummary later reads. It does not touch isSelect flags,
     * and categories outside 1 to 7 change nothing.
     */
    fun applySelection(label: String?, index: Int) {
        when (category) {
            1 -> {
                searchParams?.orderType = label
                orderTypeIndex = index
            }
            2 -> {
                searchParams?.errorState = label
                errorStateIndex = index
            }
            3 -> {
                searchParams?.childAccount = label
                childAccountIndex = index
            }
            4 -> {
                searchParams?.isRestartBooking = label
                restartBookingIndex = index
            }
            5 -> {
                searchParams?.shopName = label
                shopNameIndex = index
            }
            6 -> {
                searchParams?.isRelateAllocPlan = label
                relateAllocPlanIndex = index
            }
            7 -> {
                searchParams?.allocPlanState = label
                allocPlanStateIndex = index
            }
            else -> {
            
            }
        }
    }
    
    /**
     * Returns the live list for codes 1 to 7; any other code gets a new empty list that is not
     * linked to this view model.
     */
    fun getListByCategory(category: Int): ArrayList<OrderSearchSelectBean> {
        var list = ArrayList<OrderSearchSelectBean>()
        when (category) {
            1 -> {
                list = orderTypeList
            }
            2 -> {
                list = abnormalStatusList
            }
            3 -> {
                list = childList
            }
            4 -> {
                list = reorderList
            }
            5 -> {
                list = shopNameList
            }
            6 -> {
                list = linkPackProgrammeList
            }
            7 -> {
                list = packProgrammeStatusList
            }
        }
        return list
    }
    
    /**
     * Joins the set criteria with commas in a fixed order. The seven select fields are only
     * checked for being non-empty; the text shown comes from the list label at the stored index.
     * For example, orderKeyword "A1" plus orderType set with orderTypeIndex 2 gives "A1," followed
     * by element 2's label. A null label is appended as "null".
     */
    fun getFilterSummary(): String {
        val summaryBuilder = StringBuilder()
        searchParams?.apply {
            if (!orderKeyword.isNullOrEmpty()) {
                summaryBuilder.append(orderKeyword).append(",")
            }
            if (!consigneeName.isNullOrEmpty()) {
                summaryBuilder.append(consigneeName).append(",")
            }
            
            if (!consigneePhone.isNullOrEmpty()) {
                summaryBuilder.append(consigneePhone).append(",")
            }
            
            if (!goodsNoKeyword.isNullOrEmpty()) {
                summaryBuilder.append(goodsNoKeyword).append(",")
            }
            
            if (!sizeKeyword.isNullOrEmpty()) {
                summaryBuilder.append(sizeKeyword).append(",")
            }
            if (!orderType.isNullOrEmpty()) {
                // Needs orderTypeList to hold an element at orderTypeIndex; it throws if the list
                // has not been loaded.
                summaryBuilder.append(orderTypeList[orderTypeIndex].label).append(",")
            }
            if (!bookingStartDate.isNullOrEmpty()) {
                summaryBuilder.append(bookingStartDate).append(",")
            }
            if (!bookingEndDate.isNullOrEmpty()) {
                summaryBuilder.append(bookingEndDate).append(",")
            }
            if (!bookingStore.isNullOrEmpty()) {
                summaryBuilder.append(bookingStore).append(",")
            }
            
            if (!allocStore.isNullOrEmpty()) {
                summaryBuilder.append(allocStore).append(",")
            }
            
            if (!goodsBrand.isNullOrEmpty()) {
                summaryBuilder.append(goodsBrand).append(",")
            }
            
            if (!wangName.isNullOrEmpty()) {
                summaryBuilder.append(wangName).append(",")
            }
            
            if (!errorState.isNullOrEmpty()) {
                summaryBuilder.append(abnormalStatusList[errorStateIndex].label).append(",")
            }
            
            if (!childAccount.isNullOrEmpty()) {
                summaryBuilder.append(childList[childAccountIndex].label).append(",")
            }
            
            if (!isRestartBooking.isNullOrEmpty()) {
                summaryBuilder.append(reorderList[restartBookingIndex].label).append(",")
            }
            
            if (!shopName.isNullOrEmpty()) {
                summaryBuilder.append(shopNameList[shopNameIndex].label).append(",")
            }
            if (!isRelateAllocPlan.isNullOrEmpty()) {
                summaryBuilder.append(linkPackProgrammeList[relateAllocPlanIndex].label).append(",")
            }
            if (!allocPlanState.isNullOrEmpty()) {
                summaryBuilder.append(packProgrammeStatusList[allocPlanStateIndex].label).append(",")
            }
            if (!feedbackStartDate.isNullOrEmpty()) {
                summaryBuilder.append(feedbackStartDate).append(",")
            }
            if (!feedbackEndDate.isNullOrEmpty()) {
                summaryBuilder.append(feedbackEndDate).append(",")
            }
        }
        // Drops the trailing comma, so "A1,X," becomes "A1,X"; when no criteria are set the result
        // is "".
        if (summaryBuilder.isNotEmpty()) {
            summaryBuilder.deleteCharAt(summaryBuilder.length - 1)
        }
        return summaryBuilder.toString()
    }
    
    /**
     * Returns every index and code to 0, clears the flags and replaces the params, but keeps the
     * loaded option lists so no new request is needed.
     */
    fun reset() {
        category = 0
        dateType = 0
        extraIndex = 0
        orderTypeIndex = 0
        errorStateIndex = 0
        childAccountIndex = 0
        restartBookingIndex = 0
        shopNameIndex = 0
        relateAllocPlanIndex = 0
        allocPlanStateIndex = 0
        orderTypeList.forEach {
            it.isSelect = false
        }
        abnormalStatusList.forEach {
            it.isSelect = false
        }
        childList.forEach {
            it.isSelect = false
        }
        reorderList.forEach {
            it.isSelect = false
        }
        shopNameList.forEach {
            it.isSelect = false
        }
        linkPackProgrammeList.forEach {
            it.isSelect = false
        }
        packProgrammeStatusList.forEach {
            it.isSelect = false
        }
        // The params are swapped for a fresh empty bean, so a caller still holding the old
        // reference from getSearchParams no longer affects this view model.
        searchParams = null
        searchParams = OrderSearchPramsBean()
    }
    
    /**
     * Leaves searchParams null and every list empty. After this, setters do nothing,
     * getFilterSummary returns "", and selectOption throws if no match is found, because its
     * fallback reads element 0 of an empty list.
     */
    override fun onDestroyed() {
        searchParams = null
        orderTypeList.clear()
        abnormalStatusList.clear()
        childList.clear()
        reorderList.clear()
        shopNameList.clear()
        linkPackProgrammeList.clear()
        packProgrammeStatusList.clear()
    }
}
