/*
 * Runs home-screen network requests as coroutine flows and reports each outcome through an error
 * callback or a success callback rather than a return value. Every method builds a flow with
 * requestFlow that gets an API service from NetworkServiceHolder and emits one response. Thrown
 * exceptions go to handleError, and the collected response is checked. Five methods pass a typed
 * AacResultBean to handleResult, while loadShopCategories parses the raw ResponseBody itself. Each
 * method suspends until its flow completes, so it must be called from a coroutine.
 */
package com.quavovik.home.newindex

import app.api.HomeApi
import app.api.NetworkServiceHolder
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.common.bean.MainUIBean
import com.quavovik.home.bean.HomeCategoryBean
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.HomeTabResultBean
import com.quavovik.home.bean.SearchPlatListBean
import com.quavovik.home.bean.HomeCategoryItemBean
import com.quavovik.network.coroutines.HttpApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * requestFlow, handleError and handleResult come from ResponseHandler; this class keeps no fields,
 * so one instance can serve calls in any order.
 */
class NewIndexRepository : ResponseHandler() {

    /**
     * Posts map as a form and builds the category list by hand; success is called only when the
     * body has "success" true and a non-null "data" array.
     */
    suspend fun loadShopCategories(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (ArrayList<HomeCategoryBean>) -> Unit
    ) {
        requestFlow {
            val api = NetworkServiceHolder.getService<HttpApi>()
            emit(api.postForm("appnew/new/getShopCategory.do", map))
        }.catch { handleError(it, error) }.collect(object : FlowCollector<ResponseBody> {
            override suspend fun emit(value: ResponseBody) {
                try {
                    val jo = JSONObject(value.string())
                    if (jo.getBoolean("success")) {
                        // Treats both an absent key and an explicit JSON null as failure with a
                        // fixed message; without this check getJSONArray would throw and the
                        // caller would get the exception text instead.
                        if (!jo.has("data") || jo.get("data") === JSONObject.NULL) {
                            error.invoke("data字段不存在")
                            return
                        }
                        // A "data" value that is not an array throws here and is reported by the
                        // catch below.
                        val jArray = jo.getJSONArray("data")
                        val list: ArrayList<HomeCategoryBean> = arrayListOf()
                        for (i in 0 until jArray.length()) {
                            val json = jArray.getJSONObject(i)
                            val homeBean = JsonUtils.fromLocalJson(
                                json.toString(), HomeCategoryBean::class.java
                            )
                            // 将二级分类下的子项汇总到 itemList
                            val itemList: ArrayList<HomeCategoryItemBean> = arrayListOf()
                            // Flattens third-level items. For example, two children holding 3 and
                            // 2 items give an itemList of 5 items in that order. A child with null
                            // children adds nothing, and null homeBean.children leaves itemList
                            // empty.
                            homeBean.children?.forEach {
                                it.children?.let { it1 ->
                                    itemList.addAll(it1)
                                }
                            }
                            homeBean.itemList = itemList
                            list.add(homeBean)
                        }
                        // An empty "data" array still reaches success, with an empty list.
                        success.invoke(list)
                    } else {
                        // If "msg" is missing, getString throws, so the caller gets the exception
                        // message instead.
                        val msg = jo.getString("msg")
                        error.invoke(msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // String interpolation turns a null exception message into the text "null", so
                    // error always receives a non-null string.
                    error.invoke("${e.message}")
                }
            }
        })
    }

    /**
     * 获取首页数据
     */
    suspend fun loadHomeData(error: (String) -> Unit, success: (MainUIBean) -> Unit) {
        requestFlow {
            val api = NetworkServiceHolder.getService<HomeApi>()
            emit(api.queryHomeIndexBackList())
        }.catch {
            handleError(it, error)
        }.collect(object : FlowCollector<AacResultBean<MainUIBean>> {
            override suspend fun emit(value: AacResultBean<MainUIBean>) {
                // handleResult receives both callbacks and decides which one the AacResultBean
                // reaches.
                handleResult(value, success, error)
            }
        })
    }

    /**
     * 拼接参数 获取首页数据
     */
    suspend fun loadHomeDataByParams(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (ArrayList<SearchPlatListBean>) -> Unit
    ) {
        requestFlow {
            val api = NetworkServiceHolder.getService<HomeApi>()
            // Unlike the other requests, this one sends map through getHotSearchList and yields a
            // list of SearchPlatListBean.
            emit(api.getHotSearchList(map))
        }.catch {
            handleError(it, error)
        }.collect(object : FlowCollector<AacResultBean<ArrayList<SearchPlatListBean>>> {
            override suspend fun emit(value: AacResultBean<ArrayList<SearchPlatListBean>>) {
                handleResult(value, success, error)
            }
        })
    }

    /**
     * 以请求体获取首页数据
     */
    suspend fun loadHomeDataByBody(
        body: RequestBody,
        error: (String) -> Unit,
        success: (List<String>) -> Unit
    ) {
        requestFlow {
            val api = NetworkServiceHolder.getService<HomeApi>()
            emit(api.queryShadedWordsByUser(body))
        }.catch {
            handleError(it, error)
        }.collect(object : FlowCollector<AacResultBean<List<String>>> {
            override suspend fun emit(value: AacResultBean<List<String>>) {
                handleResult(value, success, error)
            }
        })
    }

    /**
     * 以请求体获取首页数据
     */
    suspend fun postHomeDataByBody(
        body: RequestBody,
        error: (String) -> Unit,
        success: (HomeTabResultBean) -> Unit
    ) {
        requestFlow {
            val api = NetworkServiceHolder.getService<HomeApi>()
            // Same body-based pattern as loadHomeDataByBody, but queryHomeTabList returns a single
            // HomeTabResultBean.
            emit(api.queryHomeTabList(body))
        }.catch {
            handleError(it, error)
        }.collect(object : FlowCollector<AacResultBean<HomeTabResultBean>> {
            override suspend fun emit(value: AacResultBean<HomeTabResultBean>) {
                handleResult(value, success, error)
            }
        })
    }

    /**
     * 拼接参数 获取首页数据
     */
    suspend fun postHomeDataByParams(
        map: HashMap<String, Any>,
        error: (String) -> Unit,
        success: (HomeMessageBean) -> Unit
    ) {
        requestFlow {
            val api = NetworkServiceHolder.getService<HomeApi>()
            emit(api.getMyMessages(map))
        }.catch {
            handleError(it, error)
        }.collect(object : FlowCollector<AacResultBean<HomeMessageBean>> {
            override suspend fun emit(value: AacResultBean<HomeMessageBean>) {
                handleResult(value, success, error)
            }
        })
    }
}
