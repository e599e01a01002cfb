package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean.MvvmErrorBean
import com.quavovik.base.aac.bean.MvvmDataBean.MvvmSuccessBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.inventory.bean.InventoryProductBean
import com.quavovik.inventory.bean.InventoryStoreBean
import com.quavovik.order.bean.BatchCollectSuccessBean
import com.quavovik.order.bean.MergeSuccessDataBean
import com.quavovik.order.bean.OrderCollectResultBean
import com.quavovik.order.bean.OrderMergeBean
import com.quavovik.order.bean.OrderPayResultBean
import com.quavovik.order.bean.PreAddCartResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将预加购商品列表以 JSON 提交，调用 checkOrderSuccess
 */
suspend fun OrderComposeViewModel.postPreAddCart(json: PreAddCartResultBean): Boolean {
    val productsArray = JSONArray().apply {
        // When products is null the request is still sent, with an empty array.
        json.products?.forEach { item ->
            put(JSONObject().apply {
                put("goods_no", item.goods_no)
                put("batch_id", item.batch_id)
                put("num", item.num)
                put("goods_size", item.goods_size)
                put("entrance", item.entrance)
            })
        }
    }
    val jsonObject = HashMap<String, Any>().apply {
        put("userId", userId ?: "")
        put("products", productsArray)
    }
    // The JSONArray stays nested under "products" instead of being turned into a string.
    val body = JSONObject(jsonObject as Map<String, Any>).toString()
        .toRequestBody("application/json; charset=utf-8".toMediaType())
    return repository.checkOrderSuccess(body)
}

/**
 * 检查订单状态（带签名参数）
 */
suspend fun OrderComposeViewModel.checkOrderStatus(): Boolean {
    // tradeId is overwritten on every call, and becomes 0 when orderTread is null.
    tradeId = orderTread?.tid ?: 0L
    val params = HashMap<String, Any>().apply {
        put("userid", userId ?: "")
        // Order ids are comma-joined, e.g. [11, 12] gives "11,12". A missing list sends an empty
        // string.
        put("orderIdStr", orderTread?.orderIds?.joinToString(",") ?: "")
        // The timestamp is sent as a string of epoch milliseconds and is part of the signed
        // fields.
        put("timestamp", System.currentTimeMillis().toString())
    }
    // The sign is computed before "sign" is added to the map, so it covers only userid, orderIdStr
    // and timestamp.
    params["sign"] = SignUtils.getInstance().generateObjectSign(params)
    return repository.checkSuccessWithMap(params)
}

/**
 * 依次检查订单状态并提交预加购商品，两者均成功时返回 true
 */
suspend fun OrderComposeViewModel.submitPreAddCart(json: PreAddCartResultBean): Boolean = coroutineScope {
    // The async is awaited at once, so the status check finishes before the cart post starts. Both
    // run even when the check returns false, and an exception from either propagates out of this
    // scope.
    val checkResult = async { checkOrderStatus() }.await()
    val removeResult = async { postPreAddCart(json) }.await()
    checkResult && removeResult
}

private class StoreListHandler(private val viewModel: OrderComposeViewModel) : (ArrayList<InventoryStoreBean>) -> Unit {
    override fun invoke(data: ArrayList<InventoryStoreBean>) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.handleStoreList(data)
        // Code 101 with an empty message is posted after every store list is handled.
        viewModel.errorLiveData.postValue(MvvmErrorBean(101, ""))
    }
}

private class MergeSuccessHandler(private val viewModel: OrderComposeViewModel) : (OrderMergeBean?, OrderPayResultBean?) -> Unit {
    override fun invoke(mergeBean: OrderMergeBean?, payResultBean: OrderPayResultBean?) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.payLiveData.postValue(MergeSuccessDataBean(mergeBean = mergeBean, payResultBean = payResultBean))
    }
}

private class OrderCollectResultHandler(private val viewModel: OrderComposeViewModel) : (OrderCollectResultBean) -> Unit {
    override fun invoke(resultBean: OrderCollectResultBean) {
        viewModel.loadingLiveData.postValue(false)
        // Passes true when fewer rows came back than one page holds, e.g. 15 < 20.
        viewModel.setRefreshing2(resultBean.number < viewModel.getPageSize())
        viewModel.walletLiveData.postValue(resultBean)
    }
}

private class SuccessCode3Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmSuccessBean(3, data))
    }
}

private class ErrorCode2Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(2, error))
    }
}

private class ErrorCode3Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(3, error))
    }
}

private class BatchCollectSuccessHandler(
    private val viewModel: OrderComposeViewModel,
    private val message: String
) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        // The response data is ignored. The message fixed at construction is posted with false.
        viewModel.fastPayLiveData.postValue(BatchCollectSuccessBean(false, message))
    }
}

private class BatchCollectErrorHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        // This uses the same code 12 as CollectErrorHandler, so observers cannot tell the two
        // failures apart by code.
        viewModel.errorLiveData.postValue(MvvmErrorBean(12, error))
    }
}

private class ErrorCode4Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(4, error))
    }
}

private class SuccessCode4Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmSuccessBean(4, data))
    }
}

/** 收藏失败回调 */
private class CollectErrorHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(12, error))
    }
}

/** 收藏成功回调 */
private class CollectSuccessHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.loadingLiveData.postValue(false)
        // The message and tracking happen before onFinished, which receives true with its own
        // text.
        viewModel.showMessage("继续支付并收藏")
        viewModel.trackPayAndCollect()
        viewModel.onFinished(true, "商品已移入收藏")
    }
}

/** 空列表工厂 */
private object ObjectListFactory : () -> ArrayList<Any> {
    /**
     * Each call returns a new list, so callers never share one instance.
     */
    override fun invoke() = ArrayList<Any>()
}

private object InventoryProductListFactory : () -> ArrayList<InventoryProductBean> {
    override fun invoke() = ArrayList<InventoryProductBean>()
}

private class ErrorCode1Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(1, error))
    }
}

private class ErrorCode1OnlyHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(1, error))
    }
}

private class ErrorCode6Handler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmErrorBean(6, error))
    }
}
