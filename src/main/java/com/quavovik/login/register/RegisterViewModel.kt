/*
 * Drives a registration screen. Mutable fields hold the form input and values returned by the
 * server. Each public request method checks its inputs, builds a parameter map (some signed over a
 * timestamp) and launches a coroutine that posts through LoginRepository. A matching private
 * handler parses the returned body as JSON and reports through successLiveData or errorLiveData
 * with a numeric code for that request, or through dataLiveData, flagLiveData or loadedLiveData.
 * If repository is null when a request runs, the safe-call chain sends nothing; onStartLoad
 * assigns it.
 */
package com.quavovik.login.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.common.util.DateUtils
import app.session.UserSession
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.UserInfo
import com.quavovik.login.bean.LoginSuccessBean
import com.quavovik.login.bean.SaleSceneBean
import com.quavovik.login.repository.LoginRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import java.net.URLEncoder
import java.util.HashMap

/**
 * 注册页 ViewModel
 *
 * 使用协程发起请求，并在此解析返回的 ResponseBody，结果通过 LiveData 下发
 */
class RegisterViewModel : BaseMvvmViewModel2() {

    // ==================== 业务数据 ====================

    var oneClickLoginFlag: Int = 0
    /**
     * Required by submitRegister, checkPhoneRegister and canSubmitPhoneCode; while false they
     * refuse with an error code 0 message or return false.
     */
    var agreementChecked: Boolean = false
    /**
     * Set to true only by handleRegisterResponse on a successful phone check; nothing here resets
     * it.
     */
    var registered: Boolean = false
    /**
     * Null until handleLoginResponse succeeds; then it holds the UserInfo built from that
     * response.
     */
    var userInfo: UserInfo? = null
    var open: Boolean = false

    /**
     * Read by submitRegister, checkPhoneRegister, canSubmitPhoneCode and trackClick; sendPhoneCode
     * uses its own phone argument instead.
     */
    var phone: String? = null
    var phoneCode: String? = null
    var proxyName: String? = null
    var fullName: String? = null
    /**
     * province, city and area must all be non-empty for submitRegister and isAllFieldsFilled.
     * trackClick joins them with no separator, and a null one appears as the text "null".
     */
    var province: String? = null
    var city: String? = null
    var area: String? = null

    val messageLiveData = MutableLiveData<Any>()
    /**
     * Receives the raw "data" string from the image verify code request.
     */
    val dataLiveData = MutableLiveData<String>()
    /**
     * Receives the integer "flag" from the bind status query.
     */
    val flagLiveData = SingleLiveData<Int>()
    /**
     * Posted true only after saleSceneList has been fully refilled, so an observer reading the
     * list then sees every parsed scene.
     */
    val loadedLiveData by lazy { SingleLiveData<Boolean>() }

    var userId: String = ""
    var clientId: String = ""
    var loginName: String = ""
    var proxyId: String = ""
    var centerUserId: String = ""
    /**
     * Sent as the "mx" field of the register request; keeps this default unless the screen changes
     * it.
     */
    var gender: String = "男"
    var certName: String = ""
    /**
     * idCardAuthData and certPwdData go into the signed bind query and, unsigned, into the
     * register request.
     */
    var idCardAuthData: String = ""
    var certPwdData: String = ""
    /**
     * Filled only by handleSceneResponse. It is cleared first, so repeated queries do not
     * duplicate entries.
     */
    val saleSceneList by lazy { java.util.ArrayList<SaleSceneBean>() }
    /**
     * defaultLoginPwd and defaultPayPwd are copied from the login or register response data.
     */
    var defaultLoginPwd: String = ""
    var defaultPayPwd: String = ""

    // ==================== 响应解析 ====================

    private fun openSupportChat(response: ResponseBody, touristId: String) {
        // Handles the online status reply. success false, or a "nick" other than 1, posts success
        // code 6; missing "data" posts error 6 with "msg". nick == 1 posts error code 0 with "msg"
        // and then opens the support chat page. Example: {"success":true,"data":{"nick":0}} gives
        // success 6.
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                if (!json.has("data") || json.get("data") === JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(6, json.getString("msg")))
                    return
                }
                val data = json.getJSONObject("data")
                // A data object without "nick" falls through to success 6 rather than throwing.
                if (data.has("nick") && data.getInt("nick") == 1) {
                    errorLiveData.postValue(MvvmErrorBean(0, json.getString("msg")))
                    val toUser = data.getString("loginname")
                    val showname = data.getString("showname")
                    // The chat URL is the session's loginKey with the query appended.
                    // toUser and showname are URL-encoded as UTF-8, and touristId is appended as-is.
                    val url = UserSession.getInstance().loginKey +
                            "?touristId=$touristId&toUser=${URLEncoder.encode(toUser, "UTF-8")}" +
                            "&showname=${URLEncoder.encode(showname, "UTF-8")}&source=app"
                    // The chat page is opened with a nav bar and the built url; navigation happens
                    // inside this handler, from the collector.
                    val card = TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "云帆助手")
                        .withString("url", url)
                    card.navigation()
                } else {
                    successLiveData.postValue(MvvmSuccessBean(6, ""))
                }
            } else {
                successLiveData.postValue(MvvmSuccessBean(6, ""))
            }
        } catch (e: Exception) {
            // Any parse failure, for example a body that is not JSON or a missing "success" key,
            // ends as error code 6 with the exception message.
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(6, e.message.toString()))
        }
    }

    /**
     * Uses code 7 for every failure: success false, a missing or null "data", or a parse
     * exception.
     */
    private fun handleDataResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                if (!json.has("data") || json.get("data") === JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(7, json.getString("msg")))
                    return
                }
                dataLiveData.postValue(json.getString("data"))
            } else {
                errorLiveData.postValue(MvvmErrorBean(7, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(7, e.message.toString()))
        }
    }

    /**
     * Code 1 belongs to the phone code request; success carries an empty message.
     */
    private fun handleSimpleResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                successLiveData.postValue(MvvmSuccessBean(1, ""))
            } else {
                errorLiveData.postValue(MvvmErrorBean(1, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(1, e.message.toString()))
        }
    }

    /**
     * Success is posted as code 10 but failures as 11. The session login with the stored info runs
     * after the success post.
     */
    private fun handleSaveUserResponse(response: ResponseBody, info: UserInfo) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                successLiveData.postValue(MvvmSuccessBean(10, ""))
                UserSession.getInstance().loginWithUserInfo(info)
            } else {
                errorLiveData.postValue(MvvmErrorBean(11, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(11, e.message.toString()))
        }
    }

    /**
     * Code 3 reports the user name check; it only looks at "success".
     */
    fun handleCheckResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                successLiveData.postValue(MvvmSuccessBean(3, ""))
            } else {
                errorLiveData.postValue(MvvmErrorBean(3, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(3, e.message.toString()))
        }
    }

    /**
     * registered is set before the success post, so the flag is already true when an observer of
     * code 4 runs.
     */
    fun handleRegisterResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                registered = true
                successLiveData.postValue(MvvmSuccessBean(4, ""))
            } else {
                errorLiveData.postValue(MvvmErrorBean(4, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(4, e.message.toString()))
        }
    }

    /**
     * A data object without "flag" makes getInt throw; the catch then posts error 9.
     */
    fun handleFlagResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                if (!json.has("data") || json.get("data") === JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(9, json.getString("msg")))
                    return
                }
                val data = json.getJSONObject("data")
                flagLiveData.postValue(data.getInt("flag"))
            } else {
                errorLiveData.postValue(MvvmErrorBean(9, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(9, e.message.toString()))
        }
    }

    /**
     * Serves both login and register replies. Gson maps the whole JSON into LoginSuccessBean.
     * userid and token come from the top level, and every other field comes from its "data"
     * object. Success is posted as code 21, while all failures use code 2.
     */
    fun handleLoginResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                val loginResponse = GsonUtils.fromJson(json.toString(), LoginSuccessBean::class.java)
                // A success reply with no data object is treated as a failure, and userInfo stays
                // unchanged.
                val loginData = loginResponse.data ?: run {
                    errorLiveData.postValue(MvvmErrorBean(2, json.getString("msg")))
                    return
                }
                val info = UserInfo().also { it.userid = loginResponse.userid }
                // userInfo is assigned before the remaining fields are filled. If a later line
                // throws, it keeps a partly filled object, and the catch posts error 2.
                userInfo = info
                info.token = loginResponse.token
                info.avatar = loginData.avatar
                info.userId = loginData.userId.toLong()
                info.proxyId = loginData.proxyId.toLong()
                info.isLoginPwdFlag = loginData.loginPwdFlag
                info.isPayPwdFlag = loginData.payPwdFlag
                info.nickName = loginData.nickName
                info.setcProxyFlag(loginData.cProxyFlag)
                info.timestamp = loginData.timestamp
                info.sign = loginData.sign
                info.shop_id = loginData.shop_id
                info.centerUserId = loginData.centerUserId
                info.mobilePhone = loginData.mobilePhone
                defaultLoginPwd = loginData.defaultLoginPwd
                defaultPayPwd = loginData.defaultPayPwd
                // Analytics receives the user id only on the success path.
                AnalyticsHelper.setUserId(loginData.userId)
                successLiveData.postValue(MvvmSuccessBean(21, ""))
            } else {
                errorLiveData.postValue(MvvmErrorBean(2, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(2, e.message.toString()))
        }
    }

    /**
     * Code 8 covers failures. Each array element is turned back into a string and parsed by Gson
     * on its own. If one element throws, the list keeps the elements parsed so far and
     * loadedLiveData is not posted.
     */
    fun handleSceneResponse(response: ResponseBody) {
        try {
            val json = JSONObject(response.string())
            if (json.getBoolean("success")) {
                if (!json.has("data") || json.get("data") === JSONObject.NULL) {
                    errorLiveData.postValue(MvvmErrorBean(8, json.getString("msg")))
                    return
                }
                val scenes = json.getJSONArray("data")
                saleSceneList.clear()
                for (i in 0 until scenes.length()) {
                    val bean = GsonUtils.fromJson(scenes.getString(i), SaleSceneBean::class.java)
                    saleSceneList.add(bean)
                }
                loadedLiveData.postValue(true)
            } else {
                errorLiveData.postValue(MvvmErrorBean(8, json.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(8, e.message.toString()))
        }
    }


    // ==================== 协程业务方法 ====================

    /**
     * 检测绑定状态
     */
    fun checkBindStatus() {
        // Each request method returns at once when isEnabled() is false, before any validation or
        // error is posted.
        if (!isEnabled()) return
        page = 1

        val params = HashMap<String, String>()
        params["idCardAuthData"] = idCardAuthData
        params["certPwdData"] = certPwdData
        // The timestamp is added before signing, so the sign covers idCardAuthData, certPwdData
        // and timestamp. The sign itself is added afterwards and is not part of its own input.
        val timestamp = System.currentTimeMillis()
        params["timestamp"] = timestamp.toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (repository as LoginRepository?)?.postJson("appapinew/countryauth/queryBind.do", JSONObject(params).toString())
                ?.catch { e -> postError(9, e) }
                ?.collect { response -> handleFlagResponse(response) }
        }
    }

    /**
     * 提交注册
     */
    fun submitRegister() {
        if (!isEnabled()) return
        page = 1

        // Validation runs in order, and only the first failure is reported, as code 0 with its
        // message. Example: fullName "王" passes the empty check but fails the length check.
        if (proxyName.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "用户名不能为空"))
            return
        }
        if (fullName.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "姓名不能为空"))
            return
        }
        if (fullName!!.length < 2) {
            errorLiveData.postValue(MvvmErrorBean(0, "姓名需为2-25个字符"))
            return
        }
        if (province.isNullOrEmpty() || city.isNullOrEmpty() || area.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "省、市、区不能为空"))
            return
        }
        if (!agreementChecked) {
            errorLiveData.postValue(MvvmErrorBean(0, "请阅读并且勾选同意《用户协议》、《隐私政策》"))
            return
        }

        val params = HashMap<String, String>()
        params["phone"] = phone ?: ""
        // A positive oneClickLoginFlag replaces phoneCode. For example, flag 1 sends
        // "oneClickLoginFlag"="1" and no "phoneCode" key.
        if (oneClickLoginFlag > 0) {
            params["oneClickLoginFlag"] = oneClickLoginFlag.toString()
        } else {
            params["phoneCode"] = phoneCode ?: ""
        }
        params["proxyName"] = proxyName ?: ""
        params["name"] = fullName ?: ""
        params["mx"] = gender
        params["province"] = province ?: ""
        params["city"] = city ?: ""
        params["area"] = area ?: ""
        params["platForm"] = "APP"
        params["isNextStep"] = "false"
        params["idCardAuthData"] = idCardAuthData
        params["certPwdData"] = certPwdData

        // The map is sent as a JSON body. The reply goes through handleLoginResponse, so a
        // successful registration also builds userInfo and arrives as code 21.
        viewModelScope.launch {
            (repository as LoginRepository?)?.postJson("appapinew/UnifiedLogin/new/Register.do", GsonUtils.toJson(params))
                ?.catch { e -> postError(2, e) }
                ?.collect { response -> handleLoginResponse(response) }
        }
    }

    /**
     * 检测用户名是否重复
     */
    fun checkProxyName() {
        // Same endpoint as checkPhoneRegister; checkProxyName "true" with no isNextStep selects
        // the name check, reported as code 3.
        if (!isEnabled()) return
        page = 1

        if (proxyName.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "用户名不能为空"))
            return
        }

        val params = HashMap<String, String>()
        params["proxyName"] = proxyName ?: ""
        params["platForm"] = "APP"
        params["checkProxyName"] = "true"

        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/UnifiedLogin/toRegistt.do", params)
                ?.catch { e -> postError(3, e) }
                ?.collect { response -> handleCheckResponse(response) }
        }
    }

    /**
     * 检测手机验证码注册
     * 注意：此API使用 /UnifiedLogin/ 路径
     */
    fun checkPhoneRegister() {
        // Repeats the checks of canSubmitPhoneCode but posts a message for the first one that
        // fails. isNextStep "true" selects the phone step, reported as code 4.
        if (!isEnabled()) return
        page = 1

        if (phone.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "手机号不能为空"))
            return
        }
        if (phoneCode.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "验证码不能为空"))
            return
        }
        if (!agreementChecked) {
            errorLiveData.postValue(MvvmErrorBean(0, "请阅读并且勾选同意《用户协议》、《隐私政策》"))
            return
        }

        val params = HashMap<String, String>()
        params["phone"] = phone ?: ""
        params["phoneCode"] = phoneCode ?: ""
        params["platForm"] = "APP"
        params["isNextStep"] = "true"

        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/UnifiedLogin/toRegistt.do", params)
                ?.catch { e -> postError(4, e) }
                ?.collect { response -> handleRegisterResponse(response) }
        }
    }

    /**
     * 查询在线状态
     */
    fun queryOnlineStatus(touristId: String) {
        // touristId is sent as given, and the reply handler reuses it to build the chat url.
        if (!isEnabled()) return
        page = 1

        val params = HashMap<String, String>()
        params["touristId"] = touristId
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appnew/chat/selectOnLine.do", params)
                ?.catch { e -> postError(6, e) }
                ?.collect { response -> openSupportChat(response, touristId) }
        }
    }

    /**
     * 发送手机验证码
     */
    fun sendPhoneCode(phone: String?, imgVerifyCode: String?, clientId: String?) {
        // Works on its arguments, not on the phone and clientId fields. After the isNullOrEmpty
        // check, phone is known to be non-null.
        if (!isEnabled()) return
        page = 1

        if (phone.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmErrorBean(0, "手机号不能为空"))
            return
        }

        val params = HashMap<String, String>()
        params["phone"] = phone
        params["type"] = "0"
        params["verifyCode"] = imgVerifyCode ?: ""
        params["clientId"] = clientId ?: ""

        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/getPhoneCode.do", params)
                ?.catch { e -> postError(1, e) }
                ?.collect { response -> handleSimpleResponse(response) }
        }
    }

    /**
     * 查询销售场景
     */
    fun querySalesScenes() {
        // Sends an empty form; the result arrives through saleSceneList and loadedLiveData, or
        // error code 8.
        if (!isEnabled()) return
        page = 1

        val params = HashMap<String, String>()
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/salesScenarioToPro/queryAll.do", params)
                ?.catch { e -> postError(8, e) }
                ?.collect { response -> handleSceneResponse(response) }
        }
    }

    /**
     * 调用 withDrawCancel 接口，成功后用本地保存的用户信息登录
     */
    fun cancelWithdraw() {
        // Reads the UserInfo stored under "LoginUserInfo". If none is stored, it posts error 11
        // and sends nothing.
        if (!isEnabled()) return
        page = 1

        val info = KvStore.getInstance().getObject("LoginUserInfo", UserInfo::class.java)
        if (info == null) {
            errorLiveData.postValue(MvvmErrorBean(11, "用户信息不存在"))
            return
        }
        val params = HashMap<String, String>()
        params["platFormType"] = "APP-ANDROID"
        params["userid"] = info?.userid ?: ""
        val timestamp = System.currentTimeMillis()
        params["timestamp"] = timestamp.toString()
        // The sign covers platFormType, userid and timestamp. No request is sent when no
        // "LoginUserInfo" is stored.
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        // The same stored info object is passed to the handler, which logs the session in with it
        // once the server reports success.
        viewModelScope.launch {
            (repository as LoginRepository?)?.postForm("appapinew/withDrawCancel.do", params)
                ?.catch { e -> postError(11, e) }
                ?.collect { response -> handleSaveUserResponse(response, info!!) }
        }
    }

    // ==================== 生命周期 ====================

    override fun onStartLoad() {
        // Creates a new LoginRepository on each call; requests made before this runs skip their
        // network call.
        repository = LoginRepository()
    }

    // ==================== 业务方法 ====================

    /**
     * 获取图形验证码
     */
    fun sendImgVerifyCode(clientId: String) {
        // Signed like checkBindStatus over clientId, type and timestamp, but sent with getForm.
        // The result arrives through dataLiveData, or error code 7.
        if (!isEnabled()) return
        page = 1

        val params = HashMap<String, String>()
        params["clientId"] = clientId
        params["type"] = "0"
        val timestamp = System.currentTimeMillis()
        params["timestamp"] = timestamp.toString()
        val sign = SignUtils.getInstance().generateSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (repository as LoginRepository?)?.getForm("appapinew/getImgVerifyCode.do", params)
                ?.catch { e -> postError(7, e) }
                ?.collect { response -> handleDataResponse(response) }
        }
    }

    /**
     * Has the same conditions as checkPhoneRegister's local checks, without posting errors, so the
     * screen can enable its button.
     */
    fun canSubmitPhoneCode(): Boolean {
        return !phone.isNullOrEmpty() && !phoneCode.isNullOrEmpty() && agreementChecked
    }

    /**
     * Returns true when the current time is within either window, as decided by
     * DateUtils.isWithinRange. If formatting or a range check throws, the result stays false.
     */
    fun isServiceHours(): Boolean {
        var isWorking = false
        try {
            val today = DateUtils.formatNow(DateUtils.DATE_PATTERN)
            // 两个时间段都要判断，任一命中即为服务时间
            val inNoonRange = DateUtils.isWithinRange(
                "$today 12:00:00",
                "$today 14:30:00"
            )
            val inEveningRange = DateUtils.isWithinRange(
                "$today 18:30:00",
                "$today 24:00:00"
            )
            if (inNoonRange || inEveningRange) {
                isWorking = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isWorking
    }

    /**
     * Checks the same five fields as submitRegister's first checks, but not the agreement or the
     * name length.
     */
    fun isAllFieldsFilled(): Boolean {
        return !proxyName.isNullOrEmpty() &&
                !fullName.isNullOrEmpty() &&
                !province.isNullOrEmpty() &&
                !city.isNullOrEmpty() &&
                !area.isNullOrEmpty()
    }

    /**
     * Type 1 logs a "new_user_Login" click, and type 2 logs "register" with the form values; any
     * other type logs nothing. Example: province "A", city "B", area "C" sends area "ABC".
     */
    fun trackClick(type: Int) {
        when (type) {
            1 -> {
                val eventProperties = HashMap<String, String>()
                eventProperties["clickarea"] = "下一步"
                AnalyticsHelper.track("new_user_Login", eventProperties)
            }
            2 -> {
                val eventProperties = HashMap<String, String>()
                eventProperties["full_name"] = fullName ?: ""
                eventProperties["phone_number"] = phone ?: ""
                eventProperties["user_name"] = proxyName ?: ""
                eventProperties["manage_scene"] = ""
                eventProperties["area"] = "$province$city$area"
                AnalyticsHelper.track("register", eventProperties)
            }
        }
    }
}
