/*
 * Adapts the raw response bodies of the recommend fitment request to the caller's callbacks,
 * leaving all parsing to FitmentRouter.parseResponse.
 */
package com.quavovik.home.newindex.recommend

import com.quavovik.common.bean.FitmentBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import app.common.util.FitmentRouter

/**
 * 推荐板块装修数据返回结果解析
 * */
class FitmentResponseCollector(
    private val success: (ArrayList<FitmentBean>, Boolean, Int) -> Unit,
    private val error: (String) -> Unit
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // Only the list, itemPosition and firstVisible reach the caller: lastVisible and the error
        // code are dropped, and the list is cast to ArrayList<FitmentBean>.
        FitmentRouter.parseResponse(false, value, success = { list, itemPosition, firstVisible, lastVisible ->
            success.invoke(list as ArrayList<FitmentBean>,itemPosition,firstVisible)
        }, errorFun = { msg, code ->
            error.invoke(msg)
        })
    }
}
