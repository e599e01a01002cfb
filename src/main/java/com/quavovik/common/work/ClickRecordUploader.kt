/*
 * Builds a signed JSON body from the stored user id, the given log id and the current time. It
 * then sends the body through RecordRepository in viewModelScope, and only logs the outcome.
 */
package com.quavovik.common.work

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 点击记录上传
 */
class ClickRecordUploader : BaseMvvmViewModel() {
    
    /**
     * The multi-process default MMKV instance is opened on the first upload, not at construction.
     */
    private val mmkv by lazy(MmkvProvider)
    
    init {
        // This is set here so the cast in uploadClickRecord finds a RecordRepository.
        dataOwner = RecordRepository()
    }

    /**
     * 上报当前点击记录
     */
    fun uploadClickRecord(applyLogId: String?) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = mmkv.getString("user_id", "") ?: ""
        paramsMap["applyLogId"] = applyLogId ?: ""
        paramsMap["timestamp"] = System.currentTimeMillis()

        // The sign covers the userId, applyLogId and timestamp entries only, because "sign" is
        // added after it is computed.
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign

        val bodyJsonObj = JSONObject(paramsMap as Map<*, *>)
        val jsonString: String = bodyJsonObj.toString()
        val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The launch returns at once, so the caller never waits for the network result.
        viewModelScope.launch {
            (dataOwner as RecordRepository?)
                ?.requestAndHandle(body, ErrorLogConsumer, SuccessLogConsumer)
        }
    }
    
    private object MmkvProvider : () -> MMKV {
        override fun invoke(): MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
    }

    /**
     * 接口调用失败回调
     */
    private object ErrorLogConsumer : (String) -> Unit {
        /**
         * The error message is only logged at info level and is not rethrown.
         */
        override fun invoke(it: String) {
            LogUtils.i(it)
        }
    }

    /**
     * 接口调用成功回调
     */
    private object SuccessLogConsumer : (String) -> Unit {
        override fun invoke(it: String) {
            LogUtils.i("------------> 自动添加点击记录！")
        }
    }

}
