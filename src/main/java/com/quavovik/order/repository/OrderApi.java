/*
 * Declares order-related HTTP endpoints for Retrofit: each constant is a relative path, and each
 * method pairs one path with an HTTP verb. Every method is a Kotlin suspend function seen from
 * Java, so its last parameter is a Continuation and its Object return is either the result or the
 * suspension marker. Requests use one of three styles: @QueryMap for GET query strings,
 * @FormUrlEncoded with @FieldMap for form posts, or a caller-built @Body RequestBody. Responses
 * are either a raw ResponseBody or an AacResultBean wrapping a typed bean.
 */
package com.quavovik.order.repository;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.network.coroutines.HttpApi;
import com.quavovik.order.bean.DeliveryDetailBean;
import com.quavovik.order.bean.DeliveryGoodsResultBean;
import com.quavovik.order.bean.DeliveryOrderResultBean;
import com.quavovik.order.bean.FastReplenishResultBean;
import com.quavovik.order.bean.OrderSearchSelectResultBean;
import com.quavovik.order.bean.OrderStatusBean;
import com.quavovik.order.bean.OrderUpdateExpressBean;
import com.quavovik.order.bean.PreAddCartResultBean;
import com.quavovik.order.bean.TakeAfterSaleBean;
import com.quavovik.order.bean.TakeUserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface OrderApi extends HttpApi {
    /**
     * Interface fields are implicitly public static final constants, which is what lets the
     * annotations below use them; each path is relative, and Retrofit resolves it against its base
     * URL.
     */
    String URL_QUICK_REQUEST_STOCK = // 快速补单
            "appapinew/quickrestock/queryRestockByPage.do";
    String URL_ORDER_STATUS = // 获取订单状态
            "appapinew/getOrderStatus.do";
    /**
     * Backs getPostageNew, while URL_EXPRESS below backs getPostage; both calls return the same
     * list of OrderUpdateExpressBean.
     */
    String URL_POST_AGE =
            "appapinew/tradeOrders/getPostageNew.do";
    String URL_EXPRESS =
            "appapinew/order/getPostage.do";
    String URL_MERGE_EXPRESS = // 合并邮费
            "appapinew/mergePostage.do";
    /**
     * Bulk counterpart used by mergePostageBulk; like mergePostage it is a form post answered with
     * a raw body.
     */
    String URL_MERGE_EXPRESS_BULK = "appapinew/mergePostageBulk.do";
    String URL_ORDERS_BY_STATUS = "appapinew/ordersByStatusV3.do";
    String URL_CANCEL_ORDER = "appapinew/order_cancle.do"; // 取消订单
    String URL_REMARK_RECEIVE_STATUS = "appapinew/tradeOrders/remarkAPPReceiveStatus.do"; // 修改收货备注状态
    String URL_GET_ORDER_DETAILS = "appapinew/getOrderDetails.do"; // 订单详情
    String URL_MERGE_DEPOSIT = "appapinew/preSale/mergePreSaleDeposit.do"; // 合并预售定金
    String URL_REMARK_TAKE_ORDER = "appapinew/modifyTradeOrderRemark.do"; // 修改订单备注
    String URL_SAVE_ORDER_INFO = "appapinew/tradeOrders/saveOrderInfoNew.do"; // 保存订单信息
    String URL_ALTER_ORDER = "appapinew/appAlterOrder.do"; // 提交修改订单
    /**
     * Backs updateBulkOrderPost, a form post that takes an Object-valued map, unlike alterOrder's
     * String map.
     */
    String URL_ALTER_ORDERs = "appapinew/updateBulkOrderPost.do";
    String URL_HAS_ALTER_ORDER = "appapinew/hasAppAlterOrder.do"; // 是否可以修改订单
    String URL_REPLENISH_ORDER = "appapinew/v2/normalBulkCarAdd.do";
    String URL_DELETE_TAKE_ORDER = "appapinew/deleteTradeOrderById.do";
    /**
     * This path and the next sit under chat/appnew rather than appapinew, yet they resolve against
     * the same base URL as every other path here.
     */
    String URL_QUERY_USER_INFO = "chat/appnew/queryUserInfo.do";
    /**
     * Backs queryAfterSale, whose typed result is TakeAfterSaleBean.
     */
    String URL_DELETE_TAKE_SALE = "chat/appnew/queryAfterSale.do";
    String URL_DELETE_ORDER = "appapinew/deleteTrade.do"; // 删除订单
    String URL_COLLECT = "appnew/productCollection/toggleCollectProduct.do"; // 切换商品收藏

    /**
     * Backs replenishDown, a RequestBody post answered with PreAddCartResultBean.
     */
    String URL_REPLENISH_DOWN = "appapinew/v2/queryPreForAddCar.do";

    String URL_TRACK_POST_AGE = "appapinew/ordertrack/queryTrackTradeByPage.do"; // 物流查询 - 订单
    String URL_TRACK_GOOD = "appapinew/ordertrack/queryTrackGoodsByPage.do"; // 物流查询 - 商品

    String URL_ORDER_ADD_CAR = "appapinew/preSale/addCarOrUpdate.do";
    String URL_END_PRICE_INFO = "appapinew/preSale/endPriceInfo.do";

    String URL_QUERY_HAVE_RESTOCK = "appapinew/ordertrack/clickHavaReplenish.do"; // 有补货点击
    String URL_SOURCE_NAME = "appapinew/getOrderScreen.do"; // 筛选 - 获取筛选项
    String URL_DELIVERY_DETAIL = "appapinew/ordertrack/queryTrackNum.do"; // 物流详情
    String URL_NAME_INPUT_TIPS = "appapinew/getOrderScreenAssociationalWord.do"; // 筛选输入联想

    @GET(URL_REMARK_TAKE_ORDER)
    Object modifyTakeOrderRemark(@QueryMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @GET(URL_ORDER_STATUS)
    Object queryOrderStatus(@QueryMap HashMap<String, Object> map, Continuation<? super AacResultBean<OrderStatusBean>> continuation);

    /**
     * This and the next paging query take a caller-built RequestBody, so Retrofit sends it
     * unchanged with the body's own content type.
     */
    @POST(URL_TRACK_GOOD)
    Object queryTrackGoodsByPage(@Body RequestBody requestBody, Continuation<? super AacResultBean<DeliveryGoodsResultBean>> continuation);

    @POST(URL_TRACK_POST_AGE)
    Object queryTrackTradeByPage(@Body RequestBody requestBody, Continuation<? super AacResultBean<DeliveryOrderResultBean>> continuation);

    @POST(URL_END_PRICE_INFO)
    Object queryPreSaleEndPriceInfo(@Body RequestBody requestBody, Continuation<? super ResponseBody> continuation);

    @POST(URL_ORDER_ADD_CAR)
    Object addOrUpdatePreSaleCar(@Body RequestBody requestBody, Continuation<? super ResponseBody> continuation);

    @POST(URL_REMARK_RECEIVE_STATUS)
    Object remarkReceiveStatus(@Body RequestBody requestBody, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_ALTER_ORDER)
    Object alterOrder(@FieldMap HashMap<String, String> map, Continuation<? super ResponseBody> continuation);

    /**
     * Returns a raw ResponseBody, which the caller must read and close to free the connection.
     */
    @POST(URL_REPLENISH_ORDER)
    Object addNormalBulkCar(@Body RequestBody requestBody, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_ALTER_ORDERs)
    Object updateBulkOrderPost(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_HAS_ALTER_ORDER)
    Object hasAppAlterOrder(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_MERGE_DEPOSIT)
    Object mergePreSaleDeposit(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_MERGE_EXPRESS)
    Object mergePostage(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_MERGE_EXPRESS_BULK)
    Object mergePostageBulk(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    /**
     * Takes a String-valued map, so callers must stringify every field themselves before the call.
     */
    @FormUrlEncoded
    @POST(URL_ORDERS_BY_STATUS)
    Object queryOrdersByStatus(@FieldMap HashMap<String, String> map, Continuation<? super ResponseBody> continuation);

    /**
     * Same return type as getPostageNew; the two differ only in endpoint path.
     */
    @FormUrlEncoded
    @POST(URL_EXPRESS)
    Object getPostage(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<ArrayList<OrderUpdateExpressBean>>> continuation);

    @FormUrlEncoded
    @POST(URL_POST_AGE)
    Object getPostageNew(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<ArrayList<OrderUpdateExpressBean>>> continuation);

    @FormUrlEncoded
    @POST(URL_COLLECT)
    Object toggleCollectProduct(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_SAVE_ORDER_INFO)
    Object saveOrderInfo(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    /**
     * Returns a list of strings wrapped in AacResultBean.
     */
    @FormUrlEncoded
    @POST(URL_NAME_INPUT_TIPS)
    Object getOrderScreenAssociationalWords(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<ArrayList<String>>> continuation);

    @POST(URL_DELIVERY_DETAIL)
    Object queryTrackNum(@Body RequestBody requestBody, Continuation<? super AacResultBean<DeliveryDetailBean>> continuation);

    /**
     * Returns FastReplenishResultBean inside AacResultBean, so unlike addNormalBulkCar no manual
     * parsing is needed.
     */
    @POST(URL_QUICK_REQUEST_STOCK)
    Object queryRestockByPage(@Body RequestBody requestBody, Continuation<? super AacResultBean<FastReplenishResultBean>> continuation);

    /**
     * GET with query parameters from the map; the result is an OrderListBean wrapped in
     * AacResultBean.
     */
    @GET(URL_GET_ORDER_DETAILS)
    Object getOrderDetails(@QueryMap HashMap<String, Object> map, Continuation<? super AacResultBean<OrderListBean>> continuation);

    @POST(URL_REPLENISH_DOWN)
    Object replenishDown(@Body RequestBody requestBody, Continuation<? super AacResultBean<PreAddCartResultBean>> continuation);

    @FormUrlEncoded
    @POST(URL_CANCEL_ORDER)
    Object cancelOrder(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    /**
     * Uses GET, so every map entry travels in the URL query string rather than in a body.
     */
    @GET(URL_DELETE_TAKE_ORDER)
    Object deleteTakeOrderById(@QueryMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_DELETE_ORDER)
    Object deleteTrade(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);

    @FormUrlEncoded
    @POST(URL_QUERY_USER_INFO)
    Object queryUserInfo(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<TakeUserInfoBean>> continuation);

    @FormUrlEncoded
    @POST(URL_DELETE_TAKE_SALE)
    Object queryAfterSale(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<TakeAfterSaleBean>> continuation);

    /**
     * Body post answered with a raw ResponseBody; reading its content is left to the caller.
     */
    @POST(URL_QUERY_HAVE_RESTOCK)
    Object clickHaveReplenish(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * Form post returning OrderSearchSelectResultBean; like getOrderScreenAssociationalWords it
     * takes an Object-valued params map.
     */
    @FormUrlEncoded
    @POST(URL_SOURCE_NAME)
    Object getOrderScreen(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<OrderSearchSelectResultBean>> continuation);
}
