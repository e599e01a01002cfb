/*
 * Loads pages of goods and a recommendation list from the server through ApiRepository and reports
 * the results on live data. onStartLoad must run first to set the repository, or both request
 * coroutines end without sending anything. loadGoods builds and signs a request map and launches a
 * coroutine, and handleGoodsResponse parses the body into goodsLiveData. fetchRecommendation and
 * handleRecommendResponse fill successList and post a success or error tagged TYPE_REFRESH.
 * pageNo, pageAdvanced and noMoreData are shared by the request and response paths, so a failed
 * page load can step pageNo back. openGoodsDetail records a source label and routes to the goods
 * page.
 */
package com.quavovik.group.finish

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.group.bean.GroupGoodsBean
import com.quavovik.group.bean.GroupSuccessBean
import com.quavovik.group.repository.ApiRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore
import java.util.ArrayList
import java.util.HashMap

class GroupFinishViewModel : BaseMvvmViewModel2() {
    companion object {
        /**
         * These codes are passed to setPage and used as tags on posted errors and successes;
         * TYPE_REFRESH also tags the network-unavailable errors of recommendations.
         */
        private const val TYPE_REFRESH = 1
        private const val TYPE_LOAD_GOODS = 2
        private const val TYPE_PREPARED = 3
        /**
         * loadGoods sets page to this instead of TYPE_PREPARED when a prepared load is refused
         * because the last page came back empty.
         */
        private const val TYPE_EMPTY = 4
        private const val TYPE_LOAD_MORE = 5
    }

    /**
     * Created on first access by GoodsLiveDataFactory; it receives each parsed page, including an
     * empty one.
     */
    val goodsLiveData by lazy(GoodsLiveDataFactory)
    /**
     * Starts at 1. TYPE_REFRESH and TYPE_LOAD_GOODS reset it to 1, and TYPE_PREPARED and
     * TYPE_LOAD_MORE move it forward before the request is built.
     */
    private var pageNo = 1
    /**
     * Sent as the rows parameter of each goods request.
     */
    private var pageSize = 20
    /**
     * Set from the last goods response. It is true when the response parsed to an empty list,
     * which stops further prepared and load-more requests.
     */
    private var noMoreData = false
    /**
     * True while a request that advanced pageNo has not yet produced a parsed list, so
     * rollbackPage knows whether to undo the increment.
     */
    private var pageAdvanced = false
    /**
     * Filled by handleRecommendResponse; the same list instance is cleared and refilled on each
     * response that has data.
     */
    val successList by lazy(SuccessListFactory)
    private var source = ""

    override fun onStartLoad() {
        repository = ApiRepository()
    }

    /**
     * With isRefresh, only page is set and no request is made. Otherwise the call does the same as
     * loadGoods, and its result is dropped.
     */
    fun load(currentType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            page = currentType
            return
        }
        loadGoods(currentType)
    }

    /**
     * Returns false when the request is refused up front and true once a coroutine has been
     * launched. Any other type code, such as TYPE_EMPTY, skips the when, leaves pageNo as it is
     * and requests the current page.
     */
    fun loadGoods(currentType: Int): Boolean {
        page = currentType
        // A refused TYPE_LOAD_MORE posts nothing, while every other refusal posts an error tagged
        // TYPE_LOAD_GOODS.
        when (currentType) {
            TYPE_REFRESH, TYPE_LOAD_GOODS -> {
                if (isNetworkUnavailable()) {
                    _errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(TYPE_LOAD_GOODS, ""))
                    return false
                }
                pageNo = 1
            }

            TYPE_PREPARED -> {
                if (noMoreData) {
                    page = TYPE_EMPTY
                    _errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(TYPE_LOAD_GOODS, ""))
                    return false
                }
                if (isNetworkUnavailable()) {
                    _errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(TYPE_LOAD_GOODS, ""))
                    return false
                }
                pageNo++
            }

            TYPE_LOAD_MORE -> {
                if (noMoreData) return false
                pageNo++
            }
        }

        // Example: with pageNo 2, TYPE_LOAD_MORE sets pageNo to 3 and pageAdvanced to true. If the
        // response fails, rollbackPage returns pageNo to 2, so the next load-more asks for page 3
        // again.
        pageAdvanced = currentType == TYPE_PREPARED || currentType == TYPE_LOAD_MORE
        val userId = KvStore.getInstance().store.getString("user_id", "")
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["page"] = pageNo
        map["rows"] = pageSize
        map["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId, page, rows and timestamp before sign itself is put in
        // the map.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            // Ends the coroutine without a request while repository is still null.
            val repo = repository as ApiRepository? ?: return@launch
            // A flow error rolls the page back and is posted tagged TYPE_LOAD_GOODS.
            repo.fetchPost("appapinew/queryMoreGroupProduct.do", map)?.catch { throwable ->
                rollbackPage()
                postError(TYPE_LOAD_GOODS, throwable)
            }?.collect {
                handleGoodsResponse(it)
            }
        }

        return true
    }

    /**
     * The finally block always calls rollbackPage, but a parsed list clears pageAdvanced first. So
     * only a failure (success false, missing data, or an exception) steps pageNo back.
     */
    private fun handleGoodsResponse(body: ResponseBody) {
        try {
            val result = body.string()
            val jsonObject = JSONObject(result)
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                // A missing or JSON-null data field is reported as an error with a fixed message,
                // not as an empty page.
                if (!jsonObject.has("data") || jsonObject["data"] === JSONObject.NULL) {
                    _errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(TYPE_LOAD_GOODS, "data字段不存在"))
                    return
                }
                val array = jsonObject.getJSONArray("data")
                val resultList = ArrayList<GroupGoodsBean>()
                for (i in 0 until array.length()) {
                    // Items that Gson turns into null are dropped, so the posted list can be
                    // shorter than the array.
                    val bean = GsonUtils.fromJson(
                        array[i].toString(),
                        GroupGoodsBean::class.java
                    ) as GroupGoodsBean?
                    if (bean != null) {
                        resultList.add(bean)
                    }
                }
                noMoreData = resultList.isEmpty()
                pageAdvanced = false
                goodsLiveData.postValue(resultList)
                return
            }
            // When success is false, the server's msg is posted. A missing msg or success key
            // throws, and the catch reports the exception message instead.
            _errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    TYPE_LOAD_GOODS,
                    jsonObject.getString("msg")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            _errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    TYPE_LOAD_GOODS,
                    e.message.toString()
                )
            )
        } finally {
            rollbackPage()
        }
    }

    private fun rollbackPage() {
        if (pageAdvanced) pageNo--
        pageAdvanced = false
    }

    fun getSource() = source

    /**
     * Loading is posted as true only after the network check passes. Each later path sets it back
     * to false, either in the finally block or in the flow catch.
     */
    fun fetchRecommendation() {
        if (isNetworkUnavailable()) {
            _errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(TYPE_REFRESH, ""))
            return
        }
        _loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().store.getString("user_id", "")
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        // Here the timestamp goes in as a string, while loadGoods puts it in as a Long.
        map["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            val repo = repository as ApiRepository? ?: return@launch
            repo.fetchPost("appapinew/recommendationResult.do", map)?.catch { throwable ->
                _loadingLiveData.postValue(false)
                postError(TYPE_REFRESH, throwable)
            }?.collect {
                handleRecommendResponse(it)
            }
        }
    }

    /**
     * Results replace successList, so a refresh shows each plan once.
     */
    fun handleRecommendResponse(body: ResponseBody) {
        try {
            val result = body.string()
            val jsonObject = JSONObject(result)
            val isSuccess = jsonObject.getBoolean("success")
            if (isSuccess) {
                // When data is absent, successList keeps its earlier contents and msg is posted as
                // an error.
                if (jsonObject.has("data")) {
                    val array = jsonObject.getJSONArray("data")
                    successList.clear()
                    for (i in 0 until array.length()) {
                        val bean =
                            GsonUtils.fromJson(array[i].toString(), GroupSuccessBean::class.java)
                        successList.add(bean)
                    }
                    // An empty data array is reported as an error with an empty message, not as a
                    // success.
                    if (successList.isEmpty()) {
                        _errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(TYPE_REFRESH, ""))
                        return
                    }
                    _successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(TYPE_REFRESH, ""))
                    return
                } else {
                    _errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            TYPE_REFRESH,
                            jsonObject.getString("msg")
                        )
                    )
                }
            } else {
                _errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(
                        TYPE_REFRESH,
                        jsonObject.getString("msg")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    TYPE_REFRESH,
                    e.message.toString()
                )
            )
        } finally {
            _loadingLiveData.postValue(false)
        }
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun openGoodsDetail(goods_no: String) {
        try {
            // The source is written before navigating, so it stays stored even if the routing call
            // then throws.
            KvStore.getInstance().store.putString("umeng/look_up_source", "团购专区")
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goods_no)
            // goods_no is wrapped in a JSON object and passed as the json_params string; any
            // exception here is printed and swallowed.
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
