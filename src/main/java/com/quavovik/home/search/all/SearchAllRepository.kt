/*
 * Sends three search-related POST requests through the inherited requestFlow and collects the one
 * response body each flow emits. Each result reaches the caller as a string through the onSuccess
 * or onError callback. Failures raised while the request runs are routed by catch to the inherited
 * handleError. The first two methods parse the body themselves, while matchAttribute passes it on
 * to handleResponseBody.
 */
package com.quavovik.home.search.all

import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.hilt.ResultHandler
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import org.json.JSONObject

class SearchAllRepository : ResultHandler() {

    /** 获取商品列表 */
    suspend fun fetchProductList(
        paramsMap: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // paramsMap is sent as form fields; each call suspends until the flow finishes collecting.
        requestFlow {
            val response =
                NetworkServiceHolder.service.postForm("appapinew/es/productList.do", paramsMap)
            emit(response)
        }.catch { e ->
            handleError(e, onError)
        }.collect { responseBody ->
            try {
                // The body is read into one string, because it is needed both for parsing and for
                // the raw text given to onSuccess.
                val response = responseBody.string()
                val jsonResponse = JSONObject(response)
                // && binds tighter than ||, so {"code":20000} passes with no success key, and
                // {"success":false,"code":20000} still passes through the code branch.
                if (jsonResponse.has("success") && jsonResponse.getBoolean("success") ||
                    jsonResponse.has("code") && jsonResponse.getInt("code") == 20000) {
                    onSuccess.invoke(response)
                } else {
                    // 返回错误信息
                    onError.invoke(jsonResponse.getString("msg"))
                }
            } catch (e: Exception) {
                LogUtils.e(e.printStackTrace())
                // 处理错误信息
                e.printStackTrace()
                // Malformed JSON, a missing msg key, or an exception thrown by either callback all
                // end up here.
                onError(e.message.toString())
            }
        }
    }

    /**
     * 搜索页，推荐产品
     */
    suspend fun fetchRecommendProducts(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        requestFlow {
            // The caller's prebuilt RequestBody is sent unchanged.
            val response = NetworkServiceHolder.service.postRequestBody("appapinew/searchrecommend/getRecommendProduct.do", requestBody)
            emit(response)
        }.catch { e ->
            handleError(e, onError)
        }.collect { responseBody ->
            try {
                val response = responseBody.string()
                val jsonResponse = JSONObject(response)
                // The same success rule applies here: success is true, or code equals 20000.
                if (jsonResponse.has("success") && jsonResponse.getBoolean("success") ||
                    jsonResponse.has("code") && jsonResponse.getInt("code") == 20000) {
                    onSuccess.invoke(response)
                } else {
                    // 返回错误信息
                    onError.invoke(jsonResponse.getString("msg"))
                }
            } catch (e: Exception) {
                LogUtils.e(e.printStackTrace())
                // 处理错误信息
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }

    /**
     * 搜索词属性匹配
     */
    suspend fun matchAttribute(
        requestBody: RequestBody,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit
    ) {
        // Unlike the other two methods, this one hands the unparsed body to the inherited
        // handleResponseBody.
        requestFlow {
            val response = NetworkServiceHolder.service.postRequestBody("appapinew/searchwordrecord/matchAttribute.do", requestBody)
            emit(response)
        }.catch { e ->
            handleError(e, onError)
        }.collect { responseBody ->
            handleResponseBody(responseBody, onSuccess, onError)
        }
    }

}
