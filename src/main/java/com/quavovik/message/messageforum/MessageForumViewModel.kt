/*
 * Builds JSON request bodies for a message forum screen, passes them to MessageForumLoader calls
 * inside viewModelScope, and reports outcomes through LiveData. Each load or submit method first
 * calls checkNetwork with its own number and returns early when that check fails. Errors go to
 * messageLiveData, and successes go either to a dedicated SingleLiveData or to successLiveData
 * tagged 1 or 2. loadCommentDetail and submitComment read values held in fields, so the matching
 * setters must run before those calls.
 */
package com.quavovik.message.messageforum

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.message.bean.MessageForumBean
import com.quavovik.message.bean.MessageForumCountBean
import com.quavovik.message.bean.MessageForumResultBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

/**
 * The loader is passed in through the constructor, and every request goes through it, so the view
 * model itself does no networking.
 */
class MessageForumViewModel constructor(val repository: MessageForumLoader) : BaseViewModel(), LifecycleObserver {

    /**
     * Only stored and returned through its getter and setter; nothing here fills it from
     * countLiveData.
     */
    private var countBean: MessageForumCountBean? = null
    private var postsId: Long = 0L
    private var targetUser: Long = 0L
    private var parentId: Long = 0L
    private var forumBean: MessageForumBean? = null
    private val countLiveData = SingleLiveData<MessageForumCountBean?>()
    private val listLiveData = SingleLiveData<MessageForumResultBean>()
    private val noticeLiveData = SingleLiveData<MessageForumResultBean>()
    private val systemLiveData = SingleLiveData<MessageForumResultBean>()
    /**
     * type and level have no setters, so submitComment always sends type 0 and level 2.
     */
    private var type: Int = 0
    /**
     * Every list request sends this as "rows", so each page asks for 10 items.
     */
    private val pageSize = 10
    private var content: String = ""
    private var level: Int = 2

    fun loadUnreadCount(type: Int) {
        if (!checkNetwork(1)) {
            return
        }
        loadingLiveData.postValue(true)
        // JSONObject serializes the map, so type 3 becomes the body {"msgType":3}.
        val extParam = hashMapOf<String, Any>("msgType" to type)
        val json = JSONObject(extParam).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            // The first lambda handles failure and the second handles success; both clear the
            // loading flag set just above.
            repository.requestAacResultE(requestBody,
                { error ->
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(error)
                }, { result ->
                    loadingLiveData.postValue(false)
                    countLiveData.postValue(result)
                })
        }
    }

    fun loadNoticeList(page: Int) {
        if (!checkNetwork(5)) {
            return
        }
        // "type" 3 selects notices here, and loadMessageList sends "type" 2 for the same kind of
        // paged request.
        val extParam = hashMapOf<String, Any>(
            "page" to page,
            "rows" to pageSize,
            "type" to 3,
            "system" to 1
        )
        val json = JSONObject(extParam).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.requestAacResultN(
                requestBody,
                { error ->
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(error)
                },
                { result ->
                    loadingLiveData.postValue(false)
                    noticeLiveData.postValue(result)
                },
            )
        }
    }


    fun loadSystemList(page: Int) {
        if (!checkNetwork(6)) {
            return
        }
        // This request sends no "type" key, unlike the notice and message lists, and it calls a
        // different loader method.
        val extParam = hashMapOf<String, Any>(
            "page" to page,
            "rows" to pageSize,
            "system" to 1
        )
        val json = JSONObject(extParam).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.requestPagedMessages(requestBody,
                { error ->
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(error)
                }, { result ->
                    loadingLiveData.postValue(false)
                    systemLiveData.postValue(result)
                })
        }
    }

    fun loadCommentDetail() {
        if (!checkNetwork(4)) {
            return
        }
        loadingLiveData.postValue(true)
        // If forumBean is null or has no commentId, the request still goes out, with id 0.
        val extParam = hashMapOf<String, Any>("id" to (forumBean?.commentId ?: 0L))
        val json = JSONObject(extParam).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.requestRawResponse(requestBody,
                { error ->
                    loadingLiveData.postValue(false)
                    messageLiveData.postValue(error)
                }, { result ->
                    loadingLiveData.postValue(false)
                    // Code 2 marks a detail result on the shared successLiveData, so observers can
                    // tell it apart from a submit result, which uses code 1.
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            2,
                            result
                        )
                    )
                })
        }
    }

    fun submitComment() {
        if (!checkNetwork(3)) {
            return
        }
        loadingLiveData.postValue(true)
        // The body is filled from fields set earlier through setPostsId, setTargetUser,
        // setParentId and setContent; unset fields go out as 0 or an empty string.
        val extParam = hashMapOf<String, Any>().apply {
            put("postsId", postsId)
            put("targetUser", targetUser)
            put("content", content)
            put("type", type)
            put("level", level)
            put("parentId", parentId)
            put("system", 1)
            val mmKv = KvStore.getInstance().store
            // The stored address is read with an empty default and is added as "appRealIp" only
            // when it is non-empty. The ?: "" keeps the map value non-null.
            val ipAddress = mmKv.getString("AppIpAddress", "")
            if (!TextUtils.isEmpty(ipAddress)) {
                put("appRealIp", ipAddress ?: "")
            }
        }
        val json = JSONObject(extParam).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.requestRawResponseX(requestBody, { error ->
                loadingLiveData.postValue(false)
                messageLiveData.postValue(error)
            }, { result ->
                loadingLiveData.postValue(false)
                // Code 1 marks a submit result on successLiveData.
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        1,
                        result
                    )
                )
            })
        }
    }

    fun getCountBean(): MessageForumCountBean? {
        return countBean
    }

    fun setCountBean(countBean: MessageForumCountBean?) {
        this.countBean = countBean
    }

    fun getForumBean(): MessageForumBean? {
        return forumBean
    }

    /**
     * loadCommentDetail reads commentId from this bean, so set it before that call.
     */
    fun setForumBean(forumBean: MessageForumBean?) {
        this.forumBean = forumBean
    }

    /**
     * The text is held until submitComment sends it as "content"; a new call replaces the earlier
     * text.
     */
    fun setContent(content: String) {
        this.content = content
    }

    /**
     * Sent as "parentId" by submitComment; it stays 0 until set.
     */
    fun setParentId(parentId: Long) {
        this.parentId = parentId
    }

    fun setPostsId(postsId: Long) {
        this.postsId = postsId
    }

    fun setTargetUser(targetUser: Long) {
        this.targetUser = targetUser
    }

    /**
     * Observers of this LiveData receive the unread count that loadUnreadCount posts.
     */
    fun getCountLiveData(): SingleLiveData<MessageForumCountBean?> {
        return countLiveData
    }

    fun getListLiveData(): SingleLiveData<MessageForumResultBean> {
        return listLiveData
    }

    fun getNoticeLiveData(): SingleLiveData<MessageForumResultBean> {
        return noticeLiveData
    }

    fun getSystemLiveData(): SingleLiveData<MessageForumResultBean> {
        return systemLiveData
    }

    /**
     * Unlike the other loaders, this one never changes loadingLiveData, so list paging shows no
     * loading state.
     */
    fun loadMessageList(page: Int) {
        if (!checkNetwork(2)) {
            return
        }
        val extParam = hashMapOf<String, Any>(
            "page" to page,
            "rows" to pageSize,
            "type" to 2,
            "system" to 1
        )
        val json = JSONObject(extParam).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.requestAacResult(requestBody, { error ->
                messageLiveData.postValue(error)
            }, { result ->
                listLiveData.postValue(result)
            })
        }
    }

    fun reportClick(name: String) {
        val params = HashMap<String, Any>()
        // The area name is sent under the "clickarea" key of the "forum_messages" analytics event,
        // one event per call.
        params["clickarea"] = name
        AnalyticsHelper.track("forum_messages", params)
    }
}
