/*
 * Sends wallet click analytics and cancels a pending payment: cancelPay checks tid, signs a map of
 * user id, tid and timestamp, then calls the repository in viewModelScope and reports loading,
 * success or error through BaseViewModel's live data.
 */
package com.quavovik.wallet.fast.index

import androidx.lifecycle.viewModelScope
import tracking.Analytics
import android.text.TextUtils
import com.quavovik.base.aac.bean.MvvmDataBean
import kotlinx.coroutines.launch
import mvvm.BaseViewModel
import data.WalletFastRepository
import env.AppEnv
import sign.SignUtil

class WalletFastViewModel(val repository: WalletFastRepository) : BaseViewModel() {
    var status: Int = 0
    var count: Int = 0
    var balance: Double = 0.0
    var amount: Double = 0.0
    var isSelected = false
    var quantity = 0
    var isChecked = false
    var tid: String? = ""
    /**
     * Read once at construction, so later changes to the stored user id are not seen here.
     */
    val userId = AppEnv.instance().preferences().getString("user_id", "")

    fun trackClick(name: String) {
        val props: MutableMap<String, Any> = HashMap<String, Any>()
        props["clickarea"] = name
        Analytics.track("wallet_invest_money", props)
    }

    fun cancelPay() {
        // A null or empty tid only posts a toast, and loading is never turned on.
        if (TextUtils.isEmpty(tid)) {
            toast().postValue("id为空,订单不存在")
            return
        }
        loading().postValue(true)
        val parmas = hashMapOf<String, Any>(
                "userId" to (userId ?: ""),
                "tidStr" to (tid ?: ""), "timestamp" to System.currentTimeMillis())
        // The map is signed before the sign key is added, so the sign covers only userId, tidStr
        // and timestamp.
        val sign = SignUtil.getInstance().generateObjectSign(parmas)
        parmas.put("sign", sign)
        viewModelScope.launch {
            // Both callbacks clear loading, and both the error and success results carry code 1.
            repository.cancelPay(parmas, onError = {
                //fail
                loading().postValue(false)
                errorResult().postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, onSuccess = {
                //success
                loading().postValue(false)
                successResult().postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }
}
