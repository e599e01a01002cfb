/*
 * Sends signed JSON discount-calculation requests and reports each outcome through the caller's
 * success or error lambda. postSigned checks a stored connectivity flag and picks an IO scope
 * keyed by the caller's timetag. It then stamps the map with user id, timestamp and signature and
 * launches the call behind a two-permit semaphore. dispatchResult handles responses and
 * reportError handles thrown exceptions. cancelJob cancels a timetag's scope and drops it from the
 * map.
 */
package com.quavovik.price

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.network.coroutines.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import app.storage2.KvStore
import java.util.HashMap

@SuppressLint("CheckResult")
object PriceRepository {

    /**
     * Built on first use, so the API service is created only when the first request is sent.
     */
    private val service by lazy { HttpClient.createService(PriceDiscountApi::class.java) }

    /**
     * Read from the store on every access; a missing value becomes an empty string.
     */
    private val userId: String
        get() = KvStore.getInstance().store.getString("user_id", "").orEmpty()
    /**
     * Defaults to false, so without a stored flag every postSigned call ends in the network error
     * callback.
     */
    private val isNetworkConnected: Boolean
        get() = KvStore.getInstance().store.getBoolean("appNetworkConnectState", false)

    // One scope per caller tag, so a caller can cancel its own requests.
    private val jobsByTimetag = HashMap<Long, CoroutineScope>()

    // At most two requests run at the same time.
    val concurrencyLimiter = Semaphore(2)

    fun currentTime() = System.currentTimeMillis()

    @Synchronized
    fun postSigned(
        timetag: Long,
        map: HashMap<String, Any>,
        success: (Any) -> Unit,
        error: (String) -> Unit
    ) {
        if (!isNetworkConnected) {
            error("网络好像有问题，请检查后重试！")
            return
        }
        // Calls with the same timetag share one scope, so a single cancelJob stops all of them.
        var coroutineScope = jobsByTimetag[timetag]

        if (coroutineScope == null) {
            coroutineScope = CoroutineScope(Dispatchers.IO)

            jobsByTimetag[timetag] = coroutineScope
        }

        // The map is modified in place, and userId and timestamp are added before signing so the
        // signature covers them; sign is added after so it is not part of its own input.
        map["encryptUserId"] = userId
        map["timestamp"] = currentTime()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        val jsonStr = JSONObject(map as Map<*, *>?).toString()
        val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())

        val startTime = currentTime()

        coroutineScope.launch {
            LogUtils.i("coroutineScope timetag:$startTime, start")
            // A third concurrent request suspends here until one of the two permits is released.
            concurrencyLimiter.withPermit {
                (flowOnIo {
                    emit(service.calculateDiscount(requestBody))
                })
                    .catch { e -> reportError(e, error) }
                    .collect {
                        LogUtils.i("coroutineScope timetag:$startTime, end")
                        dispatchResult(it, success, error)
                    }
            }
        }
    }

    private fun dispatchResult(
        bean: AacResultBean<*>,
        success: (Any) -> Unit,
        error: (String) -> Unit
    ) {
        try {
            // Either flag counts as success, but a successful bean with null data still goes to
            // error with its msg.
            if (bean.success || bean.code == 20000) {
                if (bean.data != null) {
                    success(bean.data!!)
                } else {
                    error(bean.msg ?: "")
                }

            } else {
                error(bean.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.printStackTrace())
            e.printStackTrace()
            error(e.message.toString())
        }
    }

    private fun reportError(e: Throwable, error: (String) -> Unit) {
        try {
            if (e is HttpException) {
                // For HTTP errors the message comes from the "msg" field of the JSON error body;
                // an empty or non-JSON body throws, and the catch falls back to the exception's
                // own message.
                val errorResponse = e.response()?.errorBody()?.string() ?: ""
                val json = JSONObject(errorResponse)
                val msg = json.getString("msg")
                error(msg)
            } else {
                error(e.message ?: "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils.e(ex.printStackTrace())
            ex.printStackTrace()
            error(e.message ?: "")
        }
    }

    fun cancelJob(timetag: Long) {
        if(jobsByTimetag.isNotEmpty()) {
            val job = jobsByTimetag[timetag]
            // After removal, a later postSigned with this timetag creates a fresh scope.
            jobsByTimetag.remove(timetag)
            job?.let {
                it.cancel()
            }
        }
    }

    private fun flowOnIo(block: suspend FlowCollector<AacResultBean<*>>.() -> Unit): Flow<AacResultBean<*>> =
        flow(block).flowOn(Dispatchers.IO)

}
