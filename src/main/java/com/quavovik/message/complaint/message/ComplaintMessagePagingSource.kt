/*
 * Loads the reply thread of one complaint page by page for Paging 3, keyed by a page number that
 * starts at 1. Each load sends a signed map (complaint id, page, size 20, the stored user id, a
 * timestamp) to getComplaintReplyList. It turns the reply into a Page, or into an Error on
 * failure.
 */
package com.quavovik.message.complaint.message

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.storage2.KvStore
import com.quavovik.base.utils.SignUtils
import com.quavovik.message.bean.ComplaintReplyListBean
import com.quavovik.message.repository.MessageRepository

/** The messages of complaint [suggestId], 20 a page. */
class ComplaintMessagePagingSource(private val suggestId: Long) : PagingSource<Int, ComplaintReplyListBean>() {

    /**
     * Read once when the source is built; an absent id becomes an empty string.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ComplaintReplyListBean> {
        return try {
            val page = params.key ?: 1
            val map = HashMap<String, Any>()
            map["suggestId"] = suggestId
            map["currentPage"] = page
            map["pageSize"] = 20
            map["userId"] = userId
            map["timestamp"] = System.currentTimeMillis()
            // The sign covers only the entries already in the map, so a key added after this line
            // is left out of it.
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)
            val result = MessageRepository.getService().getComplaintReplyList(map)
            // A reply fails here only when success is false and the code is also not 20000; either
            // one alone lets it through.
            if (!result.success && result.code != 20000) {
                return LoadResult.Error(Throwable(result.msg))
            }
            val data = result.data
            // Page 1 has no previous key. The next key stops once page reaches totalPage or when
            // data is null: page 3 of 3 gives no next key.
            LoadResult.Page(
                data = data?.dataList ?: ArrayList(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data != null && page < data.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ComplaintReplyListBean>): Int? = null
}
