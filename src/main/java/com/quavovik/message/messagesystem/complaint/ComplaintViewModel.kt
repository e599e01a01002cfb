/*
 * Holds the state of a complaint thread screen: it pages through the rows for one suggestId and
 * submits new content to it, posting results to LiveData. requestPage reads the mode set through
 * setPage, adjusts pageIndex and launches fetchComplaintRows. Its callbacks clear loading, record
 * whether the page came back empty and post the rows, and that flag then gates further loading in
 * modes 3 and 5. If no data owner has been set by onPrepare, the launched coroutines do nothing.
 */
package com.quavovik.message.messagesystem.complaint

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.bean.MessageComplaintBean
import com.quavovik.message.bean.MessageComplaintRowsBean
import kotlinx.coroutines.launch

class ComplaintViewModel : BaseMvvmViewModel() {

    private val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Each successful fetch posts only that page's rows, so a later page replaces the posted value
     * rather than extending it.
     */
    val rowsLiveData by lazy { SingleLiveData<List<MessageComplaintBean>>() }

    override fun onPrepare() {
        dataOwner = ComplaintRemoteSource()
    }

    var keyword = ""
    var suggestId: Long = 0
    var content: String = ""
    private var pageIndex = 1
    /**
     * True when the last successful fetch returned no rows; a failed fetch leaves it unchanged.
     */
    var empty = false

    /**
     * An initiative refresh only records the mode and sends no request; otherwise this delegates
     * to requestPage and drops its result.
     */
    fun refresh(page: Int, isInitiativeRefresh: Boolean) {
        if (isInitiativeRefresh) {
            setPage(page)
            return
        }
        requestPage(page)
    }

    /**
     * Returns false when the request is skipped and true once a fetch is launched, whether or not
     * it later succeeds. A mode outside 1, 2, 3 and 5, such as 4, falls through and fetches the
     * current pageIndex again.
     */
    fun requestPage(page: Int): Boolean {
        setPage(page)
        // Modes 1 and 2 restart at pageIndex 1, and modes 3 and 5 advance it. When the last result
        // was empty, mode 3 switches to 4 and reports an error, while mode 5 just stops.
        when (getPage()) {
            1 -> {
                if (!checkNetwork(1)) {
                    return false
                }
                loadingLiveData.postValue(true)
                pageIndex = 1
            }
            2 -> {
                if (!checkNetwork(1)) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                pageIndex = 1
            }
            3 -> {
                if (empty) {
                    setPage(4)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                if (!checkNetwork(1)) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                pageIndex++
            }
            5 -> {
                if (empty) {
                    return false
                }
                pageIndex++
            }
        }

        val map = HashMap<String, Any>()
        map["suggestId"] = suggestId
        map["page"] = pageIndex
        // Captured before launch so the error callback checks this request even if a later call
        // moves pageIndex. For example, mode 3 moves pageIndex from 2 to 3. If that fetch fails
        // while pageIndex is still 3, it drops back to 2, but if another request has already
        // raised it to 4, it is left alone.
        val requestedPage = pageIndex
        val advanced = getPage() == 3 || getPage() == 5
        viewModelScope.launch {
            val errCallback: (String) -> Unit = {
                if (getPage() == 1) {
                    loadingLiveData.postValue(false)
                }
                // A failed further page is asked for again on the next try.
                if (advanced && pageIndex == requestedPage) {
                    pageIndex--
                }
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }
            // An empty page here sets empty, which makes the next mode 3 request switch to 4 and
            // the next mode 5 request stop.
            val successCallback: (MessageComplaintRowsBean) -> Unit = {
                if (getPage() == 1) {
                    loadingLiveData.postValue(false)
                }
                empty = it.rows.isEmpty()
                rowsLiveData.postValue(it.rows)
            }
            (getDataOwner() as ComplaintRemoteSource?)?.let { repo ->
                repo.fetchComplaintRows(map, errCallback, successCallback)
            }
        }
        return true
    }

    fun submit() {
        // Content is checked before the network, so empty content reports code 2 even when
        // offline.
        if (content.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, "内容不能为空"))
            return
        }
        // Unlike modes 2 and 3 of requestPage, no error is posted here when the check fails.
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = userId!!
        map["suggestId"] = suggestId
        map["content"] = content
        map["timestamp"] = System.currentTimeMillis().toString()
        // Signed the same way as fetchComplaintRows, after the other four fields are in the map.
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        viewModelScope.launch {
            val errCallback: (String) -> Unit = {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }
            // Code 2 on both the success and error beans lets observers tell submit results apart
            // from the code 1 paging errors.
            val successCallback: () -> Unit = {
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, "发送成功"))
            }
            (getDataOwner() as ComplaintRemoteSource?)?.let { repo ->
                repo.submitComplaint(map, errCallback, successCallback)
            }
        }
    }

}
