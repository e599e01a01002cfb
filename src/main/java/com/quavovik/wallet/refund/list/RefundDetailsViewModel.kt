/*
 * Exposes the refund list's paged flow and loads refund tabs through RefundRepository. It turns
 * the repository's error and success callbacks into loading, message and tab LiveData updates for
 * an observer.
 */
package com.quavovik.wallet.refund.list

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.wallet.bean.WalletRefundDetailBean
import com.quavovik.wallet.bean.WalletRefundTabBean
import kotlinx.coroutines.launch

class RefundDetailsViewModel(val repository: RefundRepository) : BaseViewModel(), LifecycleObserver {
    val refunds = mutableListOf<WalletRefundDetailBean>()
    val refundListLiveData = SingleLiveData<List<WalletRefundTabBean>>()
    private val tabList = mutableListOf<WalletRefundTabBean>()
    fun getTabList() = tabList
    fun getPagingFlow() =
        repository.getPagingFlow(page).cachedIn(viewModelScope)

    fun loadRefunds() {
        // Returns before any loading state is posted, so a failed network check leaves the loading
        // indicator untouched.
        if (!checkNetwork(1)) return
        getLoadingLiveData().postValue(true)
        // Both callbacks post false before their payload, so the indicator clears on success and
        // on error alike.
        viewModelScope.launch {
            repository.fetchRefunds(
                { msg -> 
                    getLoadingLiveData().postValue(false)
                    messageLiveData.postValue(msg)
                },
                { result -> 
                    getLoadingLiveData().postValue(false)
                    refundListLiveData.postValue(result)
                }
            )
        }
    }
}
