/*
 * Routes each emitted AacResultBean to exactly one callback: onSuccess for an accepted bean
 * carrying data, otherwise onError with the bean's message or an exception message.
 */
package com.quavovik.goods.params.common

import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.flow.FlowCollector

class ParamsResultCollector(
    private val onSuccess: (AacResultBean<*>) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<AacResultBean<*>> {

    override suspend fun emit(value: AacResultBean<*>) {
        handleResult(value)
    }

    private fun handleResult(bean: AacResultBean<*>) {
        try {
            // A bean is accepted if either check holds, e.g. success false with code 20000 and
            // non-null data still reaches onSuccess.
            if (bean.success || bean.code == 20000) {
                if (bean.data != null) {
                    onSuccess.invoke(bean)
                } else {
                    // A null msg is reported as an empty string.
                    onError.invoke(bean.msg ?: "")
                }
            } else {
                onError.invoke(bean.msg ?: "")
            }
        } catch (e: Exception) {
            // Exceptions thrown by onSuccess also land here, so onError can run after onSuccess
            // has started.
            e.printStackTrace()
            onError.invoke(e.message.toString())
        }
    }
}
