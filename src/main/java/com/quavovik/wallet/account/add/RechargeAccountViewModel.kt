/*
 * Builds a signed recharge request from whichever of two account beans is selected and hands it to
 * RechargeAccountRepository. Loading state, error messages and a success event are published
 * through the LiveData fields inherited from BaseViewModel.
 */
package com.quavovik.wallet.account.add

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletPublicAccountBean
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.storage2.KvStore

class RechargeAccountViewModel @Inject constructor(
    val mRepository: RechargeAccountRepository
) : BaseViewModel(), LifecycleObserver {

    var loading = false

    /**
     * Read once at construction; a missing value becomes an empty string rather than null.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""

    /**
     * 1 selects primaryAccount in submit; any other value selects secondaryAccount.
     */
    var selectedType = 1

    var primaryAccount = WalletPublicAccountBean(1)

    var secondaryAccount = WalletPublicAccountBean(2)

    fun submit() {
        if (!checkNetwork(1)) return

        val item = if (selectedType == 1) primaryAccount else secondaryAccount
        val params = hashMapOf<String, Any?>(
            "userId" to userId,
            "accountType" to item.accountType,
            "name" to item.name,
            "code" to item.code,
            "bankAccount" to item.bankAccount,
            "bankName" to item.bankName,
            "timestamp" to System.currentTimeMillis()
        )
        // The sign is computed over the map before the sign entry is added, so it covers the
        // timestamp and account fields but not itself.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        loadingLiveData.postValue(true)
        viewModelScope.launch {
            mRepository.postRecharge(params, { throwable ->
                loadingLiveData.postValue(false)
                messageLiveData.postValue(throwable)
            }, { apiException ->
                loadingLiveData.postValue(false)
                val message: String = apiException
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(1, message)
                )
            })
        }
    }
}
