/*
 * Sends the suit page's requests through the group service: adding chosen suit SKUs to the cart,
 * counting the cart, loading a suit's detail and paging the suit list. The user id is read once,
 * when the repository is made. The cart count and the detail go through requestState into a
 * StateLiveData. The cart add reports through its own onError and onSuccess callbacks, with
 * dispatchError turning a failure into a message.
 */
package com.quavovik.group.suit

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.quavovik.base.aac.RequestStateHelper
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.group.R
import com.quavovik.group.bean.GroupCartNum
import com.quavovik.group.bean.GroupSuitProductBean
import com.quavovik.group.bean.GroupSuitResultBean
import com.quavovik.group.bean.GroupSuitSku
import com.quavovik.group.repository.ServiceHolder
import com.quavovik.group.source.GroupDetailPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import app.storage2.KvStore

class SuitRepository: RequestStateHelper() {
    private val repository = ServiceHolder.getService()
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    suspend fun postSuitProducts(
            entrance: String,
            bean: GroupSuitProductBean,
            list: List<GroupSuitSku>, onError: (String) -> Unit, onSuccess: (ResponseBody) -> Unit
    ) {
        val queriesMap = hashMapOf<String, Any?>(
                "userId" to (userId ?: "")
        )

        queriesMap["itemNo"] = bean.goodsNo

        queriesMap["liveStreamFlag"] = 0
        queriesMap["isMultipleWarehouse"] = 1
        queriesMap["version"] = AppUtils.getAppVersionName()

        // The entrance is added only when AnalyticsHelper.matchesFilter accepts it; otherwise the
        // key is left out.
        if (AnalyticsHelper.matchesFilter(entrance)) {
            queriesMap["entrance"] = entrance
        }

        queriesMap["productId"] = bean.product_id

        // A null or empty name falls back to the default goods name string resource.
        val productName = if (bean.name != null && !TextUtils.isEmpty(bean.name)) {
            bean.name
        } else {
            StringUtils.getString(R.string.common_default_goods_name)
        }
        queriesMap["productName"] = productName

        // If building the array throws, produDtosNew is left out of the map and the request is
        // still signed and sent. If no SKU has a quantity, an empty array is sent.
        try {
            val produDtosNew = JSONArray()
            for (sku in list) {
                // only SKUs with a selected quantity are submitted
                if (sku.number > 0) {
                    val item = JSONObject()
                    item.put("number", sku.number)
                    item.put("size", sku.size1)
                    item.put("price", sku.market_price)
                    item.put("skuId", sku.sku_id)
                    item.put("stockNum", sku.num2)
                    item.put("stockId", sku.stockId)
                    item.put("wareHouseId", sku.wareHouseId)
                    item.put("wareHouseName", sku.wareHouseName)
                    produDtosNew.put(item)
                }
            }

            queriesMap["produDtosNew"] = produDtosNew.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The sign covers every key put above; this request carries no timestamp.
        val sign = SignUtils.getInstance().generateObjectSign(queriesMap)
        queriesMap["sign"] = sign

        // addCar runs on the IO dispatcher. catch sits after flowOn, so errors reach onError in
        // the caller's context, and onSuccess runs there too. An exception thrown inside onSuccess
        // is not caught by catch, which covers only the upstream.
        flow {
            emit(repository.addCar(queriesMap))
        }.flowOn(Dispatchers.IO).catch {
            dispatchError(it, onError)
        }.collect {
            onSuccess(it)
        }
    }

    suspend fun loadCartNum(data: StateLiveData<GroupCartNum>) {
        requestState({
            val queriesMap = hashMapOf<String, Any?>(
                    "userId" to (userId ?: "")
            )

            queriesMap["onlyCount"] = true
            queriesMap["isNewDataSource"] = true
            queriesMap["timestamp"] = System.currentTimeMillis().toString()

            val sign = SignUtils.getInstance().generateObjectSign(queriesMap)
            queriesMap["sign"] = sign

            repository.getProductByCar(queriesMap)
        }, data)
    }

    suspend fun loadSuitDetail(suitId: Long, data: StateLiveData<GroupSuitResultBean>) {
        requestState({
            val queriesMap = hashMapOf<String, Any?>(
                    "userId" to (userId ?: "")
            )

            queriesMap["id"] = suitId

            queriesMap["timestamp"] = System.currentTimeMillis().toString()

            val sign = SignUtils.getInstance().generateObjectSign(queriesMap)
            queriesMap["sign"] = sign

            repository.querySuitDetail(queriesMap)
        }, data)
    }

    /**
     * Each call builds a new Pager and so an independent flow, with pages of 5 from
     * GroupDetailPagingSource.
     */
    fun getSuitPagingFlow() = Pager(pagingConfig) {
        GroupDetailPagingSource(repository)
    }.flow

    // Reports the server's "msg" for HTTP errors, otherwise the exception message.
    private fun dispatchError(e: Throwable, onError: (String) -> Unit) {
        // For an HTTP error, the error body is read as text and its msg field is used. A missing
        // body gives an empty string, which JSONObject cannot parse, so it falls to the catch and
        // the exception message, just like a body without msg. Any error other than HttpException
        // sends its message, or an empty string when it has none.
        try {
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string() ?: ""
                val msg = JSONObject(errorBody).getString("msg")
                onError(msg)
            } else {
                onError(e.message ?: "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            onError(e.message ?: "")
        }
    }

    companion object {
        val pagingConfig = PagingConfig(pageSize = 5)
    }
}
