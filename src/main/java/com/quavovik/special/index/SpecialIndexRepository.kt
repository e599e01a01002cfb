/*
 * Fetches a topic's plates and flattens them into one list of mixed rows (plate titles, products,
 * "more" tails, an end row) plus a parallel list of filter tabs. requestSpecial wraps the API call
 * in a flow: transport failures go through handleError, and each emitted body is parsed by
 * ResponseCollector. The collector reports exactly one outcome per body, either onSuccess with the
 * topic and both lists, or onError with a message.
 */
package com.quavovik.special.index

import api.ProductApiProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.special.bean.SpecialFilterItemBean
import com.quavovik.special.bean.SpecialPlateListBean
import com.quavovik.special.bean.SpecialProductListBean
import com.quavovik.special.bean.SpecialTopicBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import org.json.JSONObject

class SpecialIndexRepository : ResponseHandler() {

    /**
     * params go unchanged to queryProductByTopicPlate. isShowAll chooses between full plates and a
     * six-item preview per plate, and is handed to the collector.
     */
    suspend fun requestSpecial(
        params: HashMap<String, Any>,
        onError: (String) -> Unit,
        callback: (SpecialTopicBean, List<SpecialFilterItemBean>, List<SpecialProductListBean>) -> Unit,
        isShowAll: Boolean
    ) {
        requestFlow {
            emit(ProductApiProvider.api.queryProductByTopicPlate(params))
        }.catch {
            handleError(it, onError)
        }.collect(ResponseCollector(onError, callback, isShowAll))

    }

    /**
     * Builds productListData row by row. Item type 1 is a plate title, 2 is a tail row carrying
     * plateId, 3 is the end row, and products keep the type they were parsed with.
     */
    class ResponseCollector(
        private val onError: (String) -> Unit,
        private val onSuccess: (SpecialTopicBean, List<SpecialFilterItemBean>, List<SpecialProductListBean>) -> Unit,
        private val isShowAll: Boolean
    ) : FlowCollector<ResponseBody> {

        override suspend fun emit(value: ResponseBody) {
            parseResponse(value)
        }

        private suspend fun parseResponse(value: ResponseBody) {
            try {
                val str = value.string()
                val jsonObject = JSONObject(str)
                var isSuccess = false
                // Either flag counts as success, so a body with "success": false but code 20000 is
                // still parsed.
                if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                    isSuccess = true
                } else if (jsonObject.has("code")
                    && jsonObject.getInt("code") == 20000
                ) {
                    isSuccess = true
                }

                if (isSuccess) {
                    // A success without data, or without topicBean, is reported through the
                    // top-level msg as an error.
                    if (!jsonObject.has("data") || jsonObject["data"] === JSONObject.NULL) {
                        onError(jsonObject.getString("msg"))
                        return
                    }
                    val obj = jsonObject.getJSONObject("data")
                    if (!obj.has("topicBean") || obj["topicBean"] === JSONObject.NULL) {
                        onError(jsonObject.getString("msg"))
                        return
                    }
                    val topicBean = obj.getJSONObject("topicBean")
                    val bean = GsonUtils.fromJson(
                        obj.getString("topicBean"), SpecialTopicBean::class.java
                    )
                    // A topic without plates still succeeds, with both lists empty.
                    if (!topicBean.has("plateList") || topicBean["plateList"] === JSONObject.NULL) {
                        onSuccess(bean!!, listOf(), listOf())
                        return
                    }

                    val productListData: MutableList<SpecialProductListBean> = mutableListOf()
                    val filterItemList: MutableList<SpecialFilterItemBean> = mutableListOf()
                    val plateListArr = topicBean.getJSONArray("plateList")
                    for (i in 0..<plateListArr.length()) {
                        val model = GsonUtils.fromJson(
                            plateListArr.getString(i),
                            SpecialPlateListBean::class.java
                        )
                        //如果板块商品数为0,则不显示该板块
                        if (model!!.productList == null || model.productList.size == 0) {
                            continue
                        }
                        val titleBean = SpecialProductListBean()
                        titleBean.setItemType(1)
                        titleBean.plateName = model.plateName
                        // Set before this plate's filter item is added, so it equals that filter's
                        // position. Skipped empty plates take no index, so plates A, empty B and C
                        // get indexes 0 and 1.
                        titleBean.tabIndex = filterItemList.size
                        productListData.add(titleBean)
                        for (productBean in model.productList) {
                            productBean.plateName = model.plateName
                        }
                        //过滤
                        val filterItem = SpecialFilterItemBean()
                        filterItem.name = model.plateName
                        filterItemList.add(filterItem)
                        // The full list ends with a tail row only when the topic's secondPage is
                        // 1.
                        if (isShowAll) {
                            productListData.addAll(model.productList)
                            if (bean.secondPage == 1) {
                                val tailBean = SpecialProductListBean()
                                tailBean.setItemType(2)
                                tailBean.plateName = model.plateName
                                tailBean.plateId = model.id
                                productListData.add(tailBean)
                            }
                        } else {
                            // In the preview, a plate of 8 gives 6 products plus a tail, and a
                            // plate of 6 or fewer gives all products with no tail. For plates of
                            // 8, 0 and 3 products: title, 6, tail, title, 3, then the end row,
                            // which is 13 rows and 2 filters.
                            if (model.productList.size > 6) {
                                productListData.addAll(model.productList.subList(0, 6))
                                val tailBean = SpecialProductListBean()
                                tailBean.setItemType(2)
                                tailBean.plateName = model.plateName
                                tailBean.plateId = model.id
                                productListData.add(tailBean)
                            } else {
                                productListData.addAll(model.productList)
                            }
                        }
                    }

                    // The end row is added only to the non-empty preview list.
                    if (productListData.isNotEmpty() && !isShowAll) {
                        val endBean = SpecialProductListBean()
                        endBean.setItemType(3)
                        productListData.add(endBean)
                    }

                    if (filterItemList.isNotEmpty()) {
                        // Starts with the first tab highlighted, matching the title row with
                        // tabIndex 0.
                        filterItemList[0].isSelect = true
                    }
                    onSuccess(bean!!, filterItemList, productListData)
                } else {
                    onError(jsonObject.getString("msg"))
                }
            } catch (e: Exception) {
                // Any parse failure, including a missing msg or a null Gson result, ends here and
                // reaches onError as the exception's message.
                e.printStackTrace()
                LogUtils.e(Unit)
                e.printStackTrace()
                onError(e.message.toString())
            }
        }
    }
}
