/*
 * Holds the search-list screen state and builds the signed match-attribute request.
 * loadMatchAttributes reads the user id from the key-value store and picks the keyword from
 * goodBean. It then signs and serializes the parameters and sends them to the repository inside
 * viewModelScope. Error text reaches messageLiveData.
 */
package com.quavovik.home.search.list

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SearchLookGoodBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class SearchListViewModel(val repository: SearchListRepository) : BaseViewModel() {
    var cursor: String? = ""
    var label: String? = ""
    var index = 0
    var total = 0
    var goodBean: SearchLookGoodBean? = null

    var key: String? = null
    var title: String? = ""

    private val checkedMap: MutableMap<String, Boolean> = mutableMapOf()

    val titleOrEmpty: String get() = title ?: ""

    /**
     * Reads false when key is null, empty or unset; writes under such a key are silently dropped.
     */
    var checked: Boolean
        get() = !key.isNullOrEmpty() && checkedMap[key] == true
        set(checked) {
            val k = key
            if (!k.isNullOrEmpty()) {
                checkedMap[k] = checked
            }
        }

    fun trackClickArea(name: String) {
        val param = HashMap<String, Any>()
        param["clickarea"] = name
        AnalyticsHelper.track("es_search_for_clickarea", param)
    }

    fun loadMatchAttributes() {
        val store = KvStore.getInstance().getStore()
        val userId = store.getString("user_id", "") ?: ""
        val good = goodBean ?: return

        // Only a non-null empty cateid selects the name, as null == true is false. Example: cateid
        // "" and name "shoes" give source "11" and keyword "shoes". A null cateid gives source
        // "10" and keyword "".
        val useNameAsKeyword = good.cateid?.isEmpty() == true
        val map = HashMap<String, Any>().apply {
            put("encryptUserId", userId)
            put("source", if (useNameAsKeyword) "11" else "10")
            put("keyword", if (useNameAsKeyword) (good.name ?: "") else (good.cateid ?: ""))
            put("timestamp", System.currentTimeMillis())
            // The sign is computed before "sign" itself is put, so it covers only the four fields
            // above.
            val sign = SignUtils.getInstance().generateObjectSign(this)
            put("sign", sign)
        }
        val jsonStr = JSONObject(map as Map<*, *>).toString()
        val body = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        viewModelScope.launch {
            repository.requestMatchAttribute(body, {
                // postValue delivers the error text to observers on the main thread.
                messageLiveData.postValue(it)
            }, {
                // 可选：处理请求成功
            })
        }
    }
}
