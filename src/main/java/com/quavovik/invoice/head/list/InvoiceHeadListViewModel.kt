/*
 * Backs the invoice head list screen by exposing a paged stream of heads and by editing rows of a
 * HeadAdapter snapshot in place when the default changes or a head is edited. Delete and
 * set-default requests are signed and sent through the repository on viewModelScope. selectedIndex
 * is shared state: deleteHead, applyDefault, submitHead and updateHead all read it, so callers
 * must set it to a valid row first. Results come back through loadingLiveData, errorLiveData and
 * successLiveData, tagged 3 for delete and 2 for set-default.
 */
package com.quavovik.invoice.head.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.invoice.adapter.HeadAdapter
import com.quavovik.invoice.bean.InvoiceHeadBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class InvoiceHeadListViewModel constructor() :
        BaseMvvmViewModel() {

    /**
     * Mirrors the paging load state, because the repository callback in pagedInvoiceHeads writes
     * its running flag here.
     */
    var pending = false

    /**
     * Read once when the view model is built; a missing key gives an empty string, and the
     * requests below also send an empty string if it is null.
     */
    val userId: String? = KvStore.getInstance().store.getString("user_id", "")
    // 被选中的发票 index
    var selectedIndex : Int = -1

    override fun onPrepare() {
        // The other methods cast dataOwner to this repository, and their safe calls skip the
        // request while it is null.
        dataOwner = InvoiceHeadListRepository()
    }

    fun pagedInvoiceHeads(): Flow<PagingData<InvoiceHeadBean>>? {
        // Returns null when dataOwner is null. cachedIn keeps loaded pages in viewModelScope so a
        // re-collecting screen reuses them, but each call builds a new flow.
        return (dataOwner as InvoiceHeadListRepository?)?.pagedInvoiceHeads { running: Boolean ->
            pending = running
        }?.cachedIn(viewModelScope)
    }

    fun deleteHead(headAdapter: HeadAdapter){
        // The row is taken from the adapter's current snapshot; a null placeholder row sends id 0
        // below.
        val headBean = headAdapter.snapshot()[selectedIndex]
        // If checkNetwork returns false, nothing is posted and no request is sent.
        if (!checkNetwork(3)) return
        // 状态
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        params["id"] = headBean?.id ?: 0L
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers only userId, id and timestamp, because the sign key is added after it is
        // computed.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        // Both callbacks clear loading before posting their result under tag 3.
        viewModelScope.launch {
            (dataOwner as InvoiceHeadListRepository?)?.deleteInvoiceHead(params, {
                // error
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
            }, {
                // success
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, "删除成功"))
            })
        }
    }

    fun applyDefault(adapter: HeadAdapter){
        // Changes only the local rows, while submitHead sends the choice to the server. Example:
        // default at row 2 and selectedIndex 5: row 2 is set to 0, the loop stops with index 2,
        // then row 5 becomes the default.
        val snapshot = adapter.snapshot()
        // 置空旧的
        var index = 0
        for (bean in snapshot) {
            if (bean != null && bean.is_default == 1){
                // If the selected row is already the default it is left alone, and index then
                // equals selectedIndex, so the method returns below.
                if (index != selectedIndex) {
                    bean.is_default = 0
                    adapter.notifyItemChanged(index, 1)
                }
                // Only the first default row is handled; if none exists, index ends at the
                // snapshot size.
                break
            }
            index++
        }
        // 增加新的
        if (selectedIndex == index) return
        snapshot[selectedIndex]?.is_default = 1
        // Uses the same payload 1 as the cleared row.
        adapter.notifyItemChanged(selectedIndex, 1)
    }

    fun submitHead(headAdapter: HeadAdapter){
        // 新的需要设置的默认 head
        val headBean = headAdapter.snapshot()[selectedIndex]
        if (!checkNetwork(2)) return
        // 状态
        loadingLiveData.postValue(true)

        val params = HashMap<String, Any>()
        params["userId"] = userId ?: ""
        // A null placeholder row sends id 0.
        params["id"] = headBean?.id ?: 0L
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        // On success an empty message is posted under tag 2.
        viewModelScope.launch {
            (dataOwner as InvoiceHeadListRepository?)?.setDefaultInvoiceHead(params, {
                // error
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, {
                // success
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            })
        }
    }

    fun updateHead(headBean: InvoiceHeadBean, headAdapter: HeadAdapter){
        val snapshot = headAdapter.snapshot()
        // 置空旧的
        if(headBean.is_default == 1){
            var index = 0
            for (beanDefault in snapshot) {
                if (beanDefault != null && beanDefault.is_default == 1){
                    beanDefault.is_default = 0
                    headAdapter.notifyItemChanged(index, 1)
                    break
                }
                index++
            }
        }

        // Copies the edited fields onto the existing snapshot object instead of reloading the
        // page; a null placeholder is skipped, but the notify below still runs.
        snapshot[selectedIndex]?.also {
            it.is_default = headBean.is_default
            it.head = headBean.head
            it.type = headBean.type
            it.company_phone = headBean.company_phone
            it.account_bank = headBean.account_bank
            it.company_address = headBean.company_address
            it.tax_number = headBean.tax_number
            it.bank_account = headBean.bank_account
        }

        // Payload 2 is kept apart from the payload 1 used for default-flag changes.
        headAdapter.notifyItemChanged(selectedIndex, 2)

    }
}
