/*
 * Runs the wallet's payment and account requests as coroutine flows and turns each JSON response
 * body into a bean handed to success or error callbacks. Each public method builds a request flow
 * that emits one ResponseBody from the wallet service. Transport failures go to handleError
 * through catch, while a body that arrives is parsed by a collector class. Every collector reads
 * the boolean "success" flag first and passes the server's "msg" to onError when it is false.
 * Parse failures are caught inside the collector and reported through the same onError.
 */
package com.quavovik.wallet.fast.online

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.utils.JsonUtils
import com.quavovik.network.coroutines.HttpApi
import com.quavovik.wallet.bean.RemittanceObjectBean
import com.quavovik.wallet.bean.WalletAccountBean
import com.quavovik.wallet.bean.WalletAmountBean
import com.quavovik.wallet.bean.WalletMoneyBean
import com.quavovik.wallet.bean.WeChatPayOrderBean
import com.quavovik.wallet.repository.WalletRepository
import com.quavovik.wallet.repository.WalletRepositoryProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Extends ResponseHandler, which supplies requestFlow, handleError and handleResult used by every
 * request here.
 */
class FastOnlineRepository : ResponseHandler() {

    /**
     * Posts the order form map and, on success, yields a WalletAmountBean built by
     * CreateOrderCollector.
     */
    suspend fun payOrder(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (WalletAmountBean) -> Unit
    ) {
        requestFlow {
            val service = WalletRepositoryProvider.getService()
            emit(service.postForm("appnew/appOrder.do", map))
        }.catch {
            // Only exceptions thrown upstream of catch land here; parse errors are handled inside
            // the collector itself.
            handleError(it, onError)
        }.collect(CreateOrderCollector(onError, onSuccess))
    }

    /**
     * Posts the map to obtain a WeChat bill and maps the whole success response onto
     * WeChatPayOrderBean.
     */
    suspend fun getWeChatPayOrder(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (WeChatPayOrderBean) -> Unit
    ) {
        requestFlow {
            val service = WalletRepositoryProvider.getService()
            emit(service.postForm("appnew/appWXPayGetBillNo.do", map))
        }.catch {
            handleError(it, onError)
        }.collect(WeChatOrderCollector(onSuccess, onError))
    }

    /**
     * Unlike the other requests, this one has no custom collector, and the emitted body goes to
     * handleResult with both callbacks.
     */
    suspend fun queryWalletResult(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        requestFlow {
            val service = WalletRepositoryProvider.getService()
            emit(service.queryWalletResult(map))
        }.catch {
            handleError(it, onError)
        }.collect { handleResult(it, onSuccess, onError) }
    }

    /**
     * Fetches account data and lets AccountCollector assemble a WalletAccountBean from several
     * response sections.
     */
    suspend fun queryAccount(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (WalletAccountBean) -> Unit
    ) {
        requestFlow {
            val service = WalletRepositoryProvider.getService()
            emit(service.postForm("appapinew/queryProxy.do", map))
        }.catch {
            handleError(it, onError)
        }.collect(AccountCollector(onSuccess, onError))
    }

    /**
     * Parses the account response field by field instead of mapping the whole object, because
     * values come from top-level keys, two arrays and a nested proxyBean.
     */
    class AccountCollector(
        private val onSuccess: (WalletAccountBean) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<ResponseBody> {

        private suspend fun parseAccount(body: ResponseBody) {
            try {
                // body.string() consumes the response body, so each body can be parsed only once.
                val json = JSONObject(body.string())
                if (json.getBoolean("success")) {
                    val bean = WalletAccountBean()
                    bean.zfb_account_name_cn = json.getString("ZFB_ACCOUNT_NAME_CN")
                    bean.zfb_account_name = json.getString("ZFB_ACCOUNT_NAME")

                    val rechargeAccountList: MutableList<RemittanceObjectBean?> = ArrayList()
                    // The key may exist with a JSON null value, so both checks are needed before
                    // reading it as an array; otherwise the list stays empty.
                    if (json.has("RECHARGE_ACCOUNT_LIST")
                        && json["RECHARGE_ACCOUNT_LIST"] !== JSONObject.NULL
                    ) {
                        val rechargeArray = json.getJSONArray("RECHARGE_ACCOUNT_LIST")
                        val length = rechargeArray.length()
                        for (i in 0 until length) {
                            val accountBean = JsonUtils.fromJson(
                                rechargeArray.getString(i),
                                RemittanceObjectBean::class.java
                            )
                            // Elements that fromJson returns as null are skipped, so the list can
                            // be shorter than the array.
                            accountBean?.let { rechargeAccountList.add(it) }
                        }
                    }
                    bean.rechargeAccountList = rechargeAccountList

                    // Only presence is checked here, and if the value is not an array,
                    // getJSONArray throws and the catch below reports it. Unlike the recharge
                    // list, null parse results are added as they are.
                    if (json.has("CHOOSE_AMOUNT")) {
                        val amountList: MutableList<WalletMoneyBean?> = ArrayList()
                        val amountArray = json.getJSONArray("CHOOSE_AMOUNT")
                        val length = amountArray.length()
                        for (i in 0 until length) {
                            amountList.add(
                                JsonUtils.fromJson(
                                    amountArray[i].toString(),
                                    WalletMoneyBean::class.java
                                )
                            )
                        }
                        bean.amountList = amountList
                    }

                    // Without a non-null proxyBean, the four balance fields keep whatever defaults
                    // WalletAccountBean gives them.
                    if (json.has("proxyBean") && json["proxyBean"] !== JSONObject.NULL) {
                        val proxyBean = json.getJSONObject("proxyBean")
                        bean.account = proxyBean.getDouble("account")
                        bean.blockedAccount = proxyBean.getDouble("blockedAccount")
                        bean.canRefundAccount = proxyBean.getDouble("canRefundAccount")
                        bean.refundingAccount = proxyBean.getDouble("refundingAccount")
                    }

                    onSuccess(bean)
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message.toString() turns an exception without a message into the text "null".
                onError(e.message.toString())
            }
        }

        override suspend fun emit(value: ResponseBody) {
            parseAccount(value)
        }
    }

    /**
     * Maps the whole success JSON onto WeChatPayOrderBean in one fromJson call.
     */
    class WeChatOrderCollector(
        private val onSuccess: (WeChatPayOrderBean) -> Unit,
        private val onError: (String) -> Unit
    ) : FlowCollector<ResponseBody> {
        private suspend fun parseWeChatOrder(body: ResponseBody) {
            try {
                val json = JSONObject(body.string())
                if (json.getBoolean("success")) {
                    val bean =
                        JsonUtils.fromJson(json.toString(), WeChatPayOrderBean::class.java)
                    // If fromJson returns null, the !! throws, and the catch below reports it
                    // through onError.
                    onSuccess.invoke(bean!!)
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }

        override suspend fun emit(value: ResponseBody) {
            parseWeChatOrder(value)
        }
    }

    /**
     * Its constructor takes onError before onSuccess, which is the reverse order of the other two
     * collectors.
     */
    class CreateOrderCollector(
        private val onError: (String) -> Unit,
        private val onSuccess: (WalletAmountBean) -> Unit
    ) : FlowCollector<ResponseBody> {
        private suspend fun parseCreateOrder(body: ResponseBody) {
            try {
                val json = JSONObject(body.string())
                if (json.getBoolean("success")) {
                    // A successful response without paymentInfo is still treated as an error and
                    // reports the server's msg.
                    if (json.has("paymentInfo") && json["paymentInfo"] !== JSONObject.NULL) {
                        val walletAmountBean = WalletAmountBean()
                        val paymentInfo = json.getJSONObject("paymentInfo")
                        walletAmountBean.appPayRequest = paymentInfo.getString("appPayRequest")
                        walletAmountBean.merOrderId = paymentInfo.getString("merOrderId")

                        val totalAmount: Double = paymentInfo.getDouble("totalAmount")
                        // The total is divided by 100, so a totalAmount of 1250 gives a paidAmount
                        // of 12.5.
                        walletAmountBean.paidAmount = totalAmount / 100
                        // paymentTask is read without a presence check, so if it is missing,
                        // getJSONObject throws and the error reaches onError instead of onSuccess.
                        val paymentTask = json.getJSONObject("paymentTask")
                        walletAmountBean.shop_id = paymentTask.getLong("shop_id")
                        walletAmountBean.task_id = paymentTask.getLong("task_id")
                        onSuccess(walletAmountBean)
                    } else {
                        onError(json.getString("msg"))
                    }
                } else {
                    onError(json.getString("msg"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message.toString())
            }
        }

        override suspend fun emit(value: ResponseBody) {
            parseCreateOrder(value)
        }

    }

}
