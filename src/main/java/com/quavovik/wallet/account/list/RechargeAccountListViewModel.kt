/*
 * Loads the user's receiving-account list, or a single account by id, and reports the results
 * through LiveData. Each load first checks the network and then signs its request map. It posts
 * loading as true, and both callbacks post it back to false, with errors sent to messageLiveData.
 * The userId is read once from the key-value store when the model is built.
 */
package com.quavovik.wallet.account.list

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.wallet.bean.WalletAccountListBean
import kotlinx.coroutines.launch
import app.storage2.KvStore

class RechargeAccountListViewModel(val repository: AccountRepository) : BaseViewModel(),
        LifecycleObserver {

    /**
     * Falls back to an empty string when no user_id is stored, and the value is not read again
     * later.
     */
    private val userId: String = KvStore.getInstance().getStore().getString("user_id", "") ?: ""

    //收款账户列表
    val accountList = SingleLiveData<WalletAccountListBean>()
    var selectedId = -1
    var tabulationTip: String = ""

    fun loadAccounts() {
        if (!checkNetwork(1)) {
            return
        }

        val map = hashMapOf<String, Any>("userId" to userId)
        // The timestamp is added before the signature is generated and the sign is added last, so
        // the signature is computed over userId and timestamp only.
        map["timestamp"] = System.currentTimeMillis() //时间戳
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.loadAccountList(map, {
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }, {
                loadingLiveData.postValue(false)

                accountList.postValue(it)
                // The tip is taken only when the page is full. For example, 10 items with a limit
                // of 10 update it, while 9 items keep the previous tip.
                if (it.dataList.size >= it.limit) {
                    tabulationTip = it.tabulationTip
                }
            })
        }
    }

    fun loadAccountById(accountId: Long) {
        if (!checkNetwork(2)) {
            return
        }

        val map = hashMapOf<String, Any>("userId" to userId, "id" to accountId)
        map["timestamp"] = System.currentTimeMillis()
        var sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.loadAccountById(map, {
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }, {
                loadingLiveData.postValue(false)
                // Tags the raw String response with 2, the same code this method passes to
                // checkNetwork.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, it))
            })
        }
    }
}
