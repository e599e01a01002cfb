/*
 * Fetches channel data over the network and reports results through caller callbacks rather than
 * return values. Each method wraps one API call in requestFlow, sends stream failures to
 * handleError with the error callback, and parses the response inside collect. requestChannelInfo
 * reads a success, data and msg JSON envelope itself, while requestChannelList hands parsing to
 * FitmentRouter.
 */
package com.quavovik.home.newindex.channel

import app.api.NetworkServiceHolder
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentBgUIBean
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import org.json.JSONObject
import app.common.util.FitmentRouter

class ChannelRepository : ResultHandler() {

    //查询频道信息
    suspend fun requestChannelInfo(
        requestBody: RequestBody,
        error: (msg: String) -> Unit,
        success: (data: String) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.ApiHolder.getApiService().addBtnAndCheck(requestBody))
        }.catch {
            handleError(it, error)
        }.collect { body ->
            try {
                val result = body.string()
                val jsonObject = JSONObject(result)
                val isSuccess = jsonObject.getBoolean("success")
                if (isSuccess) {
                    // A true success flag with no data field is still reported through error,
                    // using msg.
                    if (jsonObject.has("data")) {
                        success(jsonObject.getString("data"))
                    } else {
                        error(jsonObject.getString("msg"))
                    }
                } else {
                    error(jsonObject.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // JSONObject getBoolean and getString throw on missing keys, so a malformed reply
                // reaches error here instead of escaping.
                error(e.message.toString())
            }
        }
    }

    //查询频道装修列表及背景数据
    suspend fun requestChannelList(
        requestBody: RequestBody,
        error: (msg: String) -> Unit,
        success: (list: ArrayList<FitmentBean>, flag: Boolean, num: Int, bean: FitmentBgUIBean?) -> Unit,
        bgData: (dataBean: FitmentBgUIBean?) -> Unit
    ) {
        requestFlow {
            emit(NetworkServiceHolder.ApiHolder.getApiService().queryHomeIndexContent(requestBody))
        }.catch {
            handleError(it, error)
        }.collect { body ->
            FitmentRouter.parseResponse(
                true,
                body,
                { list, flag, num, bean -> success(list as ArrayList<FitmentBean>, flag, num, bean) },
                { msg, bean ->
                    bgData(bean)
                    // bgData is called before error, so any background bean from a failed parse
                    // still reaches the caller.
                    error(msg)
                }
            )
        }
    }
}
