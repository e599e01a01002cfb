/*
 * Wraps the forum message endpoints of MessageServices.apiService in ResultHandler's request flow.
 * Each method emits one service call and sends a thrown error through handleError to onError. It
 * passes the reply on in one of three ways: handleResult with a cast to the expected bean,
 * handleResponseBody for replies passed on as a string, or parsing by hand for the system-notice
 * page. The callbacks run inside collect, on the coroutine that calls the method.
 */
package com.quavovik.message.messageforum

import com.quavovik.base.hilt.ResultHandler
import com.quavovik.message.bean.MessageForumCountBean
import com.quavovik.message.bean.MessageForumResultBean
import com.quavovik.message.repository.MessageServices
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 论坛消息的数据来源 (MessageForumViewModel): unread counts, comment and like lists, system
 * notices, deleting a comment record and replying to a comment.
 */
class MessageForumLoader : ResultHandler() {

    /** 未读的评论、点赞、系统消息数 */
    suspend fun requestAacResultE(body: RequestBody, onError: (String) -> Unit, onSuccess: (MessageForumCountBean) -> Unit) {
        requestFlow {
            emit(MessageServices.apiService.getUnreadKudosAndComments(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            // The collect block is downstream of catch, so a failing cast here is thrown to the
            // caller and never reaches onError.
            handleResult(it, { data -> onSuccess(data as MessageForumCountBean) }, onError)
        }
    }

    /** 评论或点赞消息的一页 (type 2 comments, 3 likes) */
    suspend fun requestAacResult(body: RequestBody, onError: (String) -> Unit, onSuccess: (MessageForumResultBean) -> Unit) {
        requestFlow {
            emit(MessageServices.apiService.getCommentAndKudosDetails(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, { data -> onSuccess(data as MessageForumResultBean) }, onError)
        }
    }

    /**
     * Same flow as requestAacResult, sent to getCommentAndKudosDetailsPaged.
     */
    suspend fun requestAacResultN(body: RequestBody, onError: (String) -> Unit, onSuccess: (MessageForumResultBean) -> Unit) {
        requestFlow {
            emit(MessageServices.apiService.getCommentAndKudosDetailsPaged(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResult(it, { data -> onSuccess(data as MessageForumResultBean) }, onError)
        }
    }

    /** 论坛系统消息的一页: the envelope's data holds the page (sysList, currPage, totalPage) */
    suspend fun requestPagedMessages(body: RequestBody, onError: (String) -> Unit, onSuccess: (MessageForumResultBean) -> Unit) {
        requestFlow {
            emit(MessageServices.apiService.getForumSystemMessages(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            try {
                // string() uses up the response body, so the body cannot be read a second time.
                val json = JSONObject(it.string())
                // Success needs code 20000 and a data key. A reply with code 20000 but no data
                // reports msg, which is empty if msg is missing.
                if (json.optInt("code") == 20000 && json.has("data")) {
                    onSuccess(GsonUtils.fromJson(json.getString("data"), MessageForumResultBean::class.java))
                } else {
                    onError(json.optString("msg"))
                }
            } catch (e: Exception) {
                // Body text that is not JSON, data that does not fit the bean, and any exception
                // thrown by onSuccess itself all end here. They pass on the exception's message,
                // or an empty string if it has none.
                onError(e.message ?: "")
            }
        }
    }

    /** 删除评论记录 (the comment leaves the message list) */
    suspend fun requestRawResponse(body: RequestBody, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(MessageServices.apiService.updateCommentRevealStatus(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            // The raw reply goes to onSuccess as a string, with no bean decoding.
            handleResponseBody(it, onSuccess, onError)
        }
    }

    /** 回复评论 */
    suspend fun requestRawResponseX(body: RequestBody, onError: (String) -> Unit, onSuccess: (String) -> Unit) {
        requestFlow {
            emit(MessageServices.apiService.addForumPostsComments(body))
        }.catch {
            handleError(it, onError)
        }.collect {
            handleResponseBody(it, onSuccess, onError)
        }
    }
}
