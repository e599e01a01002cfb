/*
 * Holds the member index screen's state. UI actions go through dispatcher into one shared flow.
 * Load and Filter actions are combined into a UiState that flags when the pending filter differs
 * from the loaded parameters. Load actions also drive a paging stream that restarts for each new
 * parameter set. Separate one-shot requests fetch the member name and record points, posting
 * loading, message and result LiveData.
 */
package com.quavovik.member.ui.index

import app.analytics.AnalyticsHelper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberRecordPointBean
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.storage2.KvStore

class MemberIndexViewModel constructor(
    val repository: MemberIndexRepository
) : BaseViewModel(), LifecycleObserver {

    var flag: Boolean = false

    private val userId = KvStore.getInstance().getStore().getString("user_id", "")

    val userInfo = KvStore.getInstance().getStore().getString("userInfo", "")

    var order = ""

    var categoryId: String = ""

    val nameLiveData = SingleLiveData<String>()

    val pointLiveData = SingleLiveData<MemberRecordPointBean>()

    private val actionFlow = MutableSharedFlow<MemberAction>()

    /**
     * emit suspends, so each action is sent from its own coroutine; with no replay, an action
     * emitted while nothing collects actionFlow is lost.
     */
    val dispatcher: (MemberAction) -> Unit = { action ->
        viewModelScope.launch { actionFlow.emit(action) }
    }

    /**
     * Each side first emits parameters built at collection time, so the first UiState shows no
     * difference; if a Filter later carries cid "3" while the load still has cid "", the third
     * field becomes true.
     */
    val stateFlow = combine(
        actionFlow.filterIsInstance<MemberAction.Load>()
            .distinctUntilChanged()
            .onStart { emit(MemberAction.Load(buildQueryParams())) },
        actionFlow.filterIsInstance<MemberAction.Filter>()
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 1)
            .onStart { emit(MemberAction.Filter(buildQueryParams())) },
        ::Pair
    ).map { (load, filter) ->
        UiState(load.loadParams, filter.filterParams, load.loadParams != filter.filterParams)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UiState())

    /**
     * transformLatest cancels the previous paging flow when a new distinct Load arrives; there is
     * no onStart here, so nothing pages until a Load is dispatched.
     */
    val pagingFlow = actionFlow.filterIsInstance<MemberAction.Load>().distinctUntilChanged().transformLatest { action ->
        emitAll(pagingFor(action.loadParams))
    }.cachedIn(viewModelScope)

    private fun pagingFor(loadParams: HashMap<String, Any>) = repository.pagingFlow(loadParams)

    /**
     * Query parameters built from the current flag, sort order and category.
     */
    fun buildQueryParams(): HashMap<String, Any> = hashMapOf(
        "flag" to flag,
        "sort" to if (order != "") "point" else "",
        "order" to order,
        "cid" to categoryId
    )

    fun loadMemberData() {
        if (!checkNetwork(1)) return
        // Both callbacks clear the loading flag, so it is reset on failure as well as success.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.fetchData({
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }, {
                loadingLiveData.postValue(false)
                nameLiveData.postValue(it)
            })
        }
    }

    fun loadRecordPoints() {
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val params = hashMapOf<String, Any>(
            "userId" to (userId ?: ""),
            "timestamp" to System.currentTimeMillis()
        )
        // The sign is computed over userId and timestamp before it is put into the same map, so it
        // does not cover itself.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            repository.fetchPagedData(params, {
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }, {
                loadingLiveData.postValue(false)
                pointLiveData.postValue(it)
            })
        }
    }

    /**
     * 埋点点击事件
     */
    fun trackClick(name: String) {
        // Each click is recorded under "member_home" with the given name as clickarea.
        AnalyticsHelper.track("member_home", HashMap<String, String>().apply {
            put("clickarea", name)
        })
    }
}
