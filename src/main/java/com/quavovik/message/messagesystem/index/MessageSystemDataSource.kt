/*
 * Fetches one page of system messages, 20 per page, as a signed request and passes the outcome to
 * the caller's callbacks through the ResponseHandler flow helpers.
 */
package com.quavovik.message.messagesystem.index

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.bean.MessageSystemResultBean
import com.quavovik.message.repository.MessageServices
import kotlinx.coroutines.flow.catch
import app.storage2.KvStore

/**
 * 加载系统消息-首页面-数据
 */
class MessageSystemDataSource:ResponseHandler(){
    //用户ID
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    suspend fun loadPage(page: Int,
                         onError: (String) -> Unit,
                         onResult: (MessageSystemResultBean) -> Unit){
        requestFlow{
            val map = HashMap<String, Any>().apply {
                put("currPage", page)
                put("pageSize", 20)
                put("isContainSuggest", 1)
                put("encryptUserId", userId!!)
                put("timestamp", java.lang.Long.toString(System.currentTimeMillis()))
                // The sign is computed from the map as built so far. It covers the five fields
                // above but not itself, so any field added after this line is left out of the
                // signature.
                put("sign", SignUtils.getInstance().generateObjectSign(this))
            }
            emit(MessageServices.apiService.getSystemInfoList(map))
        }.catch {
            // Exceptions thrown while requesting go to onError; other responses are checked by
            // handleResult, which chooses between onResult and onError.
            handleError(it, onError)
        }.collect {
            handleResult(it,onResult,onError)
        }
    }
}
