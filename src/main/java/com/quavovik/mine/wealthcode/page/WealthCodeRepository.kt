/*
 * Fetches two pieces of wealth-code data, each posted with the caller's request body: the
 * rule-and-version result and the list of tabs. Both take the same path: requestFlow emits the
 * service call, upstream failures go through handleError to error, and handleResult unpacks each
 * envelope to onSuccess or error.
 */
package com.quavovik.mine.wealthcode.page

import app.mine.data.ServiceProvider
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.mine.bean.WealthCodeRuleResultBean
import com.quavovik.mine.bean.WealthCodeTabBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody

class WealthCodeRepository : ResponseHandler() {
    /**
     * With an expression body the function returns what collect returns, and it finishes once the
     * one emitted result has been handled.
     */
    suspend fun requestWealthCode(
        requestBody: RequestBody,
        error: (String) -> Unit,
        onSuccess: (WealthCodeRuleResultBean) -> Unit
    ) =
        requestFlow(
            requestBlock = {
                emit(
                    ServiceProvider.service.queryRuleAndVersion(
                        requestBody
                    )
                )
            }
        )
            .catch {
                handleError(it, error)
            }
            .collect {
                handleResult(
                    result = it,
                    onSuccess = onSuccess,
                    onError = error
                )
            }


    suspend fun requestWealthCodeTabs(
        requestBody: RequestBody,
        error: (String) -> Unit,
        onSuccess: (List<WealthCodeTabBean>) -> Unit
    ) =
        requestFlow(
            requestBlock = {
                emit(
                    ServiceProvider.service.queryWealthCodeTabs(
                        requestBody
                    )
                )
            }
        )
            .catch {
                // Because catch comes before collect, an exception thrown inside onSuccess is not
                // caught here and reaches the caller.
                handleError(it, error)
            }
            .collect {
                handleResult(
                    result = it,
                    onSuccess = onSuccess,
                    onError = error
                )
            }
}
