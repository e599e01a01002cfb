/*
 * Supplies subscribed goods as a paging flow, and runs a single search request through the
 * inherited response handling. The paging source passes up filter categories, which are turned
 * into a params bean just once through the shared loaded flag. It also reports each page number
 * through onPageCall. fetchList sends a single request's result or error to the before/after
 * callbacks.
 */
package com.quavovik.home.subscribe.all

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import app.api.NetworkServiceHolder

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.home.bean.SubscribeCateBean
import com.quavovik.home.bean.SubscribeListPramsBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import org.json.JSONObject

open class SubscribeAllRepository : ResponseHandler() {

    /**
     * Shared by every paging source this repository creates, including those made after
     * invalidation, so later filter lists are ignored while it stays true.
     */
    var loaded = false

    fun createPagingFlow(
        dataObject: JSONObject,
        pramsAction: (bean: SubscribeListPramsBean?) -> Unit,
        onPageCall: (page: Int) -> Unit
    ): Flow<PagingData<com.quavovik.home.bean.SubscribeGoodsBean>> {
        // The factory builds a new paging source on each invalidation, reusing the same
        // dataObject.
        return Pager(config = pagingConfig, pagingSourceFactory = {
            SubscribeGoodsPagingSource(dataObject, {
                // Filter options are only reported once
                if (!loaded) {
                    loaded = true
                    // A null parse result still sets the flag and is passed on as null.
                    pramsAction(parseCateList(it))
                }
            }, {
                onPageCall(it)
            })
        }).flow
    }

    companion object {
        /**
         * Shared by all instances: pages of 12 items.
         */
        private val pagingConfig = PagingConfig(pageSize = 12)
    }

    suspend fun fetchList(
        map: HashMap<String, Any>,
        before: (Any?) -> Unit,
        after: (Any?) -> Unit
    ) {
        requestFlow {
            val result = NetworkServiceHolder.getService().searchMindActive(map)
            emit(result)
        }.catch {
            // Request failures go to handleError together with the before callback.
            handleError(it, before)
        }.collect {
            // Each emitted response goes to handleResult with both callbacks.
            handleResult(it, after, before)
        }
    }

    /**
     * Returns null for a null list, or if parsing throws after printing the stack trace. Key names
     * that match none of the six labels are skipped.
     */
    private fun parseCateList(list: ArrayList<SubscribeCateBean>?): SubscribeListPramsBean? {
        return if (list == null) null
        else try {
            val cateBean = SubscribeListPramsBean()
            for (bean in list) {
                // If two entries share a key name, the later one overwrites the earlier list.
                when (bean.keyName) {
                    "分类" -> {
                        cateBean.cnameList = bean.options
                    }
                    "品牌" -> {
                        cateBean.bnameList = bean.options
                    }
                    "性别" -> {
                        cateBean.sexList = bean.options
                    }
                    "颜色" -> {
                        cateBean.colorList = bean.options
                    }
                    "尺码" -> {
                        cateBean.sizeList = bean.options
                    }
                    "季节" -> {
                        cateBean.seasonList = bean.options
                    }
                }
            }
            cateBean
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
