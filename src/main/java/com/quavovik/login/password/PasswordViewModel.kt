/*
 * Backs a password-recovery screen that sends form-encoded requests through LoginRepository,
 * parses each JSON reply and reports outcomes on successLiveData and errorLiveData, tagged with a
 * request code (1 phone code, 2 password reset, 3 online chat, 4 image code, 5 cancel withdraw, 6
 * password rule, 0 local validation). Each public request method builds a parameter map, signs
 * most of them, and collects the repository Flow in viewModelScope into a private handler that
 * reads the body as JSON. Handlers fill plain fields such as tipMsg or contactNo before posting a
 * success code, so observers read those fields when the code arrives. onStartLoad must run first
 * so the repository is a LoginRepository. A reset that returns a cancelling account stores the
 * user under "LoginUserInfo", and cancelWithdraw later reads that entry back to finish the login.
 */
package com.quavovik.login.password

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.UserInfo
import com.quavovik.login.bean.LoginSuccessBean
import com.quavovik.login.bean.RegisterContactBean
import com.quavovik.login.repository.LoginRepository

import app.session.UserSession

import app.common.util.DateUtils

import app.storage2.KvStore

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class PasswordViewModel : BaseMvvmViewModel2() {
    /**
     * Receives the raw "data" string from the image verify code reply; failures of that request go
     * to errorLiveData with code 4 instead.
     */
    val dataLiveData = MutableLiveData<String>()

    //客服号码
    var contactNo: String? = ""

    //二维码
    var contactImg: String? = ""

    //iplimit提示
    var ipLimitTip: String? = ""

    /**
     * Holds the "msg" of a successful password-rule reply, or "" when it has none, and is set
     * before success code 6 is posted.
     */
    var tipMsg: String? = ""


    /**
     * Every request method casts repository to LoginRepository?, so if this has not run and
     * repository is null the safe calls skip the request and nothing is posted.
     */
    override fun onStartLoad() {
        repository = LoginRepository()
    }

    /**
     * Handles the password-reset reply, posting code 2 for most outcomes and code 21 for an
     * account marked as cancelling.
     */
    fun handleLoginResponse(result: ResponseBody) {
        try {
            // ResponseBody.string() consumes the body, so it is read once and reused; a missing
            // "success" or "msg" key throws JSONException, which the catch turns into a code 2
            // error.
            val data = result.string()
            val jsonObject = JSONObject(data)
            val success = jsonObject.getBoolean("success")
            if (success) {
                // With typeFlag set, success means only that the reset went through: no user data
                // is parsed and no session is started.
                if(typeFlag){
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                } else {
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        val dataStr = jsonObject.getString("data")
                        // The first component of LoginSuccessBean is ignored; userid and token
                        // come from the top level while profile fields come from the nested
                        // loginData.
                        val (_, userid, token, loginData) = GsonUtils.fromJson(dataStr, LoginSuccessBean::class.java)
                        val user = UserInfo()
                        user.userid = userid
                        user.token = token
                        user.avatar = loginData.avatar
                        user.userId = loginData.userId.toLong()
                        user.proxyId = loginData.proxyId.toLong()
                        user.isLoginPwdFlag = loginData.loginPwdFlag
                        user.isPayPwdFlag = loginData.payPwdFlag
                        user.nickName = loginData.nickName

                        // A cancelling account is not logged in here; the user is parked in
                        // KvStore so cancelWithdraw can send its userid and complete the login
                        // after the cancel succeeds.
                        if(loginData.cancelIng){
                            KvStore.getInstance().putObject("LoginUserInfo", user)
                            successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(21, ""))
                        } else {
                            successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                            //保存userInfo
                            UserSession.getInstance().loginWithUserInfo(user)
                        }
                    } else {
                        // A success reply whose "data" is absent or JSON null is still treated as
                        // an error, using the server "msg".
                        val apiMessage = jsonObject.getString("msg")
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, apiMessage))
                    }
                }
            } else {
                val apiMessage = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, apiMessage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If the exception has no message, e.message.toString() yields the text "null".
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

     /**
      * Fetches nothing itself; it parses the getPwdRule reply, storing the hint in tipMsg before
      * signalling code 6.
      */
     fun handleTipResponse(result: ResponseBody) {
        try {
            val data = result.string()
            val jsonObject = JSONObject(data)
            val success = jsonObject.getBoolean("success")
            if (success) {
                tipMsg = if (jsonObject.has("msg")) jsonObject.getString("msg") else ""
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(6, ""))
            } else {
                val apiMessage = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, apiMessage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, e.message.toString()))
        }
    }

    /**
     * 当前时间是否在12:00-14:30或18:30-24:00之间
     */
    fun afterSeven(): Boolean {
        // Stays false when date formatting or range parsing throws, so errors read as "outside the
        // windows".
        var between = false
        try {
            // Today's date in DATE_PATTERN is prefixed to each clock time; for example, at 13:05
            // the first range matches and the method returns true, while at 16:00 neither does.
            val currentTime = DateUtils.formatNow(DateUtils.DATE_PATTERN)
            val time1 = DateUtils.isWithinRange(
                "$currentTime 12:00:00",
                "$currentTime 14:30:00"
            )
            val time2 = DateUtils.isWithinRange(
                "$currentTime 18:30:00",
                "$currentTime 24:00:00"
            )
            between = time1 || time2
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return between
    }

    /**
     * Forwards the image verify code payload as a string; a success without usable "data" becomes
     * a code 4 error.
     */
    private fun handleDataResponse(result: ResponseBody) {
        try {
            val data = result.string()
            val jsonObject = JSONObject(data)
            val success = jsonObject.getBoolean("success")
            if (success) {
                // JSONObject.NULL is a single shared object, so the identity check catches an
                // explicit null value for "data".
                if (jsonObject.has("data") && jsonObject.get("data") !== JSONObject.NULL) {
                    val dataStr = jsonObject.getString("data")
                    dataLiveData.postValue(dataStr)
                } else {
                    val apiMessage = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, apiMessage))
                }
            } else {
                val apiMessage = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, apiMessage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, e.message.toString()))
        }
    }

    /**
     * Handles the phone-code reply and decides between plain success (code 1) and the IP-limited
     * case (code 22).
     */
    private fun handleContactResponse(result: ResponseBody) {
        try {
            val data = result.string()
            val jsonObject = JSONObject(data)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (jsonObject.has("data") && jsonObject.get("data") != JSONObject.NULL) {
                    val dataBean = jsonObject.getJSONObject("data")
                    // Only when "ipLimit" is present and true is the nested "d" string parsed; a
                    // missing or false flag falls through to code 1.
                    if (dataBean.has("ipLimit") && dataBean.getBoolean("ipLimit")) {
                        //禁用ip
                        val d = dataBean.getString("d")
                        // The contact fields are written before code 22 is posted so an observer
                        // reacting to 22 reads the new values.
                        val contactBean = GsonUtils.fromJson(d, RegisterContactBean::class.java)
                        contactImg = contactBean.contact_img
                        ipLimitTip = contactBean.ipLimitTip
                        contactNo = contactBean.contact_no
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(22, ""))
                    } else {
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                    }
                } else {
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                }
            } else {
                val apiMessage = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, apiMessage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }


    /**
     * touristId is passed through only to build the chat URL.
     */
    private fun handleOnlineChatResponse(result: ResponseBody, touristId: String) {
        try {
            val data = result.string()
            val jsonObject = JSONObject(data)
            val success = jsonObject.getBoolean("success")
            if (success) {
                if (jsonObject.has("data") && jsonObject.get("data") !== JSONObject.NULL) {
                    val dataBean = jsonObject.getJSONObject("data")
                    // When "nick" equals 1, a code 0 error with an empty message is posted and the
                    // app routes straight to the chat page instead of posting success.
                    if (dataBean.has("nick") && dataBean.getInt("nick") == 1) {
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                        val loginname = dataBean.getString("loginname")
                        val showname = dataBean.getString("showname")
                        // The URL is the session loginKey followed by touristId, loginname,
                        // showname and source=app as query parameters, concatenated as given.
                        val url =
                            UserSession.getInstance()
                                .loginKey + "?touristId=" + touristId + "&toUser=" + loginname + "&showname=" + showname + "&source=app"
                        TheRouter.build("/shop/KeFuH5").withInt("addNavBar", 1).withString("navTitle", "云帆助手")
                            .withString("url", url).navigation()
                    } else {
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
                    }
                } else {
                    val apiMessage = jsonObject.getString("msg")
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, apiMessage))
                }
            } else {
                // A reply with success false also posts success code 3, the same signal as a
                // "nick" other than 1.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, e.message.toString()))
        }
    }

    /**
     * Completes a cancel-withdraw: on success it posts code 2 and starts the session with the user
     * read earlier from KvStore.
     */
    private fun handleSaveUserResponse(result: ResponseBody, user: UserInfo) {
        try {
            val data = result.string()
            val jsonObject = JSONObject(data)
            val success = jsonObject.getBoolean("success")
            if (success) {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                //保存userInfo
                UserSession.getInstance().loginWithUserInfo(user)
            } else {
                val apiMessage = jsonObject.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, apiMessage))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, e.message.toString()))
        }
    }

    /**
     * Sends the reset form; the fields are sent as they are, so callers are expected to run
     * checkForm first.
     */
    fun findPassword() {
        page = 1
        val params = HashMap<String, String>()
        params["phone"] = phone ?: ""
        // Type "4" is sent when typeFlag is set and "3" otherwise; the same rule is used by
        // getImgVerifyCode and getPhoneCode.
        params["type"] = if (typeFlag) "4" else "3"
        params["code"] = code ?: ""
        params["newPwd"] = newPwd ?: ""
        params["confirmPwd"] = confirmPwd ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()
        // The signature is computed before "sign" is added, so it covers only phone, type, code,
        // both passwords and timestamp.
        val sign = SignUtils.getInstance().generateSign(params as Map<String, Any>)
        params["sign"] = sign
        // catch sits before collect, so it handles failures of the request Flow and posts code 2;
        // parsing errors are handled inside the handler.
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/retrievePwd.do", params)
                ?.catch {
                    postError(2, it)
                }
                ?.collect {
                    handleLoginResponse(it)
                }
        }
    }

    /**
     * Returns without a request when isEnabled() is false; otherwise results arrive as code 3.
     */
    fun openOnlineService(touristId: String) {
        if (!isEnabled()) {
            return
        }
        page = 1
        val params = HashMap<String, String>()
        params["touristId"] = touristId
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appnew/chat/selectOnLine.do", params)
                ?.catch {
                    postError(3, it)
                }
                ?.collect {
                    handleOnlineChatResponse(it, touristId)
                }
        }
    }

    /**
     * Requests an image verify code tied to clientId; the payload reaches dataLiveData and
     * failures use code 4.
     */
    fun getImgVerifyCode(clientId: String) {
        if (!isEnabled()) {
            return
        }
        page = 1
        val params = HashMap<String, String>()
        params["clientId"] = clientId
        params["type"] = if (typeFlag) "4" else "3"
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params as Map<String, Any>)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as LoginRepository?)?.getForm("appapinew/getImgVerifyCode.do", params)
                ?.catch {
                    postError(4, it)
                }
                ?.collect {
                    handleDataResponse(it)
                }
        }
    }


    /**
     * Unlike the other requests, this one carries no timestamp or sign.
     */
    fun getPhoneCode(mobile: String?, verifyCode: String?, clientId: String?) {
        if (!isEnabled()) {
            return
        }
        page = 1
        // Validation failures post a code 0 error after page = 1 and make no request.
        if (TextUtils.isEmpty(mobile)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入正确的手机号"))
            return
        }
        // Null verifyCode and clientId are sent as empty strings; mobile is non-empty here because
        // of the check above.
        val params = HashMap<String, String>()
        params["phone"] = mobile ?: ""
        params["type"] = if (typeFlag) "4" else "3"
        params["verifyCode"] = verifyCode ?: ""
        params["clientId"] = clientId ?: ""
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/getPhoneCode.do", params)
                ?.catch {
                    postError(1, it)
                }
                ?.collect {
                    handleContactResponse(it)
                }
        }

    }


    /**
     * Asks for the password rule hint for the stored user, signed with a timestamp; results use
     * code 6.
     */
    fun getPwdRule() {
        if (!isEnabled()) {
            return
        }
        page = 1
        // A missing "user_id" entry makes the userid parameter an empty string.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        val params = HashMap<String, String>()
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params as Map<String, Any>)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/UnifiedLogin/getPwdRule.do", params)
                ?.catch {
                    postError(6, it)
                }
                ?.collect {
                    handleTipResponse(it)
                }
        }
    }

    /**
     * Switches the request type between "4" and "3" and makes a successful reset skip user
     * parsing.
     */
    var typeFlag:Boolean=false
    //手机号
    var phone: String? = null
    //验证码
    var code: String? = null
    //密码
    var newPwd: String? = null
    //二次
    var confirmPwd: String? = null

    /**
     * Checks fields in a fixed order and posts only the first failure as a code 0 error; for
     * example, phone "13800000000" with an empty code reports the verification-code message and
     * stops.
     */
    fun checkForm(): Boolean {
        if (phone.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入手机号"))
            return false
        }
        if (code.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入验证码"))
            return false
        }
        if(newPwd.isNullOrEmpty()){
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请输入新登录密码"))
            return false
        }
        if(confirmPwd.isNullOrEmpty()){
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请再次输入新登录密码"))
            return false
        }
        // Both passwords are known to be non-empty here, so this compares their contents exactly,
        // case-sensitively.
        if (!newPwd.equals(confirmPwd)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "新密码不一致，请重新输入"))
            return false
        }
        return true
    }

    /**
     * Same emptiness checks as checkForm but without posting messages or comparing the two
     * passwords, so it returns true for mismatched passwords.
     */
    fun checkFormStatus(): Boolean {
        if (phone.isNullOrEmpty())
            return false
        if (code.isNullOrEmpty()) {
            return false
        }
        if(newPwd.isNullOrEmpty()){
            return false
        }
        if(confirmPwd.isNullOrEmpty()){
            return false
        }
        return true
    }

    /**
     * Cancels the withdrawal for the user stored by handleLoginResponse; the request carries a
     * fixed platform type, that userid, a timestamp and a sign.
     */
    fun cancelWithdraw() {
        if(!isEnabled()){
            return
        }
        page = 1
        // If nothing is stored under "LoginUserInfo", userid is sent as an empty string.
        val user = KvStore.getInstance().getObject("LoginUserInfo", UserInfo::class.java)
        val params = HashMap<String, String>()
        params["platFormType"] = "APP-ANDROID"
        params["userid"] = user?.userid ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateSign(params as Map<String, Any>)
        params["sign"] = sign
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/withDrawCancel.do", params)
                ?.catch {
                    postError(5, it)
                }
                ?.collect {
                    handleSaveUserResponse(it, user)
                }
        }
    }
}
