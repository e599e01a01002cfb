/*
 * Holds the state of one complaint's message thread and sends plain text replies to it.
 * setSuggestId must be called before getPagingFlow, because each paging source the Pager creates
 * reads suggestId at that moment. postReply checks the typed text, signs a request map and hands
 * it to the ComplaintReplySender set in onPrepare. The result comes back through errorLiveData or
 * successLiveData. The share-element getters and setters only store what the screen gives them for
 * its picture transition.
 */
package com.quavovik.invoice.message.list

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.complaint.post.ComplaintReplySender
import com.quavovik.message.bean.ComplaintReplyListBean
import com.quavovik.message.complaint.message.ComplaintMessagePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The message thread of one complaint: its pages, the text reply typed below it (error 21 when empty, success 2
 * once sent), and the images of the message whose picture was opened (for the shared-element return).
 */
class ComplaintMessageViewModel : BaseMvvmViewModel() {

    /**
     * Read once, when the view model is built; a null from the store becomes an empty string, so
     * the request map never holds null.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""
    private var suggestId = 0L
    private var messageContent = ""
    private val pictureList = ArrayList<String>()
    private var shareElements: Array<ImageView> = emptyArray()
    /**
     * Starts at -1 and stays there until setShareElementIndex is called.
     */
    private var shareElementIndex = -1

    override fun onPrepare() {
        dataOwner = ComplaintReplySender()
    }

    fun getSuggestId(): Long = suggestId

    fun setSuggestId(suggestId: Long) {
        this.suggestId = suggestId
    }

    fun setMessageContent(content: String) {
        messageContent = content
    }

    fun getPictureList(): List<String> = pictureList

    fun getShareElements(): Array<ImageView> = shareElements

    fun setShareElements(elements: Array<ImageView>) {
        shareElements = elements
    }

    fun getShareElementIndex(): Int = shareElementIndex

    fun setShareElementIndex(index: Int) {
        shareElementIndex = index
    }

    /**
     * Every call builds a new Pager with its own cachedIn, so callers should collect one returned
     * flow rather than call this on each recomposition.
     */
    fun getPagingFlow(): Flow<PagingData<ComplaintReplyListBean>> =
        Pager(PagingConfig(pageSize = 20)) { ComplaintMessagePagingSource(suggestId) }.flow.cachedIn(viewModelScope)

    fun postReply() {
        // trim makes a whitespace-only text such as "  " count as empty and fail with code 21
        // before the network is checked.
        if (messageContent.trim().isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(21, "内容不能为空！"))
            return
        }
        // When checkNetwork(2) returns false, nothing is sent and no loading or success is posted.
        if (!checkNetwork(2)) return
        val map = hashMapOf<String, Any>(
            "userId" to userId,
            "suggestId" to suggestId,
            "content" to messageContent,
            "imgUrls" to "",
            "timestamp" to System.currentTimeMillis()
        )
        // The sign is computed over the map before "sign" is put in, so the signature never covers
        // itself; adding a key after this line leaves it unsigned.
        map["sign"] = SignUtils.getInstance().generateObjectSign(map)
        // If dataOwner is null the safe call skips the send, and neither callback runs.
        viewModelScope.launch {
            (dataOwner as ComplaintReplySender?)?.sendReply(map, error = {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, success = {
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, it))
            })
        }
    }
}
