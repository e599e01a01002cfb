/*
 * Routes each emitted AacResultBean to exactly one callback, with the same rules as
 * ParamsResultCollector: onSuccess for accepted beans with data, otherwise onError.
 */
package com.quavovik.goods.params.common

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector

class QueryResultCollector(
    private val onSuccess: (AacResultBean<*>) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<AacResultBean<*>> {

    override suspend fun emit(value: AacResultBean<*>) {
        handleResult(value)
    }

    private fun handleResult(bean: AacResultBean<*>) {
        try {
            // Either the success flag or code 20000 is enough to accept the bean, but data must
            // also be non-null.
            if (bean.success || bean.code == 20000) {
                if (bean.data != null) {
                    onSuccess.invoke(bean)
                } else {
                    onError.invoke(bean.msg ?: "")
                }
            } else {
                // A rejected bean with a null msg produces an empty-string error.
                onError.invoke(bean.msg ?: "")
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by onSuccess, is printed and its message passed
            // to onError.
            e.printStackTrace()
            onError.invoke(e.message.toString())
        }
    }
}
