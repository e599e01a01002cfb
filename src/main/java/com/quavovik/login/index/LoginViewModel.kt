/*
 * Drives a login screen by holding form fields and a mode flag, checking them, and sending form
 * requests for image captcha, SMS code, password, phone or token login, chat lookup and withdraw
 * cancellation. Each request launches in viewModelScope and gets a Flow of ResponseBody from the
 * LoginRepository set in onStartLoad. Upstream failures go to postError with a request code, and
 * each body goes to a private handler. Handlers read the body once as JSON, write result fields
 * such as contactNo or oneClickMsg, then post a numeric code on successLiveData or errorLiveData,
 * with code 0 for local validation failures. A login reply flagged cancelIng stores the user in
 * KvStore, and cancelWithdraw later reads it back to start the session.
 */
package com.quavovik.login.index

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.UserInfo
import com.quavovik.login.bean.LoginSuccessBean
import com.quavovik.login.bean.RegisterContactBean
import com.quavovik.login.repository.LoginRepository
import app.common.util.DateUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

/**
 * Codes posted by the handlers: 1 SMS code, 2 login, 3 chat, 4 image captcha, 5 withdraw cancel,
 * plus 11 for a reply carrying oneClickLogin, 21 for a cancelIng account and 22 for an IP limit;
 * observers switch on these to learn which request finished and how.
 */
class LoginViewModel : BaseMvvmViewModel2() {

    var autoLogin = false
    var registerFlag = false

    // LiveData
    val tokenLiveData = MutableLiveData<String>()
    val registerLiveData = MutableLiveData<RegisterContactBean>()

    /**
     * Must run before any request: each request casts repository to LoginRepository? and ends its
     * coroutine without posting anything when it is null.
     */
    override fun onStartLoad() {
        repository = LoginRepository()
    }

    // ==================== 客服相关 ====================
    fun fetchOnlineChat(touristId: String) {
        if (!isEnabled()) return
        page = 1

        val params = HashMap<String, String>().apply {
            put("touristId", touristId)
        }

        // The coroutine is cancelled with the ViewModel; a null repository or a null flow ends it
        // with no LiveData update, so the screen gets no answer in that case.
        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.postForm("appnew/chat/selectOnLine.do", params)
            if (flow == null) {
                return@launch
            }

            // catch only sees failures thrown by the upstream flow, which go to postError with
            // code 3; exceptions raised inside handleKefuResponse are caught there and posted on
            // errorLiveData with the same code.
            flow.catch {
                postError(3, it)
            }.collect {
                handleKefuResponse(it, touristId)
            }
        }
    }

    // ==================== 图片验证码 ====================
    fun fetchImgVerifyCode(clientId: String, type: String) {
        if (!isEnabled()) return
        page = 1

        val params = HashMap<String, String>().apply {
            put("clientId", clientId)
            put("type", type)
            put("timestamp", System.currentTimeMillis().toString())
        }

        // timestamp is already in the map passed to generateSign, while sign itself is added after
        // it returns, so it is not among its inputs; any field put after this line is not passed
        // to the signer either.
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.getForm("appapinew/getImgVerifyCode.do", params)
            if (flow == null) {
                return@launch
            }

            flow.catch {
                postError(4, it)
            }.collect {
                // handleTokenResponse posts the reply's data string on tokenLiveData, or error
                // code 4 when data is missing or success is false.
                handleTokenResponse(it)
            }
        }
    }

    // 客服联系方式
    var contactNo: String = ""
    var contactImg: String = ""
    var ipLimitTip: String = ""
    /**
     * oneClickMsg and mobilePhone are set from a reply carrying oneClickLogin before success code
     * 11 is posted.
     */
    var oneClickMsg: String = ""
    var mobilePhone: String = ""

    // ==================== 登录类型切换 ====================
    var phoneLoginMode: Boolean = false

    /**
     * phoneLoginMode decides which fields canSubmitLogin and validateLoginInput read: phone and
     * smsCode when true, account, password and captchaCode when false.
     */
    fun isPhoneLoginMode(): Boolean = phoneLoginMode

    /** The screen opens in password mode. */
    fun initLoginState() {
        phoneLoginMode = false
    }

    // ==================== 手机验证码登录 ====================
    var phone: String? = null
    var smsCode: String? = null
    var oneClickFlag = false

    fun sendPhoneCode(phone: String?, clientId: String?, toCode: String?) {
        if (!isEnabled()) return
        page = 1

        // 必填校验
        if (TextUtils.isEmpty(phone)) {
            // Code 0 marks a local check failure; the method returns before any request is built.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
            return
        }

        // clientId and toCode fall back to empty strings, and this map goes out without a
        // timestamp or sign, unlike the login requests.
        val map = HashMap<String, String>()
        map["phone"] = phone ?: ""
        map["type"] = "1"
        map["verifyCode"] = clientId ?: ""
        map["clientId"] = toCode ?: ""

        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.postForm("appapinew/getPhoneCode.do", map)
            if (flow == null) {
                return@launch
            }

            flow.catch {
                postError(1, it)
            }.collect {
                // handleOneClickResponse posts code 11 when the reply marks oneClickLogin true and
                // code 1 for any other successful reply.
                handleOneClickResponse(it)
            }
        }
    }

    // ==================== 表单数据 ====================

    // 账号密码登录
    var account: String? = null
    var password: String? = null
    var captchaCode: String? = null

    // 用户协议
    var agreedPolicy: Boolean = false

    // ==================== 表单校验 ====================

    /**
     * 判断当前登录表单是否可提交
     */
    fun canSubmitLogin(): Boolean {
        // Posts nothing, so it can be called repeatedly; it also skips the account length check,
        // so account "a" with password, captcha and agreement returns true here but false from
        // validateLoginInput.
        return if (phoneLoginMode) {
            !phone.isNullOrEmpty() && !smsCode.isNullOrEmpty() && agreedPolicy
        } else {
            !account.isNullOrEmpty() && !password.isNullOrEmpty()
                    && !captchaCode.isNullOrEmpty() && agreedPolicy
        }
    }

    // ==================== 登录逻辑 ====================

    /**
     * 校验登录输入，失败时 post error 到 errorLiveData
     */
    fun validateLoginInput(): Boolean {
        // Checks run in a fixed order and stop at the first failure with one code-0 error; the
        // agreement is checked last in both modes, so an empty phone is reported before an
        // unticked box.
        if (phoneLoginMode) {
            if (phone.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
                return false
            }
            if (smsCode.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "验证码不能为空"))
                return false
            }
        } else {
            if (account.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "账号不能为空"))
                return false
            }
            // account is non-empty after the check above, so !! cannot throw here; a one-character
            // name such as "a" is rejected.
            if (account!!.length < 2) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "用户名需为2-25个字符"))
                return false
            }
            if (password.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "密码不能为空"))
                return false
            }
            if (captchaCode.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "验证码不能为空"))
                return false
            }
        }
        if (!agreedPolicy) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请阅读并且勾选同意《用户协议》、《隐私政策》"))
            return false
        }
        return true
    }

    fun isServiceHours(): Boolean {
        return try {
            // Builds today's date with DATE_PATTERN and asks DateUtils whether now lies in either
            // window, 12:00:00 to 14:30:00 or 18:30:00 to 24:00:00; any exception from formatting
            // or range parsing makes the result false.
            val date = DateUtils.formatNow(DateUtils.DATE_PATTERN)
            val first = DateUtils.isWithinRange(
                "$date 12:00:00", "$date 14:30:00"
            )
            val second = DateUtils.isWithinRange(
                "$date 18:30:00", "$date 24:00:00"
            )
            first || second
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 手机号验证码登录
     */
    fun loginByPhone() {
        if (!isEnabled()) return
        page = 1

        // Checks phone, smsCode and agreement itself, whatever phoneLoginMode holds, in the same
        // order as validateLoginInput's phone branch.
        val phoneVal = phone
        if (phoneVal.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
            return
        }
        if (smsCode.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "验证码不能为空"))
            return
        }
        if (!agreedPolicy) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请阅读并且勾选同意《用户协议》、《隐私政策》"))
            return
        }

        val params = HashMap<String, String>().apply {
            put("phone", phone ?: "")
            put("code", smsCode ?: "")
            put("timestamp", System.currentTimeMillis().toString())
        }

        // generateSign receives phone, code and timestamp; the result is stored under sign
        // afterwards.
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.postForm("appapinew/loginByPhone.do", params)
            if (flow == null) {
                return@launch
            }

            flow.catch {
                postError(2, it)
            }.collect {
                handleLoginResponse(it)
            }
        }
    }

    /**
     * 账号密码登录
     */
    fun loginByPassword(androidId: String, idCardAuthData: String = "", certPwdData: String = "") {
        if (!isEnabled()) return
        page = 1

        // When idCardAuthData or certPwdData is non-empty the account, password and captcha checks
        // are skipped, but the agreement check still applies; for example certPwdData "x" with
        // every field null sends nickname, pwd and verifyCode as empty strings.
        if (idCardAuthData.isEmpty() && certPwdData.isEmpty()) {
            if (account.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "账号不能为空"))
                return
            }
            if (password.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "密码不能为空"))
                return
            }
            if (captchaCode.isNullOrEmpty()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "验证码不能为空"))
                return
            }
        }
        if (!agreedPolicy) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请阅读并且勾选同意《用户协议》、《隐私政策》"))
            return
        }

        // 构建请求参数
        val params = HashMap<String, String>().apply {
            put("nickname", account ?: "")
            put("pwd", password ?: "")
            put("verifyCode", captchaCode ?: "")
            // The key is lowercase clientid and carries the androidId argument; both auth data
            // keys are sent and signed even when empty.
            put("clientid", androidId)
            put("idCardAuthData", idCardAuthData)
            put("certPwdData", certPwdData)
            put("timestamp", System.currentTimeMillis().toString())
        }

        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.postForm("appapinew/login.do", params)
            if (flow == null) {
                return@launch
            }

            flow.catch {
                postError(2, it)
            }.collect {
                handleLoginResponse(it)
            }
        }
    }

    fun loginByToken(loginToken: String?) {
        // Unlike the other requests it does not check isEnabled() or set page; it posts to the
        // same endpoint as loginByPhone, with loginToken in place of phone and code, and shares
        // handleLoginResponse.
        if (loginToken.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
            return
        }

        val map = HashMap<String, String>()
        map["loginToken"] = loginToken
        map["timestamp"] = System.currentTimeMillis().toString()

        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.postForm("appapinew/loginByPhone.do", map)
            if (flow == null) {
                return@launch
            }

            flow.catch {
                postError(2, it)
            }.collect {
                handleLoginResponse(it)
            }
        }
    }

    // ==================== 响应处理 ====================

    private fun handleKefuResponse(response: ResponseBody, touristId: String) {
        try {
            // ResponseBody.string() reads the whole body and closes it; each handler calls it once
            // and parses the text as JSON.
            val string = response.string()

            val json = JSONObject(string)
            // getBoolean throws when success is missing or not boolean-like, and that
            // JSONException lands in the catch below as error code 3.
            if (json.getBoolean("success")) {
                // A success reply whose data is absent or JSON null is posted as error code 3
                // carrying the server msg.
                if (!json.has("data") || json["data"] === JSONObject.NULL) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, json.getString("msg")))
                    return
                }

                val jsonObject = json.getJSONObject("data")
                // nick equal to 1 posts an empty code-0 error, then opens the chat route with a
                // URL made of loginKey plus touristId, toUser, showname and source=app query
                // parameters; any other nick, or success false, posts success code 3 instead.
                if (jsonObject.has("nick") && jsonObject.getInt("nick") == 1) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))

                    val loginname = jsonObject.getString("loginname")
                    val showname = jsonObject.getString("showname")

                    val url =
                        UserSession.getInstance().loginKey + "?touristId=" + touristId +
                            "&toUser=" + loginname + "&showname=" + showname + "&source=" + "app"
                    TheRouter.build("/shop/KeFuH5").withInt("addNavBar", 1).withString("navTitle", "晨星助手")
                        .withString("url", url).navigation()
                } else {
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
                }
            } else {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, e.message.toString()))
        }
    }

    private fun handleTokenResponse(response: ResponseBody) {
        try {
            val string = response.string()

            val json = JSONObject(string)
            if (json.getBoolean("success")) {
                if (!json.has("data") || json["data"] === JSONObject.NULL) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, json.getString("msg")))
                    return
                }
                // getString turns a non-string data value into text, so tokenLiveData always
                // receives a String.
                tokenLiveData.postValue(json.getString("data"))
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, e.message.toString()))
        }
    }

    private fun handleLoginResponse(responseBody: ResponseBody) {
        try {
            val string = responseBody.string()

            val jsonObject = JSONObject(string)
            if (jsonObject.getBoolean("success")) {
                // getJSONObject throws if data is missing, null or not an object; the catch turns
                // that into error code 2 with the exception message.
                val data = jsonObject.getJSONObject("data")
                // The first matching branch wins: any non-null oneClickLogin, even false, gives
                // code 11; then any non-null inReview; then ipLimit true gives 22; otherwise the
                // whole reply is read as a login. For example data {oneClickLogin:false,
                // ipLimit:true} still posts 11.
                if (data.has("oneClickLogin") && data["oneClickLogin"] != JSONObject.NULL) {
                    oneClickMsg = data.getString("msg")
                    mobilePhone = data.getString("mobilePhone")
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(11, ""))
                } else if (data.has("inReview") && data["inReview"] != JSONObject.NULL) {
                    // d is a JSON string nested in data, parsed with Gson; inReview is forced true
                    // before the bean goes to registerLiveData, which no other branch posts to.
                    val d = data.getString("d")
                    val bean = GsonUtils.fromJson(d, RegisterContactBean::class.java)
                    bean.inReview = true
                    registerLiveData.postValue(bean)
                } else if (data.has("ipLimit") && data.getBoolean("ipLimit")) {
                    val d = data.getString("d")
                    val bean = GsonUtils.fromJson(d, RegisterContactBean::class.java)
                    // Null bean fields become empty strings; all three are stored before code 22
                    // is posted.
                    this.contactImg = bean.contact_img ?: ""
                    this.ipLimitTip = bean.ipLimitTip ?: ""
                    this.contactNo = bean.contact_no ?: ""
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(22, ""))
                } else {
                    // The full reply, not only data, is parsed; component2 to component4 are
                    // positional accessors, so userid, token and loginData depend on the order of
                    // LoginSuccessBean's components.
                    val loginSuccessBean =
                        GsonUtils.fromJson(jsonObject.toString(), LoginSuccessBean::class.java)
                    val userid = loginSuccessBean.component2()
                    val token = loginSuccessBean.component3()
                    val loginData = loginSuccessBean.component4()
                    val userInfo = UserInfo().apply {
                        this.userid = userid
                        this.token = token
                        this.avatar = loginData.avatar
                        this.userId = loginData.userId.toLong()
                        this.proxyId = loginData.proxyId.toLong()
                        this.isLoginPwdFlag = loginData.loginPwdFlag
                        this.isPayPwdFlag = loginData.payPwdFlag
                        this.nickName = loginData.nickName
                        setcProxyFlag(loginData.cProxyFlag)
                        this.timestamp = loginData.timestamp
                        this.sign = loginData.sign
                        this.shop_id = loginData.shop_id
                        this.centerUserId = loginData.centerUserId
                        this.mobilePhone = loginData.mobilePhone
                    }

                    // These two KvStore writes happen before the cancelIng branch, so they are
                    // stored in both cases.
                    KvStore.getInstance().store
                        .putBoolean("appUserCUser", loginData.cProxyFlag)
                    KvStore.getInstance().store
                        .putString("appKeyShopId", loginData.shop_id)

                    // A cancelIng account does not start a session: the UserInfo is kept under
                    // LoginUserInfo for cancelWithdraw and code 21 is posted. Otherwise code 2 is
                    // posted, the analytics user id is set and loginWithUserInfo starts the
                    // session.
                    if (loginData.cancelIng) {
                        KvStore.getInstance().putObject("LoginUserInfo", userInfo)
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(21, ""))
                    } else {
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                        AnalyticsHelper.EventTracker.setUserId(loginData.userId)
                        UserSession.getInstance().loginWithUserInfo(userInfo)
                    }
                }
            } else {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, e.message.toString()))
        }
    }

    private fun handleOneClickResponse(response: ResponseBody) {
        try {
            val string = response.string()

            val json = JSONObject(string)
            if (json.getBoolean("success")) {
                // Here oneClickLogin must be the boolean true; false or absent, like missing or
                // null data, posts success code 1.
                if (json.has("data") && json["data"] != JSONObject.NULL) {
                    val data = json.getJSONObject("data")
                    if (data.has("oneClickLogin") && data.getBoolean("oneClickLogin")) {
                        oneClickMsg = data.getString("msg")
                        mobilePhone = data.getString("mobilePhone")
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(11, ""))
                    } else {
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                    }
                } else {
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                }
            } else {
                // getString throws when msg is absent, so a failed reply without msg ends in the
                // catch below with the exception message as code 1.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * Finishes the path begun by a code-21 login: on success it posts code 2 and starts the
     * session with the UserInfo that cancelWithdraw read; a false success or any exception posts
     * code 5.
     */
    private fun handleSaveUserResponse(responseBody: ResponseBody, userInfo: UserInfo) {
        try {
            val string = responseBody.string()

            val jsonObject = JSONObject(string)
            if (jsonObject.getBoolean("success")) {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                UserSession.getInstance().loginWithUserInfo(userInfo)
            } else {
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(
                        5, jsonObject.getString("msg")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    5, e.message.toString()
                )
            )
        }
    }

    /**
     * Logs a login event with an empty parameter map.
     */
    fun trackLoginEvent() {
        val map = HashMap<String, Any>()
        AnalyticsHelper.EventTracker.logEvent("login", map)
    }

    fun cancelWithdraw() {
        if (!isEnabled()) return
        page = 1

        // Reads the UserInfo stored by the cancelIng branch of handleLoginResponse; when nothing
        // is stored, userid is sent as an empty string.
        val userInfo = KvStore.getInstance().getObject("LoginUserInfo", UserInfo::class.java)

        val params = HashMap<String, String>().apply {
            put("platFormType", "APP-ANDROID")
            put("userid", userInfo?.userid ?: "")
            put("timestamp", System.currentTimeMillis().toString())
        }

        // generateSign receives platFormType, userid and timestamp; the sign is added afterwards.
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository = repository as LoginRepository? ?: return@launch

            val flow = repository.postForm("appapinew/withDrawCancel.do", params)
            if (flow == null) {
                return@launch
            }

            flow.catch {
                postError(5, it)
            }.collect {
                // The UserInfo read above is passed along so handleSaveUserResponse can start the
                // session with it on success.
                handleSaveUserResponse(it, userInfo)
            }
        }
    }
}
