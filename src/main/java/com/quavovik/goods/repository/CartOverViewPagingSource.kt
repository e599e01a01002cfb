/*
 * Loads cart overview items page by page. Each load builds a signed parameter map from the page
 * number, the stored user id and an optional carType, then calls the goods API. It posts the whole
 * response to the supplied LiveData and returns the three item groups joined into one page. Paging
 * ends once all three groups come back empty.
 */
package com.quavovik.goods.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartOverView
import com.quavovik.goods.bean.CartPagingOverViewResp
import app.storage2.KvStore
import java.util.HashMap

class CartOverViewPagingSource(
    private val cartOverViewRespLiveData: MutableLiveData<CartPagingOverViewResp>,
    private val carType: Int?
) : PagingSource<Int, CartOverView>() {

    /**
     * Read once, when the source is constructed, so a later change to the stored "user_id" only
     * takes effect in a new instance.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CartOverView> {
        return try {
            val page = params.key ?: 1
            val param = HashMap<String, Any>()
            param["page"] = page
            param["userId"] = userId ?: ""
            // carType is sent only when it is positive; null, zero and negative values leave it
            // out.
            if (carType != null && carType > 0) {
                param["carType"] = carType
            }
            param["timestamp"] =
                System.currentTimeMillis().toString()
            // The sign is generated from the map as it stands here, so any new parameter must be
            // added above this line to be passed to the signer.
            param["sign"] =
                SignUtils.getInstance().generateObjectSign(param)

            val data = GoodsApiProvider.api.showCarOverView(param).data

            // nextKey is null only when all three lists are present and empty. For example, page 3
            // with every group empty ends paging, but a single item in any group gives 4.
            val key =
                if (data?.lessThirty?.isEmpty() == true && data.moreThirty?.isEmpty() == true && data.noInventories?.isEmpty() == true) {
                    null
                } else {
                    page + 1
                }

            // The LiveData gets the response before the page is returned. A null data throws here
            // and is returned as LoadResult.Error.
            cartOverViewRespLiveData.postValue(data!!)

            @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
            LoadResult.Page(
                data.noInventories!! + data.moreThirty!! + data.lessThirty!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = key
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes load fall back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CartOverView>): Int? = null

    companion object
}
