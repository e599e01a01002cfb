/*
 * Runs the online wallet recharge flow: it checks the amount, builds a signed parameter map, and
 * calls the repository inside viewModelScope. Each call reports back through the shared error and
 * success LiveData, tagged with a type code: 1 for the account check, 2 for the order query, 3 for
 * Alipay and 4 for WeChat. A successful Alipay or WeChat call stores merOrderId, which queryOrder
 * later sends. So queryOrder should only run after one of those recharges has succeeded.
 * checkAccount fills account, and getRemainingAmount reads it.
 */
package com.quavovik.wallet.fast.online

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.common.util.NumberCalc
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletAccountBean
import com.quavovik.wallet.bean.WalletAmountBean
import com.quavovik.wallet.bean.WalletQueryOrderBean
import com.quavovik.wallet.bean.WeChatPayOrderBean
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat

class RechargeViewModel : BaseMvvmViewModel() {
    var type = 0
    var loading = false
    /**
     * Order total set by the caller; the recharge methods take their own string amount and never
     * change this field.
     */
    var money = 0.0
    var needAmount = 0.0

    var agreed = false
    var step = 0
    var orderCreated = false
    /**
     * The FLOOR rounding mode is set in onPrepare, so 1.239 formats as "1.23", not "1.24".
     */
    val decimalFormat = DecimalFormat("0.##")
    /**
     * Stays empty until a recharge succeeds; calling queryOrder before that sends an empty order
     * id.
     */
    var merOrderId: String = ""
    /**
     * Read once when the view model is built; a null value is sent as an empty string.
     */
    val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    var payChannel = ""
    var account: WalletAccountBean? = null
    var amountBean: WalletAmountBean? = null
    var weChatOrder: WeChatPayOrderBean? = null

    val queryResult: SingleLiveData<WalletQueryOrderBean> by lazy {
        SingleLiveData<WalletQueryOrderBean>()
    }

    override fun onPrepare() {
        // Until this runs, getDataOwner yields null and every repository call below is silently
        // skipped by the safe call.
        setDataOwner(FastOnlineRepository())
        decimalFormat.roundingMode = RoundingMode.FLOOR
    }

    fun rechargeAlipay(money: String?) {
        val type = 3
        if (money.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, "充值金额不能为空"))
            return
        }
        // An amount that does not parse becomes 0.0 and fails here, so "abc" gets the same error
        // as "0.001".
        if ((money.toDoubleOrNull() ?: 0.0) < 0.01) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, "充值金额最少0.01元"))
            return
        }
        val params = HashMap<String, Any>()
        params["amount"] = money
        params["remark"] = "飞云运动团购app在线充值"
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()

        // The signature covers only the keys already in the map, so "sign" must be added after
        // this call.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository: FastOnlineRepository? = getDataOwner()
            repository?.payOrder(
                params,
                { msg -> errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, msg)) },
                {
                    // Keeps the order details and its id for the later queryOrder call.
                    amountBean = it
                    merOrderId = it.merOrderId
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(type, ""))
                })
        }
    }

    // Amount still to pay once the wallet balance is used up
    fun getRemainingAmount(): Double {
        val balance = account?.account ?: 0.0
        return if (money >= balance) NumberCalc.subtractScaled(money, balance, 2) else 0.0
    }

    /**
     * Same calculation as getRemainingAmount, but uses the balance returned by an order query
     * instead of the stored account.
     */
    fun getRemainingAmountFor(bean: WalletQueryOrderBean): Double {
        return if (money >= bean.account) NumberCalc.subtractScaled(money, bean.account, 2) else 0.0
    }


    fun rechargeWeChat(money: String?) {
        val type = 4
        if (money.isNullOrEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, "充值金额不能为空"))
            return
        }
        if ((money.toDoubleOrNull() ?: 0.0) < 0.01) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, "充值金额最少0.01元"))
            return
        }
        val params = HashMap<String, Any>()
        params["amount"] = money
        params["remark"] = "飞云运动团购app在线充值"
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()

        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository: FastOnlineRepository? = getDataOwner()
            repository?.getWeChatPayOrder(
                params,
                { msg -> errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, msg)) },
                {
                    weChatOrder = it
                    // The WeChat order id comes from billNo, while the Alipay flow takes
                    // merOrderId from its bean.
                    merOrderId = it.billNo
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(type, ""))
                })
        }
    }

    fun isAlipayInstalled(context: Context): Boolean {
        // Returns true when some installed activity can handle the alipays scheme.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return intent.resolveActivity(context.packageManager) != null
    }

    fun queryOrder() {
        val type = 2
        if (!checkNetwork(type)) return
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["merOrderId"] = merOrderId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository: FastOnlineRepository? = getDataOwner()
            repository?.queryWalletResult(
                params,
                { msg -> errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, msg)) },
                { queryResult.postValue(it as WalletQueryOrderBean?) })
        }
    }

    fun checkAccount() {
        val type = 1
        if (!checkNetwork(type)) return
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        // Sends the part of money that needAmount does not cover, never below zero. For example,
        // money 100 with needAmount 30 sends 70.0.
        params["needAmount"] = if (money >= needAmount) NumberCalc.subtractScaled(money, needAmount, 2) else 0.0
        params["userid"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            val repository: FastOnlineRepository? = getDataOwner()
            repository?.queryAccount(
                params,
                {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(type, it))
                },
                {
                    loadingLiveData.postValue(false)
                    account = it
                    // Saves the account under this key in KvStore, in addition to holding it in
                    // the field.
                    KvStore.getInstance().putObject("WalletAccountBean", account)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(type, ""))
                })
        }
    }

    fun trackRechargeClick(money: String, result: Boolean) {
        val properties = HashMap<String, Any>()
        properties["clickarea"] = "前往充值"
        properties["invest_money"] = money
        properties["invest_resault"] = result.toString()
        // Sends the click area, the amount as given and the result as a "true" or "false" string.
        AnalyticsHelper.track("online_recharge", properties)
    }

    override fun onDestroyed() {
        // Drops the held beans before the base class finishes its own cleanup.
        account = null
        amountBean = null
        weChatOrder = null
        super.onDestroyed()
    }
}
