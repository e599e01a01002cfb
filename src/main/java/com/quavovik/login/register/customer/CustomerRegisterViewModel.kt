/*
 * Drives the customer registration screen: each request method first checks the network, posts a
 * loading flag, builds a parameter map and launches a coroutine in viewModelScope that calls the
 * repository set in onPrepare. Results come back through callbacks that clear the loading flag and
 * post an error bean, a success bean or a token. Errors and successes carry the same number the
 * method passed to checkNetwork, so an observer can tell requests apart. Form fields are held as
 * mutable properties that the screen fills before calling register or isFormValid.
 */
package com.quavovik.login.register.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.UserInfo
import app.common.util.DateUtils
import app.session.UserSession
import kotlinx.coroutines.launch

class CustomerRegisterViewModel : BaseMvvmViewModel() {

    var phone: String? = null
    var phoneCode: String? = null
    var proxyName: String? = null
    var agreed: Boolean = false
    var autoLogin: Boolean = false
    var phoneVerified: Boolean = false

    var userInfo: UserInfo? = null
    /**
     * Receives the string that queryAccount hands to requestClientSign's success callback; that
     * request does not post to the general success LiveData.
     */
    val tokenLiveData: MutableLiveData<String> = MutableLiveData()

    var countdown: Int = 60

    /**
     * Set only by register's success callback, where a null password is stored as an empty string.
     */
    var defaultLoginPwd: String = ""
    var defaultPayPwd: String = ""

    override fun onPrepare() {

        // The request methods below cast this owner to CustomerRegisterRepository to reach its
        // network calls.
        setDataOwner(CustomerRegisterRepository())
    }

    /**
     * Asks the repository about the tourist id. Of its three callbacks, the second (login name and
     * show name) opens an in-app web page instead of posting a result, and the third posts success
     * tagged 6.
     */
    fun touristLogin(touristId: String) {
        if (!checkNetwork(6)) return

        getLoadingLiveData().postValue(true)
        val data = HashMap<String, Any>()
        data["touristId"] = touristId
        viewModelScope.launch {
            getDataOwner<CustomerRegisterRepository>()?.checkOnLine(data, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(6, it))
            }, {loginname, showname ->

                getLoadingLiveData().postValue(false)
                // The page address is the session login key followed by a query string, e.g. key +
                // "?touristId=42&toUser=a&showname=b&source=app" for tourist id 42, login name a
                // and show name b.
                val url = UserSession.getInstance().getLoginKey() +
                        "?touristId=" + touristId +
                        "&toUser=" + loginname + "&showname=" + showname +
                        "&source=app"

                // The loading flag is cleared above before navigating, so it does not stay set
                // while the new page is shown.
                TheRouter.build("/shop/KeFuH5")
                    .withInt("addNavBar", 1)
                    .withString("navTitle", "星河助手")
                    .withString("url", url)
                    .navigation()

            }, {
                getLoadingLiveData().postValue(false)
                getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(6, ""))
            })
        }
    }

    fun requestClientSign(clientId: String) {
        if (!checkNetwork(7)) return

        getLoadingLiveData().postValue(true)
        val data = HashMap<String, Any>()
        data["clientId"] = clientId
        data["type"] = 0
        // A fresh millisecond timestamp on each call makes every signed map differ, even for the
        // same client id.
        data["timestamp"] = System.currentTimeMillis()
        // The sign is computed over clientId, type and timestamp before it is added, so the signed
        // map never includes the sign itself; putting it in earlier would change the signed input.
        val sign = SignUtils.instance().generateObjectSign(data)
        data["sign"] = sign

        viewModelScope.launch {
            getDataOwner<CustomerRegisterRepository>()?.queryAccount(data, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(7, it))
            }, {
                getLoadingLiveData().postValue(false)
                tokenLiveData.postValue(it)
            })
        }
    }

    fun sendVerifyCode(phone: String?, verifyCode: String?, clientId: String?) {
        if (!checkNetwork(1)) return

        // Validation errors use tag 0 rather than 1 and return before the loading flag is set, so
        // there is no loading state left to clear.
        if (phone.isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
            return
        }
        getLoadingLiveData().postValue(true)

        val data = HashMap<String, Any>()
        data["phone"] = phone
        data["type"] = 0
        // A missing verify code or client id is sent as an empty string because the map holds only
        // non-null values.
        data["verifyCode"] = verifyCode ?: ""
        data["clientId"] = clientId ?: ""

        viewModelScope.launch {
            getDataOwner<CustomerRegisterRepository>()?.sendPhoneCode(data, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, {
                getLoadingLiveData().postValue(false)
                getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }

    /**
     * Reads today's date in DateUtils.DATE_PATTERN and appends fixed times to form two ranges,
     * 12:00:00–14:30:00 and 18:30:00–24:00:00. It returns true if DateUtils.isWithinRange accepts
     * either range; any exception is printed and the result stays false.
     */
    fun isInServiceWindow(): Boolean {
        var valid = false
        try {
            val now = DateUtils.formatNow(DateUtils.DATE_PATTERN)
            val isAmValid = DateUtils.isWithinRange("$now 12:00:00", "$now 14:30:00")
            val isPmValid = DateUtils.isWithinRange("$now 18:30:00", "$now 24:00:00")
            valid = isAmValid || isPmValid
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return valid
    }

    /**
     * Applies the same four checks as register, but as a plain boolean with no messages posted.
     */
    fun isFormValid(): Boolean {
        if (
            !phone.isNullOrEmpty() &&
            !phoneCode.isNullOrEmpty() &&
            !proxyName.isNullOrEmpty() &&
            agreed
        ) return true

        return false
    }

    fun register() {
        if (!checkNetwork(2)) return

        // Checks run in a fixed order and stop at the first failure, so only one message is posted
        // per call; e.g. an empty phone and an empty code yield only the phone message.
        if (phone.isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(0, "手机号不能为空"))
            return
        }
        if (phoneCode.isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(0, "验证码不能为空"))
            return
        }
        if (proxyName.isNullOrEmpty()) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(0, "用户名不能为空"))
            return
        }
        if (!agreed) {
            getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(0, "请阅读并且勾选同意《用户协议》、《隐私政策》"))
            return
        }

        getLoadingLiveData().postValue(true)
        val data = HashMap<String, Any>()
        // The null checks above do not smart-cast these mutable properties, so the elvis fallbacks
        // are needed to give the map non-null values.
        data["phone"] = phone ?: ""
        data["phoneCode"] = phoneCode ?: ""
        data["proxyName"] = proxyName ?: ""
        data["platForm"] = "APP"

        viewModelScope.launch {
            getDataOwner<CustomerRegisterRepository>()?.registerForCc(data, {
                getLoadingLiveData().postValue(false)
                getErrorLiveData().postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, { userInfo, loginPwd, payPwd ->
                this@CustomerRegisterViewModel.userInfo = userInfo
                // The user and default passwords are stored before success tagged 2 is posted, so
                // an observer reacting to that tag can read them from this view model.
                defaultLoginPwd = loginPwd ?: ""
                defaultPayPwd = payPwd ?: ""
                getLoadingLiveData().postValue(false)
                getSuccessLiveData().postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            })
        }
    }
}
