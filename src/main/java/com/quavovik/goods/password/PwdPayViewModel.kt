/*
 * Turns a password-confirmed wallet balance payment into a signed request for one of several
 * server endpoints, and reports the outcome through the loading, message, error and success
 * LiveData inherited from BaseViewModel. The caller first sets walletMerge, then calls pay, which
 * checks the password and the balance and picks a flow from walletMerge.fromSource. Each flow
 * builds a parameter map, signs it and sends it from viewModelScope. Every success callback feeds
 * updateWalletWithOrder, so walletMerge also carries the refreshed price and remarks back to the
 * screen. The class also submits a stored alliance cart, checks whether an order is paid, and
 * opens the fast-pay and password-recovery routes.
 */
package com.quavovik.goods.password

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.bean.OrderListBean
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.goods.bean.CartManifestBean
import app.session.UserSession
import app.analytics.AnalyticsHelper
import app.common.util.ListJoiner
import app.storage2.KvStore
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class PwdPayViewModel(
    val repository: PasswordPayRepository
) : BaseViewModel() {

    var payMode: Int = 0
    /**
     * Holds the order being paid, and every pay flow reads its ids from it. It must be set before
     * pay is called: while it is null, pay returns without posting anything. onDestroyed sets it
     * back to null.
     */
    var walletMerge: WalletMergeBean? = null
    /**
     * Set from the code that the repository passes to showErrorOrderIfNeed. Any value above 1
     * turns the posted error code into 11 in every pay flow.
     */
    var retryCount: Int = 0
    /**
     * Read once, when the view model is created, with "" as the fallback, so a user change
     * afterwards does not reach the flows that use this field.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    var isLoading: Boolean = false
    /**
     * Holds the result string from the last successful pay flow, so the screen can read it after
     * the success event.
     */
    var orderIdStr: String = ""

    /**
     * Pays one or more orders by the id string in walletMerge.idStr. An empty or null id posts a
     * message and sends nothing, and loading is not shown.
     */
    fun payByOrderIds(password: String) {
        val orderIDs = walletMerge?.idStr ?: ""
        if (orderIDs.isEmpty()) {
            messageLiveData.postValue("id为空,订单不存在")
            return
        }
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["orderIDs"] = orderIDs
        params["payPwd"] = password
        params["userid"] = userId ?: ""
        params["platFormType"] = "APP-ANDROID"
        params["timestamp"] = System.currentTimeMillis()
        // The signature is computed over the map as it stands at this point, so any field that
        // must be covered has to be put before this call. The sign key itself is added only
        // afterwards.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.submitUrlRequest(
                "appapinew/updataBalance.do",
                params,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(1, msg)
                    )
                },
                successBlock = { bean, result, price ->
                    loadingLiveData.postValue(false)
                    updateWalletWithOrder(bean, price)
                    orderIdStr = result
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(1, "")
                    )
                },
                showErrorOrderIfNeed = { code, msg ->
                    loadingLiveData.postValue(false)
                    retryCount = code
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            if (retryCount > 1)
                                11
                            else 1,
                            msg
                        )
                    )
                }
            )
        }
    }

    /**
     * Pays the trade in walletMerge.treadId and reports errors and success under code 2, not 1, so
     * observers can tell the trade flows from the order flows.
     */
    fun payByTradeId(password: String) {
        val tids = walletMerge?.treadId ?: ""
        if (tids.isEmpty()) {
            messageLiveData.postValue("id为空,订单不存在")
            return
        }
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["tids"] = tids
        params["wayPay"] = "2"
        params["userId"] = userId ?: ""
        params["payPwd"] = password
        params["platFormType"] = "APP-ANDROID"
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.submitPayRequest(
                "appapinew/tradeInfo/updataBalanceContinue.do",
                params,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(2, msg)
                    )
                },
                successBlock = { bean, result, price ->
                    loadingLiveData.postValue(false)
                    updateWalletWithOrder(bean, price)
                    orderIdStr = result
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(2, "")
                    )
                },
                showErrorOrderIfNeed = { code, msg ->
                    loadingLiveData.postValue(false)
                    retryCount = code
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            if (retryCount > 1)
                                11
                            else 2,
                            msg
                        )
                    )
                }
            )
        }
    }

    /**
     * Entry point for every password payment. A null or empty password posts a prompt instead of
     * sending anything. A null walletMerge returns silently.
     */
    fun pay(password: String?) {
        walletMerge ?: return
        if (password.isNullOrEmpty()) {
            messageLiveData.postValue("请输入密码")
            return
        }
        // Missing price and balance both fall back to 0.0, so a wallet without either of them
        // still passes the balance check below.
        val price = walletMerge?.totalPrice ?: 0.0
        val left = walletMerge?.balance ?: 0.0
        val fromType = walletMerge?.fromSource ?: 0

        // Insufficient balance is reported as error 10 with an empty message, before any request
        // goes out. For example, totalPrice 120.0 against balance 100.0 posts 10, while 100.0
        // against 100.0 goes on to pay.
        if (price > left) {
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(10, "")
            )
            return
        }

        // Sources 2 and 3 share payBulk, which then tells them apart itself. Any fromSource
        // outside 0 to 6 matches no branch, so the call ends without any LiveData update.
        when (fromType) {
            0 -> payByOrderIds(password)
            1 -> payByTradeId(password)
            2, 3 -> payBulk(password)
            4 -> payPreSale(password)
            5 -> payEndPrice(password)
            6 -> payJxlOrder(password)
        }
    }

    /**
     * Pays pre-sale orders in one of two modes. When walletMerge.fromType is 11, it pays by trade:
     * it needs a non-empty orderList and sends the joined ids with an empty orderIDs. In any other
     * case it pays by walletMerge.idStr.
     */
    fun payPreSale(password: String) {
        val params = HashMap<String, Any>()
        val idStr = walletMerge?.idStr ?: ""

        if (walletMerge?.fromType == 11) {
            if (walletMerge?.orderList.isNullOrEmpty()) {
                messageLiveData.postValue("该交易下没有订单！")
                return
            }
            params["orderIDs"] = ""
            params["selectOrderIDs"] = ListJoiner.joinLong(walletMerge?.orderList, ",")
            // When treadId is null, this falls back to the Int 0 rather than the empty string that
            // the other flows use.
            params["tradeId"] = walletMerge?.treadId ?: 0
            params["tradeOrderPayFlag"] = 1
        } else {
            if (idStr.isEmpty()) {
                messageLiveData.postValue("id为空,订单不存在")
                return
            }
            params["orderIDs"] = idStr
        }

        // Loading is posted only after both validation branches have passed, so an early return
        // never leaves the spinner showing.
        loadingLiveData.postValue(true)
        params["payPwd"] = password
        params["userid"] = userId ?: ""
        params["platFormType"] = "APP-ANDROID"
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.submitUrlRequest(
                "appapinew/preSale/updataBalance.do",
                params,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(1, msg)
                    )
                },
                successBlock = { bean, result, price ->
                    loadingLiveData.postValue(false)
                    updateWalletWithOrder(bean, price)
                    orderIdStr = result
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(1, "")
                    )
                },
                showErrorOrderIfNeed = { code, msg ->
                    loadingLiveData.postValue(false)
                    retryCount = code
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            if (retryCount > 1)
                                11
                            else 1,
                            msg
                        )
                    )
                }
            )
        }
    }

    /**
     * Pays the end price of a pre-sale trade. It sends a JSON body instead of a form map, and it
     * requires both a trade id and at least one order in walletMerge.orderList.
     */
    fun payEndPrice(password: String) {
        val tids = walletMerge?.treadId ?: ""
        if (tids.isEmpty()) {
            messageLiveData.postValue("交易id为空,订单不存在")
            return
        }

        if (walletMerge?.orderList.isNullOrEmpty()) {
            messageLiveData.postValue("该交易下没有订单！")
            return
        }

        loadingLiveData.postValue(true)

        try {
            val paramsMap = HashMap<String, Any>()
            // The trade id is wrapped in a one-element array, so a single trade is sent as
            // selected = [tid].
            val idsArray = JSONArray().apply { put(tids) }
            // orderList has already been checked as non-empty above, so this array has at least
            // one id.
            val orderIdsArray = JSONArray(walletMerge?.orderList)

            paramsMap["selected"] = idsArray
            paramsMap["selectedPayOrderIds"] = orderIdsArray
            paramsMap["payType"] = "BALANCE"
            paramsMap["payPwd"] = password
            paramsMap["userId"] = userId ?: ""
            paramsMap["platFormType"] = "APP-ANDROID"
            paramsMap["timestamp"] = System.currentTimeMillis()
            // The signature is computed over the map before it is turned into JSON, so the signed
            // values are the same as the ones serialized into the body.
            val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
            paramsMap["sign"] = sign

            // The JSONArray values stay nested arrays in the body, and are not turned into
            // strings.
            val jsonString = JSONObject(paramsMap).toString()
            val requestBody = jsonString.toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )

            viewModelScope.launch {
                repository.submitBodyRequest(
                    "appapinew/preSale/payEndPrice.do",
                    requestBody,
                    errorBlock = { msg ->
                        loadingLiveData.postValue(false)
                        errorLiveData.postValue(
                            MvvmDataBean.MvvmErrorBean(1, msg)
                        )
                    },
                    successBlock = { bean, result, price ->
                        loadingLiveData.postValue(false)
                        updateWalletWithOrder(bean, price)
                        orderIdStr = result
                        successLiveData.postValue(
                            MvvmDataBean.MvvmSuccessBean(1, "")
                        )
                    },
                    showErrorOrderIfNeed = { code, msg ->
                        loadingLiveData.postValue(false)
                        retryCount = code
                        errorLiveData.postValue(
                            MvvmDataBean.MvvmErrorBean(
                                if (retryCount > 1)
                                    11
                                else 1,
                                msg
                            )
                        )
                    }
                )
            }

        } catch (e: Exception) {
            // Any exception thrown while building the body is only printed, and no request is
            // launched.
            e.printStackTrace()
        }
    }

    /**
     * Pays an order through the endpoint that takes both tidStr, from walletMerge.idStr, and
     * tidArr, which is walletMerge.tidList serialized by JsonUtils. Its result codes are reported
     * as 2.
     */
    fun payJxlOrder(password: String) {
        val idStr = walletMerge?.idStr ?: ""
        if (idStr.isEmpty()) {
            messageLiveData.postValue("id为空,订单不存在")
            return
        }
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["tidStr"] = idStr
        params["wayPay"] = "2"
        params["userId"] = userId ?: ""
        params["payPwd"] = password
        // This flow puts no platFormType into the map, unlike the other pay flows, so the
        // signature covers one field fewer.
        params["tidArr"] = JsonUtils.toJson(walletMerge?.tidList)
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.submitPayRequest(
                "appapinew/jxlmOrderPayment.do",
                params,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(2, msg)
                    )
                },
                successBlock = { bean, result, price ->
                    loadingLiveData.postValue(false)
                    updateWalletWithOrder(bean, price)
                    orderIdStr = result
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(2, "")
                    )
                },
                showErrorOrderIfNeed = { code, msg ->
                    loadingLiveData.postValue(false)
                    retryCount = code
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            if (retryCount > 1)
                                11
                            else 2,
                            msg
                        )
                    )
                }
            )
        }
    }

    /**
     * Pays a bulk trade. fromSource 2 sends type "2" with walletMerge.videoId as bulkId, and any
     * other value, in practice 3, sends type "1" with walletMerge.bulkId.
     */
    fun payBulk(password: String) {
        val tids = walletMerge?.treadId ?: ""
        if (tids.isEmpty()) {
            messageLiveData.postValue("id为空,订单不存在")
            return
        }
        loadingLiveData.postValue(true)
        // This reads the user id again from storage instead of using the value cached at
        // construction. This local hides the field for the rest of the method.
        val userId = KvStore.getInstance().store.getString("user_id", "")

        val fromType = walletMerge?.fromSource ?: 0
        val params = HashMap<String, Any>()
        params["tids"] = tids
        params["type"] = if (fromType == 2) "2" else "1"

        // Example: with fromSource 3, the request carries type "1" and bulkId from
        // walletMerge.bulkId. With fromSource 2, it carries type "2" and the videoId.
        val bulkId = if (fromType == 2) {
            walletMerge?.videoId ?: ""
        } else {
            walletMerge?.bulkId ?: ""
        }

        params["bulkId"] = bulkId
        params["wayPay"] = "2"
        params["userId"] = userId ?: ""
        params["payPwd"] = password
        params["platFormType"] = "APP-ANDROID"
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.submitPayRequest(
                "appapinew/bulkInfo/updataBalanceContinue.do",
                params,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(2, msg)
                    )
                },
                successBlock = { bean, result, price ->
                    loadingLiveData.postValue(false)
                    updateWalletWithOrder(bean, price)
                    orderIdStr = result
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(2, "")
                    )
                },
                showErrorOrderIfNeed = { code, msg ->
                    loadingLiveData.postValue(false)
                    retryCount = code
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            if (retryCount > 1)
                                11
                            else 2,
                            msg
                        )
                    )
                }
            )
        }
    }

    /**
     * Submits the cart data stored under allianceAddCartGoods. The stored value is a JSON array of
     * strings, each of them a serialized CartManifestBean, and each manifest is flattened into one
     * entry per product and warehouse. Results are reported under code 4.
     */
    fun submitAllianceCart() {
        val store = KvStore.getInstance().store
        val json = store.getString("allianceAddCartGoods", "")
        // The key is removed before the value is checked, so the stored cart is used up by this
        // call. A second call, even one after a failed request, finds nothing and posts the
        // no-data error.
        KvStore.getInstance().store.remove("allianceAddCartGoods").commit()

        if (TextUtils.isEmpty(json)) {
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(4, "没有数据")
            )
            return
        }
        loadingLiveData.postValue(true)

        val turnArray = JSONArray()
        try {
            JSONArray(json).run {
                for (i in 0 until length()) {
                    // Entries that do not parse into a CartManifestBean are skipped, and the
                    // remaining entries are still processed.
                    val updateData = JsonUtils.fromJson(getString(i), CartManifestBean::class.java)
                        ?: continue

                    for (productCartDtoBean in updateData.productCartDtos) {
                        for (productBean in productCartDtoBean.productList) {
                            val objSon = JSONObject().apply {
                                put("hd_type", updateData.hd_type)
                                put("batchId", updateData.hd_id.toInt())
                            }

                            // A single product without size data stops the whole submission, and
                            // nothing is sent. Loading is cleared here because it was already
                            // posted above.
                            if (productBean.produDtos == null || productBean.produDtos.size == 0) {
                                loadingLiveData.postValue(false)
                                errorLiveData.postValue(
                                    MvvmDataBean.MvvmErrorBean(4, "没有尺码组数据")
                                )
                                return
                            }
                            // The warehouse id is taken from the first size entry only, so all
                            // sizes in one product entry are sent under that warehouse.
                            objSon.put("warehouseId", productBean.produDtos[0].wareHouseId.toInt())
                            objSon.put("warehouseName", productBean.wareHouseName)
                            objSon.put("goodsNo", productCartDtoBean.productNo)
                            objSon.put("productId", productCartDtoBean.productId)

                            if (productBean.produDtos != null && productBean.produDtos.size != 0) {
                                val sizeArray = JSONArray()
                                // Example: a product with size entries S×2 and M×1 becomes
                                // sizeAndNum [{size S, num 2}, {size M, num 1}] inside one object.
                                for (produDto in productBean.produDtos) {
                                    val sizeSon = JSONObject().apply {
                                        put("size", produDto.size1)
                                        put("num", produDto.number)
                                    }
                                    sizeArray.put(sizeSon)
                                }
                                objSon.put("sizeAndNum", sizeArray)
                                turnArray.put(objSon)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // If parsing throws partway, the exception is only printed, and the entries already
            // collected in turnArray are still submitted below.
            e.printStackTrace()
        }

        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = userId ?: ""
        paramsMap["product"] = turnArray.toString()
        val lookup = UserSession.getInstance().popLookUpSource()
        // entrance is added only when the lookup source is non-empty and
        // AnalyticsHelper.matchesFilter accepts it. Otherwise the key is left out of the signed
        // map.
        if (!TextUtils.isEmpty(lookup) && AnalyticsHelper.matchesFilter(lookup)) {
            paramsMap["entrance"] = lookup ?: ""
        }
        // The timestamp is a string here, while the pay flows put a Long, so the value that gets
        // signed differs in type between these requests.
        paramsMap["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign

        viewModelScope.launch {
            repository.submitJxCar(
                paramsMap,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(4, msg)
                    )
                },
                successBlock = {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(4, "")
                    )
                }
            )
        }
    }

    /**
     * Asks the server whether the orders in walletMerge.idStr have been paid. It sends only the
     * user id, the id string, the timestamp and the signature, and reports under code 3.
     */
    fun checkOrderPaid() {
        val idStr = walletMerge?.idStr ?: ""
        if (idStr.isEmpty()) {
            messageLiveData.postValue("id为空,订单不存在")
            return
        }
        loadingLiveData.postValue(true)
        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["tidStr"] = idStr
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            repository.checkOrderPaid(
                params,
                errorBlock = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(3, msg)
                    )
                },
                successBlock = {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(3, "")
                    )
                }
            )
        }
    }

    /**
     * 更新钱包信息
     */
    fun updateWalletWithOrder(order: OrderListBean?, price: Double?) {
        walletMerge?.totalPrice = price ?: 0.0
        order?.let {
            walletMerge?.fewPieceCostRemark = it.fewPieceCostRemark ?: ""
            walletMerge?.fewPieceCostRuleExplain = it.fewPieceCostRuleExplain ?: ""

            // Only flows other than pre-sale (4) and end price (5) mark the wallet as single and
            // store the order under OrderListBean in KvStore for later screens.
            if (walletMerge?.fromSource != 4 &&
                walletMerge?.fromSource != 5) {
                walletMerge?.isSingle = true
                KvStore.getInstance().putObject("OrderListBean", it)
            }
        } ?: run {
            walletMerge?.fewPieceCostRemark = ""
            walletMerge?.fewPieceCostRuleExplain = ""
        }
    }

    /**
     * Opens the fast-pay screen with the amount needed and the current balance, each 0.0 when
     * missing. isBulkOrder is true only for fromSource 3, not for the video-based bulk source 2.
     */
    fun openFastPay() {
        TheRouter.build("/wallet/Fast")
            .withDouble("needAmount", walletMerge?.totalPrice ?: 0.0)
            .withDouble("leftAmount", walletMerge?.balance ?: 0.0)
            .withInt("optionType", 2)
            .withBoolean("isShowContinue", true)
            .withBoolean("isBulkOrder", walletMerge?.fromSource == 3)
            .navigation()
    }

    /**
     * Opens the recovery screen with isFindPayPwd set, so that screen is asked to recover the
     * payment password rather than the login password.
     */
    fun openFindPayPwd() {
        TheRouter.build("/login/FindPwd")
            .withBoolean("isFindPayPwd", true)
            .navigation()
    }

    /**
     * Clearing walletMerge makes any pay call that comes later return at its first null check
     * instead of sending a request.
     */
    override fun onDestroyed() {
        walletMerge = null
    }
}
