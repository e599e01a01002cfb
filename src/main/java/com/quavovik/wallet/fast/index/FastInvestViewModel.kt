/*
 * Submits a quit-pay request for the current order and holds the page's input state. submitOrder
 * rejects an empty orderId, builds a signed map from the stored user id, order id and a timestamp,
 * then calls the repository set by onPrepare inside viewModelScope, reporting loading, error and
 * success through the base class's LiveData.
 */
package com.quavovik.wallet.fast.index

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.launch

class FastInvestViewModel : BaseMvvmViewModel() {
    var position: Int = 0
    var tabIndex: Int = 0
    var availableAmount: Double = 0.0
    var investAmount: Double = 0.0
    var agreementChecked: Boolean = false
    var quantity: Int = 0
    var selected: Boolean = false
    var orderId: String? = ""
    /**
     * Read once when the view model is created, so a later change to the stored user id is not
     * picked up.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override fun onPrepare() {
        setDataOwner(QuitPayRepository())
    }

    fun submitOrder() {
        if (TextUtils.isEmpty(orderId)) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "id为空,订单不存在"))
            return
        }
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["tidStr"] = orderId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers only the three entries above, since the sign itself is added afterwards.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (dataOwner as QuitPayRepository?)?.requestQuitPay(params, {
                // Both callbacks clear loading first, so the indicator stops whether the request
                // fails or succeeds.
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }

    fun trackClick(name: String) {
        AnalyticsHelper.track("wallet_invest_money", hashMapOf("clickarea" to name))
    }
}
