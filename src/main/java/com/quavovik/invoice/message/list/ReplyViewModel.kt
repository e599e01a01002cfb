/*
 * Holds reply-screen state and runs two actions through the MessageRepository that onPrepare
 * installs as dataOwner. loadReplies returns a paged flow whose page callback updates hasMore and
 * count, then posts success code 1. submitReply checks content and network, then builds a signed
 * form and sends it. It posts success or error code 2, or error 21 for empty content. Loading is
 * posted true before the send and false in both result callbacks. When dataOwner is null,
 * loadReplies returns null and no reply is sent.
 */
package com.quavovik.invoice.message.list

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.invoice.bean.InvoiceMessageBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.storage2.KvStore

class ReplyViewModel : BaseMvvmViewModel() {

    /** 回复附带的图片url集合 */
    val imageUrlList by lazy { ArrayList<String>() }

    /** 分页加载回调返回的数量 */
    var count: Int =0

    var hasMore: Boolean = false

    var contactId: String = ""

    var content: String = ""

    var selectedImages: Array<ImageView> = emptyArray()

    /** 待选择查看图片的下标  */
    var imageSelectIndex = 0

    var orderId: String = ""

    var items: List<Any> = ArrayList()


    /**
     * Puts a comma before each url, then drops the first character; for example, [a, b] gives
     * ",a,b" and then "a,b", and an empty list gives "".
     */
    private fun joinImageUrls(): String {
        var ids = ""
        for (url in imageUrlList) {
            ids += ",$url"
        }
        if (ids.isNotEmpty()) {
            ids = ids.substring(1, ids.length)
        }
        return ids
    }

    val userId: String? by lazy {
        KvStore.getInstance().store.getString("user_id", "")
    }

    /**
     * Caps the shown count, so 99 gives "99" and 100 gives "99+".
     */
    val countText: String?
        get() = if (count > 99) {
            "99+"
        } else {
            count.toString()
        }

    override fun onPrepare() {
        dataOwner = MessageRepository()
    }

    fun loadReplies(): Flow<PagingData<InvoiceMessageBean>>? {

        val repository = dataOwner as MessageRepository?
        repository?.apply {
            // The fields are set before the success post, so observers of code 1 read the new
            // hasMore and count; cachedIn keeps loaded pages for as long as viewModelScope lives.
            return pagedReplies(contactId, orderId) { _hasMore, _count ->
                hasMore = _hasMore
                count = _count
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        1,
                        ""
                    )
                )
            }.cachedIn(viewModelScope)
        }
        return null
    }

    fun submitReply() {
        // Whitespace-only content counts as empty, so error 21 is posted and nothing is sent.
        if (content.trim().isEmpty()) {
            errorLiveData.postValue(
                MvvmDataBean.MvvmErrorBean(
                    21,
                    "内容不能为空！"
                )
            )
            return
        }
        if (!checkNetwork(
                2
            )
        ) {
            // A false network check stops the send before loading is shown.
            return
        }
        loadingLiveData.postValue(true)
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = userId!!
        paramsMap["contact_id"] = contactId
        paramsMap["content"] = content
        paramsMap["type"] = "1"
        paramsMap["order_id"] = orderId
        paramsMap["img_urls"] = joinImageUrls()
        paramsMap["timestamp"] = System.currentTimeMillis()
        // The sign is built from the map as filled so far, so it goes in only after every other
        // field, timestamp included.
        paramsMap["sign"] = SignUtils.getInstance().generateObjectSign(paramsMap)
        // The send runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val repository = dataOwner as MessageRepository?
            repository?.apply {
                sendReply(params = paramsMap, {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2, it
                        )
                    )
                }, {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            2, ""
                        )
                    )
                })
            }

        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
    }
}
