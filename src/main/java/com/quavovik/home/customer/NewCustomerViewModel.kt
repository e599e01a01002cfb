/*
 * Holds the state behind the new-customer screen: the tab list, the preset search words and the
 * current search word. requestTabs signs a request, appends the fetched categories after a
 * built-in first tab and posts success index 1. submitSearch updates the word and logs an
 * analytics event.
 */
package com.quavovik.home.customer

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.NewCustomerTabItemBean
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.storage2.KvStore

class NewCustomerViewModel @Inject constructor(
    val repository: CustomerRepository
) :
    BaseViewModel() {
    /**
     * Read once, when the view model is created.
     */
    private var userId: String? =
        KvStore.getInstance().store.getString("user_id", "")
    val tabs by lazy {
        arrayListOf(NewCustomerTabItemBean("精选推荐", 0))
    }
    val shadedWords by lazy {
        arrayListOf<String>()
    }
    var searchWord = ""
        private set
    var fitmentParams: String? = ""

    fun requestTabs() {
        val params = hashMapOf<String, Any>(
            "userId" to userId.orEmpty(),
            "timestamp" to System.currentTimeMillis()
        )
        val sign = SignUtils.getInstance().generateObjectSign(params)
        // The sign is computed before it is added to the map, so it covers only userId and
        // timestamp.
        params["sign"] = sign
        viewModelScope.launch {
            repository.fetchCustomers(params, { msg ->
                messageLiveData.postValue(msg)
            }, {result ->
                tabs.addAll(result)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }

    fun loadShadedWords() {
        shadedWords.clear()
        val set = KvStore.getInstance().store.getStringSet("appKeyShadedWords", setOf())
        set?.let {
            shadedWords.addAll(it.toList())
            // The first stored word becomes the default search word; when there are no words it is
            // reset to empty.
            searchWord = if (shadedWords.isNotEmpty()) shadedWords[0] else ""
        }
    }

    fun submitSearch(type: Int, name: String) {
        this.searchWord = name
        val argMap = hashMapOf<String, Any>()
        argMap["troll_sell_mouth"] = "新客专区底纹词"
        argMap["search_for_a"] = name
        AnalyticsHelper.EventTracker.track(
            if (type == 1) "shading_words_click" else "function_project",
            argMap
        )
    }

    override fun onDestroyed() {
        tabs.clear()
        shadedWords.clear()
    }
}
