/*
 * Holds the state of the member sign-in screen and drives its three requests through
 * MemberSignRepository: the month calendar, the task tabs and today's sign-in. Each request is
 * built as a parameter map that carries userId and a timestamp, and is then signed with SignUtils.
 * Results land in monthList, weekList, tabList and signResult. The view is then told to read them:
 * dataLoadedLiveData for the calendar, and successLiveData with codes 2 and 3 for tabs and
 * sign-in. The codes 1, 2 and 3 are also passed to checkNetwork and to the error beans, so the
 * view can tell which request failed. After a successful sign-in, refreshTodayStatus patches
 * today's entry in both lists in place and pushes payload updates to the adapters.
 */
package com.quavovik.member.ui.sign

import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberSignBean
import com.quavovik.member.bean.MemberSignResultBean
import com.quavovik.member.bean.MemberSignTabBean
import kotlinx.coroutines.launch
import app.storage2.KvStore
import app.common.util.DateUtils

class MemberSignViewModel(
    val repository: MemberSignRepository
) : BaseViewModel(), LifecycleObserver {
    var isSignDone = false
    private var userId: String? = ""
    var selectedTabIndex = 0
    var selectedModuleId = "0"
    var monthOffset = 0
    var pendingTabIndex = 0
    var isSignDataLoaded = false
    var signResult: MemberSignResultBean? = null
    val monthList = ArrayList<MemberSignBean>()
    val weekList = ArrayList<MemberSignBean>()
    val tabList = ArrayList<MemberSignTabBean>()
    val toastLiveData: SingleLiveData<String> by lazy { SingleLiveData() }
    val dataLoadedLiveData: SingleLiveData<Boolean> by lazy { SingleLiveData() }
    init {
        // The user id is read once, at construction; a later change in KvStore is not picked up by
        // this instance.
        userId = KvStore.getInstance().store.getString("user_id", "")
    }
    /**
     * Each loop stops at the first entry flagged isToday 1. It passes that entry's position with a
     * payload, which routes the adapter to bindPayloadItem rather than a full rebind. If a list
     * has no such entry, that adapter is not notified.
     */
    fun refreshTodayStatus(weekAdapter: MemberSignCalendarAdapter, monthAdapter: MemberSignCalendarAdapter) {
        var idx = 0
        for (month in monthList) {
            if (month.isToday == 1) {
                month.status = 1
                monthAdapter.notifyItemChanged(idx, 1)
                break
            }
            idx++
        }
        idx = 0
        for (week in weekList) {
            if (week.isToday == 1) {
                week.status = 1
                weekAdapter.notifyItemChanged(idx, 1)
                break
            }
            idx++
        }
    }
    fun loadSignCalendar() {
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        // index 0 goes into the request, index 1 is posted to the view
        val dates = DateUtils.getMonthLabels(monthOffset)
        toastLiveData.postValue(dates[1])
        params["date"] = dates[0] ?: ""
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The signature must be computed after every other parameter is in the map, since the map
        // is what gets signed; the sign entry itself is added last.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            repository.loadSignList(monthOffset, params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }) { result, weeks, months, isMonthChange ->
                loadingLiveData.postValue(false)
                // Only the current month (offset 0) updates isSignDataLoaded from the repository's
                // flag; browsing other months leaves it unchanged.
                if (monthOffset == 0) {
                    this@MemberSignViewModel.isSignDataLoaded = isMonthChange
                }
                signResult = result as MemberSignResultBean
                monthList.clear()
                monthList.addAll(months)
                // The week strip is replaced only when the repository returns weeks, so paging to
                // another month keeps the previous week entries.
                if (weeks.isNotEmpty()) {
                    weekList.clear()
                    weekList.addAll(weeks)
                }
                dataLoadedLiveData.postValue(true)
            }
        }
    }
    fun loadSignTabs() {
        if (!checkNetwork(2)) return
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            repository.loadSignTabs(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }) {
                tabList.clear()
                tabList.addAll(it)
                // The loop does not break, so selectedTabIndex ends on the last tab whose
                // taskModule text equals selectedModuleId. If no tab matches, the previous index
                // is kept.
                if (!TextUtils.isEmpty(selectedModuleId)) {
                    var idx = 0
                    for (tab in tabList) {
                        if (selectedModuleId == "${tab.taskModule}") {
                            selectedTabIndex = idx
                        }
                        idx++
                    }
                }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            }
        }
    }

    fun signToday() {
        if (!checkNetwork(3)) return
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["type"] = 1
        params["timestamp"] = System.currentTimeMillis()
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            repository.loadSignCalendar(params, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
            }) {
                loadingLiveData.postValue(false)
                this@MemberSignViewModel.isSignDataLoaded = true
                // The response value is cast to Int and added to the points. For example,
                // currentPoint 100 with a response of 5 becomes 105, and signDays goes up by one.
                // If no calendar result has loaded yet, nothing is updated.
                signResult?.let { result ->
                    result.currentPoint = result.currentPoint + (it as Int)
                    result.signDays = result.signDays + 1
                }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
            }
        }
    }

    override fun onDestroyed() {
        // Drops the cached calendar data so it is not held once the view is gone.
        signResult = null
        weekList.clear()
        monthList.clear()
    }

}
