/*
 * Builds a Paging 3 flow of purchasing cases from a request map, 20 items per page, with each page
 * loaded by PurchasingCasePagingSource. The source also reports filter option groups. The first
 * report becomes a SubscribeListPramsBean that is handed to the caller's pramsAction. Later
 * reports are dropped while the loading flag stays true.
 */
package com.quavovik.home.purchasing.cases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.quavovik.base.hilt.ResultHandler
import com.quavovik.home.bean.SubscribeCateBean
import com.quavovik.home.bean.SubscribeListPramsBean
import java.util.ArrayList
import java.util.HashMap

class PurchasingCaseRepository constructor() : ResultHandler() {
    private var loading = false // set once the filter options have been handed on

    fun createPagingFlow(dataObject: HashMap<String, Any?>, pramsAction: (SubscribeListPramsBean?) -> Unit) =
        Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                PurchasingCasePagingSource(dataObject) {
                    // Only the first load passes the filter options on
                    if (loading == false) {
                        // The flag lives on the repository, not on the paging source, so sources
                        // the Pager builds for later refreshes also skip the callback until
                        // setLoading(false) is called.
                        setLoading(true)
                        pramsAction.invoke(toParamsBean(it))
                    }
                }
            }
        ).flow

    /**
     * Returns null for a null list or when any step throws. Otherwise each group whose keyName
     * matches one of six labels fills its list, unknown labels are ignored, and a repeated label
     * overwrites the earlier one.
     */
    private fun toParamsBean(it: java.util.ArrayList<SubscribeCateBean>?): SubscribeListPramsBean? {
        var bean: SubscribeListPramsBean? = null
        if (it != null) {
            try {
                bean = SubscribeListPramsBean()
                it.forEach {
                    when (it.keyName) {
                        "品牌" -> {
                            bean!!.bnameList = it.options
                        }
                        "分类" -> {
                            bean!!.cnameList = it.options
                        }
                        "性别" -> {
                            bean!!.sexList = it.options
                        }
                        "季节" -> {
                            bean!!.seasonList = it.options
                        }
                        "颜色" -> {
                            bean!!.colorList = it.options
                        }
                        "尺码" -> {
                            bean!!.sizeList = it.options
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bean = null
            }
        }
        return bean
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun getLoading(): Boolean {
        return loading
    }

    companion object {
        private val pagingConfig = PagingConfig(
            pageSize = 20
        )
    }
}
