/*
 * Runs the recommend tab's two network calls as single-value flows. In each, requestFlow emits one
 * service response, failures go through handleError to the caller's error callback, and a
 * collector parses the body.
 */
package com.quavovik.home.newindex.recommend

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.common.bean.FitmentBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

/**
 * 首页-推荐
 * */
class RecommendViewModel : ResultHandler() {

    /**
     * The caller receives the response's data field as a raw string.
     */
    suspend fun fetchRecommend(
        body: RequestBody,
        error: (String) -> Unit,
        success: (String) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.service.addBtnAndCheck(body))
        }.catch {
            // catch sees only failures from upstream, such as the service call throwing;
            // exceptions thrown while the collector parses are not caught here.
            handleError(it, error)
        }.collect(ResponseCollector(success, error))
    }

    suspend fun fetchFitmentList(
        body: RequestBody,
        error: (String) -> Unit,
        success: (ArrayList<FitmentBean>, Boolean, Int) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.service.queryHomeIndexContent(body))
        }.catch {
            handleError(it, error)
        }.collect(FitmentResponseCollector(success, error))
    }

}
