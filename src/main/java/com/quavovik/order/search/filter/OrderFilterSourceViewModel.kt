/*
 * Loads a user's source word list for the chosen source type into memory, then can replace a local
 * DAO table with that list. requestSources should complete before cacheSources, because caching
 * writes whatever sources holds at that moment. Success beans carry code 1 for a load and code 2
 * for a cache write, so one observer can tell them apart.
 */
package com.quavovik.order.search.filter

import androidx.lifecycle.viewModelScope
import app.orderhistory.GoodSourceDao
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OrderFilterSourceViewModel(
        val repository: OrderFilterSourceRepository
) : BaseViewModel() {

    val userId = KvStore.getInstance().store.getString("user_id", "")
    //来源 booking: 预订, alloc: 分配, brand: 品牌
    var sourceType: String? = ""
    var keyword: String? = ""
    var initialized = true

    val sources by lazy { ArrayList<String>() }

    override fun onDestroyed() {
        sources.clear()
    }

    fun requestSources() {
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        // A null or unknown sourceType maps to 0; for example, "goodsno" sends 4.
        params["type"] = when(sourceType) {
            "booking" -> 1
            "alloc" -> 2
            "brand" -> 3
            "goodsno" -> 4
            else -> 0
        }
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers userId, type and timestamp, so it has to be added after them.
        params["sign"] = SignUtils.instance().generateObjectSign(params)
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.collectSources(params, { message ->
                loadingLiveData.postValue(false)
                messageLiveData.postValue(message)
            },{ list ->
                sources.addAll(list)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }

    /**
     * Concatenates userId and sourceType: "u1" and "brand" give "u1brand", and a null sourceType
     * appends "null".
     */
    val cacheKey: String
        get() = userId + sourceType

    fun cacheSources(sourceDao: GoodSourceDao) {
        viewModelScope.launch {
            flow {
                // The table is cleared first so that afterwards it holds only the current
                // in-memory list.
                sourceDao.clearAll()
                sources.forEach {
                    sourceDao.insert(it)
                }
                emit(true)
            }.flowOn(Dispatchers.IO)
                .catch{
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it.message.toString()))
                }.collect{
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                }
        }
    }
}
