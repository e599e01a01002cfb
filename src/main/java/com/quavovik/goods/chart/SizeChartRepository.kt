/*
 * Posts the request body to querySizeLogos inside requestFlow. A thrown error goes to handleError,
 * and each emitted response goes to handleResult, which decides whether success or error is
 * called.
 */
package com.quavovik.goods.chart

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.goods.bean.ChartSizeResultBean
import com.quavovik.goods.repository.GoodsApiProvider
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class SizeChartRepository : ResultHandler() {

    suspend fun fetchChart(
        requestBody: RequestBody,
        error: (String) -> Unit,
        success: (ChartSizeResultBean) -> Unit
    ) {
        requestFlow {
            val transformer = GoodsApiProvider.getApi()
            emit(transformer.querySizeLogos(requestBody))
        }.catch {
            handleError(it, error)
        }.collect {
            handleResult(it, success, error)
        }
    }
}
