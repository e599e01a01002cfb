/*
 * Holds the trimmed form fields, checks them and posts them as JSON to
 * webContact/insertLeaveLog.do. setInputs must run before validateInput and submitComment, because
 * both read the stored fields. Results leave only through successLiveData and errorLiveData. Code
 * 0 marks input-check failures and code 1 marks network, parsing or server-reported failures. The
 * repository is created in onStartLoad, and submitComment does nothing while it is unset.
 */
package com.quavovik.login.comment

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.login.repository.LoginRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class LoginCommentViewModel : BaseMvvmViewModel2() {


    var userName: String? = null
    var phone: String? = null
    var address: String? = null
    var msg: String? = null

    override fun onStartLoad() {
        repository = LoginRepository()
    }

    /**
     * Trimming turns whitespace-only input into an empty string, which then fails the emptiness
     * checks in validateInput.
     */
    fun setInputs(name: String?, phone: String?, address: String?, msg: String?) {
        this.userName = name?.trim()
        this.phone = phone?.trim()
        this.address = address?.trim()
        this.msg = msg?.trim()
    }

    /**
     * Stops at the first failure in the order name, phone, phone format, address, posting one
     * message; the remark is optional.
     */
    fun validateInput(): Boolean {

        if (userName.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入您的姓名"))
            return false
        }

        if (phone.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入您的手机号"))
            return false
        }

        // Only surrounding whitespace was trimmed, so inner spaces or dashes reach this check
        // unchanged.
        if (!RegexUtils.isMobileSimple(phone)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入11位手机号"))
            return false
        }

        if (address.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入您的详细地址"))
            return false
        }

        return true
    }

    fun submitComment() {

        page = 1

        // Null fields are sent as empty strings; the address goes under the key region.
        val map = HashMap<String, String>()
        map["msg"] = msg ?: ""
        map["phone"] = phone ?: ""
        map["region"] = address ?: ""
        map["userName"] = userName ?: ""

        viewModelScope.launch {
            // The base class's repository is cast to LoginRepository, and if it is null the
            // coroutine returns without posting anything.
            val repository = repository as LoginRepository? ?: return@launch
            val responseBodyFlow = repository.postJson(
                "webContact/insertLeaveLog.do",
                GsonUtils.toJson(map)
            )?.catch { throwable ->
                postError(1, throwable)
            }
            responseBodyFlow ?: return@launch
            responseBodyFlow.collect { responseBody ->
                emitResponse(responseBody)
            }
        }

    }

    private fun emitResponse(responseBody: ResponseBody) {
        try {
            // Expects a JSON object with a boolean success and a string msg; non-JSON text or a
            // missing key throws and is posted as a code 1 error carrying the exception message.
            val str = responseBody.string()
            val jsonObject = JSONObject(str)
            val success = jsonObject.getBoolean("success")
            if (success) {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, jsonObject.getString("msg")))
                return
            }
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, jsonObject.getString("msg")))
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message ?: ""))
        }

    }

}
