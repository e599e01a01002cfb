/*
 * Exposes one suspend call per ServiceProvider.instance endpoint. Each call builds a
 * single-emission flow with requestFlow, sends upstream exceptions to handleError along with the
 * caller's errorCallback, and then collects the result. Five calls hand the raw ResponseBody to a
 * parser class from this package. fetchAacResult and postAacBody pass the value to handleResult
 * with both callbacks instead. Callbacks run in the collecting coroutine, and each function
 * suspends until its flow completes.
 */
package com.quavovik.mine.index

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.mine.bean.InfoBean
import com.quavovik.mine.bean.MineIndexResultBean
import com.quavovik.mine.bean.MineRankBean
import com.quavovik.mine.bean.MineSaledExplainBean
import kotlinx.coroutines.flow.catch
import app.mine.data.ServiceProvider
import okhttp3.RequestBody

class MineIndexRepository : ResultHandler() {
    
    suspend fun loginByCredentials(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String, String) -> Unit
    ) {
        // catch sits before collect, so it only sees failures thrown inside requestFlow, such as
        // the request itself. Exceptions raised in the collector are not intercepted here, which
        // is why the collectors catch their own parse errors.
        requestFlow {
            emit(ServiceProvider.instance.queryPreSale(params))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect(LoginResultCollector(errorCallback, successCallback))
    }
    
    suspend fun loginByToken(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (String, String) -> Unit
    ) {
        requestFlow {
            // The response is parsed by TokenResultCollector, which reads loginname and token
            // rather than showname.
            emit(ServiceProvider.instance.queryUserInfo(params))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect(TokenResultCollector(errorCallback, successCallback))
    }
    
    suspend fun fetchMineIndex(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (MineIndexResultBean) -> Unit
    ) {
        requestFlow {
            emit(ServiceProvider.instance.getGoodsNoListRaw(params))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect(MineIndexResultCollector(errorCallback, successCallback))
    }
    
    suspend fun fetchInvoiceGuide(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (Boolean) -> Unit
    ) {
        requestFlow {
            emit(ServiceProvider.instance.getGuideFlag(params))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect(InvoiceGuideResultCollector(errorCallback, successCallback))
    }
    
    suspend fun fetchAacResult(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (InfoBean) -> Unit
    ) {
        requestFlow {
            // Here the collected value goes straight to handleResult with both callbacks, without
            // a parser class from this package.
            emit(ServiceProvider.instance.getMyInfo(params))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect { result -> handleResult(result, successCallback, errorCallback) }
    }
    
    suspend fun postAacBody(
        body: RequestBody,
        errorCallback: (String) -> Unit,
        successCallback: (MineSaledExplainBean) -> Unit
    ) {
        requestFlow {
            // Takes a prepared RequestBody rather than a parameter map, and otherwise follows the
            // same flow shape.
            emit(ServiceProvider.instance.getSaleQuestionExplain(body))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect { result -> handleResult(result, successCallback, errorCallback) }
    }
    
    suspend fun fetchMineRank(
        params: HashMap<String, Any>,
        errorCallback: (String) -> Unit,
        successCallback: (MineRankBean) -> Unit
    ) {
        requestFlow {
            emit(ServiceProvider.instance.getRank(params))
        }.catch { e ->
            handleError(e, errorCallback)
        }.collect(MineRankResultCollector(errorCallback, successCallback))
    }
}
