/*
 * Loads pages of the purchasing list for the Paging library by posting a JSON body built from the
 * caller's parameter map to queryPurchasingList. Each load writes page, size, user id and a fresh
 * timestamp into that same map, signs the map, then adds the sign. A successful response becomes a
 * Page whose keys step by one page number. An empty first page gets one placeholder item and ends
 * paging. Failures and thrown exceptions become LoadResult.Error.
 */
package com.quavovik.home.purchasing.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.PurchasingListBean
import app.api.NetworkServiceHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

//采购列表PagingSource
class PurchasingListPagingSource(dataObject: HashMap<String, Any>) :
    PagingSource<Int, PurchasingListBean>() {

    /**
     * The caller's HashMap is held by reference, so every load mutates it, and keys from the
     * previous page are overwritten in place.
     */
    private var params: HashMap<String, Any> = dataObject  //请求参数
    /**
     * Read once when the source is built; a missing value becomes an empty string.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "") ?: "" //获取用户id

    /**
     * Returning null makes a refresh start with a null key, which load maps to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PurchasingListBean>): Int? {
        return null
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, PurchasingListBean> {
        try {
            //没有页码时从第一页开始加载
            val nextPageNumber = loadParams.key ?: 1

            //-----------------------设置请求参数------------------------
            params["page"] = nextPageNumber
            // The page size is fixed; keys count pages, not items.
            params["size"] = 20
            params["userId"] = userId
            //重置时间戳
            params["timestamp"] = System.currentTimeMillis()
            //根据params生成sign
            val sign = SignUtils.getInstance().generateObjectSign(params)
            // The sign is generated from the map as it stands before this key is set.
            params["sign"] = sign

            //将HashMap转为JSon对象
            val jsonObjectRq = JSONObject(params)
            val jsonStr = jsonObjectRq.toString()

            //根据JSonStr创建RequestBody对象
            val contentType = "application/json; charset=utf-8"
            // The body is the whole map, including any extra keys the caller supplied.
            val requestBody = jsonStr.toRequestBody(contentType.toMediaType())

            //-----------------------网络请求------------------------
            val resultBean = NetworkServiceHolder.service.queryPurchasingList(requestBody)
            if (resultBean.success) {
                // Despite its name, this holds the next key. For example, page 3 with items gives
                // nextKey 4 and prevKey 2, while an empty page 1 gets a placeholder and nextKey
                // null.
                val list = if (resultBean.data?.isEmpty() == true) {
                    //数据为空 并且 页码是第一页时添加一个占位对象
                    if (nextPageNumber == 1 && resultBean.data?.isEmpty() == true) {
                        // The placeholder goes into the response list itself, so it is the single
                        // item of the returned page.
                        resultBean.data?.add(PurchasingListBean(1))
                    }
                    null //返回null 表示没有下一页
                } else { //有数据则追加分页
                    nextPageNumber + 1  //第一页加载的 我就让他返回2 ;
                }
                //返回去刷新页面

                val prevPageNumber = if (nextPageNumber == 1) null else nextPageNumber - 1
                // If a successful response has null data, the !! throws, and the catch below turns
                // that into LoadResult.Error.
                return LoadResult.Page(
                    data = resultBean.data!!,
                    prevKey = prevPageNumber,
                    nextKey = list
                )
            } else {
                // A null msg falls back to a fixed message.
                return LoadResult.Error(Throwable(resultBean.msg ?: "数据出错！"))
            }
        } catch (e: Exception) {
            //记录日志并返回错误
            LogUtils.e(e.message)
            // Network and JSON failures reach Paging here as an error state rather than crashing.
            return LoadResult.Error(e)
        }
    }


}
