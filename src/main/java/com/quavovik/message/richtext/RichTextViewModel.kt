/*
 * Marks an item as read through a repository and reports progress and outcome through the base
 * view model's live data. loadDetail checks the network, posts loading, then calls markAsRead
 * inside viewModelScope on the repository that onPrepare installs. Each callback clears loading
 * before posting its result.
 */
package com.quavovik.message.richtext

import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import kotlinx.coroutines.launch

class RichTextViewModel : BaseMvvmViewModel() {

    var keyword: String? = null
    var content = ""

    var pageSize = 0

    var lastId: Long = 0


    /**
     * loadDetail reaches the repository only by casting this dataOwner back to RichTextRepository.
     */
    override fun onPrepare() {
        dataOwner = RichTextRepository()
    }

    fun loadDetail(id: Long) {
        val isNetworkAvailable = checkNetwork(1)
        // Without network the method returns before loading is posted, so there is no loading
        // state to clear.
        if (!isNetworkAvailable) return
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            (dataOwner as RichTextRepository?)?.apply {
                // Both callbacks post loading false first. The error bean carries the failure
                // value and the success bean an empty string, and both use the same code 1 passed
                // to checkNetwork.
                markAsRead(id, onError = {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            1,
                            it
                        )
                    )
                }, onSuccess = {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            1,
                            ""
                        )
                    )

                })
            }
        }
    }
}
