/*
 * Keeps the filter state of a fast-replenish list: days, the restock switch, and the selectable
 * brand and category lists. createPagingFlow turns that state into a request map and starts a
 * cached paging flow. The paging source reports back the page being loaded and, on page 1, the
 * filter options. Those options fill the brand and category lists once each, guarded by the loaded
 * flags. navigateToReplenish opens the goods page for a tapped item.
 */
package com.quavovik.order.replenish

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.order.bean.FastReplenishBean
import com.quavovik.order.bean.FastReplnishPramsItemBean
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class FastReplenishViewModel @Inject
constructor(private val repository: FastReplenishRepository) : BaseViewModel() {
    private var totalPage = 0
    private var currentPage = 0
    private var trackingSource = ""
    private val userId =
        KvStore.getInstance().store.getString("user_id", "")
    private var brandList = arrayListOf<FastReplnishPramsItemBean>()
    private var cateList = arrayListOf<FastReplnishPramsItemBean>()
    // While true, filter data from a later first-page load won't replace the list; set it back to
    // false to take fresh options.
    private var brandLoaded = false
    private var cateLoaded = false
    private var brandPage = 0
    private var catePage = 0
    private var haveRestock = false
    private var days = 0

    /**
     * 获取需要的品牌或者品类列表
     */
    fun getListByType(type: Int): ArrayList<FastReplnishPramsItemBean> {
        // Type 1 is brands and type 2 is categories; any other type gets a new empty list that is
        // not stored, so adding to it changes nothing.
        return when (type) {
            1 -> {
                brandList
            }
            2 -> {
                cateList
            }
            else -> {
                arrayListOf()
            }
        }
    }

    // Types other than 1 and 2 are ignored.
    fun setPageByType(type: Int, page: Int) {
        when (type) {
            1 -> {
                brandPage = page
            }
            2 -> {
                catePage = page
            }
        }
    }

    fun getPageByType(type: Int): Int {
        return when (type) {
            1 -> {
                brandPage
            }
            2 -> {
                catePage
            }
            else -> {
                0
            }
        }
    }

    // The map is built once per call and reused by every source the pager creates, so filter
    // changes need a new call. Example: days 0, restock on, brands 3 and 7 selected and no
    // categories gives {haveRestock=1, brand="3,7"}.
    fun createPagingFlow() = repository.fetchPagingFlow(HashMap<String, Any>().also {
        if (days > 0) {
            it["days"] = days
        }
        it["haveRestock"] = if (haveRestock) 1 else 0
        if (brandList.size > 0) {
            val selectedList = arrayListOf<Int>()
            brandList.filter {
                it.isSelect
            }.forEach {
                // A selected entry with a null id is sent as 0.
                selectedList.add(it.id ?: 0)
            }
            if (selectedList.isNotEmpty()) {
                it["brand"] = selectedList.joinToString(",")
            }
        }
        if (cateList.size > 0) {
            val selectedList = arrayListOf<Int>()
            cateList.filter {
                it.isSelect
            }.forEach {
                selectedList.add(it.id ?: 0)
            }
            if (selectedList.isNotEmpty()) {
                it["cate"] = selectedList.joinToString(",")
            }
        }
    }, {
        // Runs before each request with the page being loaded.
        currentPage = it
    }, { list ->
        list?.forEach {
            if (it.code == "brand") {
                if (!getBrandLoaded()) {
                    setBrandLoaded(true)
                    getBrandList().clear()
                    getBrandList().addAll(it.dataArray ?: arrayListOf())

                }
            } else if (it.code == "cate") {
                if (!getCateLoaded()) {
                    setCateLoaded(true)
                    getCateList().clear()
                    getCateList().addAll(it.dataArray ?: arrayListOf())
                    // Success code 1 is posted only when the category list loads; loading the
                    // brand list posts nothing.
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(1, "")
                    )
                }
            }
        }
    }).cachedIn(viewModelScope)

    //页面跳转的公共方法
    fun navigateToReplenish(data: FastReplenishBean) {
        try {
            // trackingSource is "" unless setTrackingSource was called.
            PushRouter.logEntrance("快速补货,快速补货", trackingSource)
            KvStore.getInstance().store.putString("umeng/look_up_source", "快速补货")
            val result = JSONObject()
            result.put("goods_no", data.goodsNo)
            // The goods number travels as a JSON string under json_params, to the route held by
            // UserSession.
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", result.toString())
                .navigation()
        } catch (e: JSONException) {
            // Only JSONException is caught; other exceptions propagate to the caller.
            e.printStackTrace()
        }

    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    // Changed only through setTotalPage; paging loads don't update it.
    fun getTotalPage(): Int {
        return totalPage
    }

    fun getBrandList(): ArrayList<FastReplnishPramsItemBean> {
        return brandList
    }

    fun getCateList(): ArrayList<FastReplnishPramsItemBean> {
        return cateList
    }

    fun getBrandLoaded(): Boolean {
        return brandLoaded
    }

    fun getCateLoaded(): Boolean {
        return cateLoaded
    }

    fun getBrandPage(): Int {
        return brandPage
    }

    fun getCatePage(): Int {
        return catePage
    }

    fun getHaveRestock(): Boolean {
        return haveRestock
    }

    fun getDays(): Int {
        return days
    }


    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun setTrackingSource(trackingSource: String) {
        this.trackingSource = trackingSource
    }

    fun setBrandLoaded(brandLoaded: Boolean) {
        this.brandLoaded = brandLoaded
    }

    fun setCateLoaded(cateLoaded: Boolean) {
        this.cateLoaded = cateLoaded
    }

    fun setHaveRestock(haveRestock: Boolean) {
        this.haveRestock = haveRestock
    }

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    fun setDays(days: Int) {
        this.days = days
    }


}
