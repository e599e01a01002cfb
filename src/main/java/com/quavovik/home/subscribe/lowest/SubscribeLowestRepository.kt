package com.quavovik.home.subscribe.lowest

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.home.bean.SubscribeCateBean
import com.quavovik.home.bean.SubscribeGoodsBean
import com.quavovik.home.bean.SubscribeListPramsBean
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class SubscribeLowestRepository : ResponseHandler() {
    companion object {
        /**
         * Page size 12 matches the "size" sent with every request, so one server page fills one
         * Paging page.
         */
        private val PAGING_CONFIG = PagingConfig(pageSize = 12)

        // Maps the category filters returned by the server onto the request parameter bean
        private fun ArrayList<SubscribeCateBean>?.toParams() = try {
            if (this != null) {
                SubscribeListPramsBean().apply {
                    this@toParams.forEach { bean ->
                        when (bean.keyName) {
                            "品牌" -> bnameList = bean.options
                            "分类" -> cnameList = bean.options
                            "颜色" -> colorList = bean.options
                            "尺码" -> sizeList = bean.options
                            "性别" -> sexList = bean.options
                            "季节" -> seasonList = bean.options
                        }
                    }
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    var loaded = false

    fun createPagingFlow(
        dataObject: JSONObject,
        pramsAction: (SubscribeListPramsBean?) -> Unit,
        onPageCall: (Int) -> Unit
    ): Flow<PagingData<SubscribeGoodsBean>> = Pager(
        config = PAGING_CONFIG,
        pagingSourceFactory = {
            SubscribeLowestPagingSource(dataObject, {
                // The flag lives in the repository, so filter parameters are passed on only for the
                // first successful load, even when a refresh builds a new paging source.
                if (!loaded) {
                    loaded = true
                    pramsAction(it.toParams())
                }
            }, {
                onPageCall(it)
            })
        }
    ).flow
}
