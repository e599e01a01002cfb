/*
 * Retrofit service that declares the goods, cart, presale, address, size-chart, collection,
 * footprint and chat-user endpoints as coroutine calls. Each method is the Java view of a Kotlin
 * suspend function: Retrofit completes the trailing Continuation with the converted response, and
 * the Object return carries either the result or the suspension marker. Form-encoded POSTs send a
 * HashMap as fields, the other POSTs take a RequestBody built by the caller, and GETs put the map
 * into the query string. Several paths are declared twice so that a caller can choose the
 * AacResultBean wrapper, the BaseResp wrapper or the raw ResponseBody.
 */
package com.quavovik.goods.repository;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.base.aac.bean.BaseResp;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.CartCommonResultBean;
import com.quavovik.goods.bean.CartPagingOverViewResp;
import com.quavovik.goods.bean.CartPresaleCountBean;
import com.quavovik.goods.bean.CartRecommendResultBean;
import com.quavovik.goods.bean.ChartSizeResultBean;
import com.quavovik.goods.bean.CommonFilterResultBean;
import com.quavovik.goods.bean.CportSizeResultBean;
import com.quavovik.goods.bean.FootprintBean;
import com.quavovik.goods.bean.GoodRecommendResultBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.bean.GoodsSuccessCollectBean;
import com.quavovik.goods.bean.MultiAllianceResultBean;
import com.quavovik.goods.bean.MultiAllianceTabBean;
import com.quavovik.goods.bean.MultiBulkResultBean;
import com.quavovik.goods.bean.MultiBulkTabBean;
import com.quavovik.goods.bean.PresaleDepositBean;
import com.quavovik.goods.bean.PresaleExplainBean;
import com.quavovik.goods.bean.PresaleOrderBean;
import com.quavovik.goods.bean.PresalePayResultBean;
import com.quavovik.goods.bean.TakePreSaleBean;
import com.quavovik.goods.bean.TakeUserInfoBean;
import com.quavovik.goods.bean.UpdateStoreInfoBean;

import com.quavovik.network.coroutines.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GoodsApi extends HttpApi {

    @FormUrlEncoded
    @POST("appapinew/getGuidedPayCollection.do")
    Object getGuidedPayCollection(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<ArrayList<GoodsSuccessCollectBean>>> continuation);

    /**
     * The caller builds the RequestBody, so its content type and encoding are set there and not by
     * this interface.
     */
    @POST("appapinew/purchaseCaseProductInfo/getMoreList.do")
    Object getMoreList(@Body RequestBody body, Continuation<? super AacResultBean<GoodRecommendResultBean>> continuation);

    @FormUrlEncoded
    @POST("appapinew/getWarehouseLable.do")
    Object getWarehouseLable(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<CommonFilterResultBean>> continuation);

    /**
     * This map is typed String to String, unlike most form maps here, so numeric values must be
     * converted to strings before they are added.
     */
    @FormUrlEncoded
    @POST("appapinew/showPreCar.do")
    Object showPreCar(@FieldMap HashMap<String, String> params, Continuation<? super BaseResp<List<PresaleOrderBean>>> continuation);


    @FormUrlEncoded
    @POST("appapinew/deletedByGoodsNoBatch.do")
    Object deletedByGoodsNoBatch(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<Integer>> continuation);

    /** Deletes cart goods by product id (the quick clean's delete); data is the count removed. */
    @FormUrlEncoded
    @POST("appapinew/deleteProductByCar.do")
    Object getCleanCartList(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<Integer>> continuation);

    /**
     * Its response is a BaseResp with a String payload, not the AacResultBean used by the cart
     * delete calls above.
     */
    @FormUrlEncoded
    @POST("appapinew/removePreCar.do")
    Object removePreCar(@FieldMap HashMap<String, String> params, Continuation<? super BaseResp<String>> continuation);


    @FormUrlEncoded
    @POST("appapinew/orderAllPre.do")
    Object orderAllPre(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<List<PresaleOrderBean>>> continuation);

    @FormUrlEncoded
    @POST("appapinew/queryProductDetail.do")
    Object queryProductDetail(@FieldMap HashMap<String, String> params, Continuation<? super BaseResp<List<PresaleOrderBean>>> continuation);

    @FormUrlEncoded
    @POST("appapinew/preSaleExplain.do")
    Object preSaleExplain(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<PresaleExplainBean>> continuation);

    @POST("appapinew/queryCarRecommend.do")
    Object queryCarRecommend(@Body RequestBody body, Continuation<? super AacResultBean<CartRecommendResultBean>> continuation);

    /**
     * Returns the raw ResponseBody, so no converter runs for this call. The caller parses the body
     * and must close it to release the connection.
     */
    @POST("appapinew/v2/batchAddShoppingCart.do")
    Object batchAddShoppingCart(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * Same GET path as getProductByCarRaw. This variant is converted into AacResultBean, while the
     * other hands back the unparsed body.
     */
    @GET("appapinew/getProductByCar.do")
    Object getProductByCar(@QueryMap HashMap<String, Object> params, Continuation<? super AacResultBean<CartCommonResultBean>> continuation);

    /**
     * Raw twin of getProductByCar, for callers that read and close the body themselves.
     */
    @GET("appapinew/getProductByCar.do")
    Object getProductByCarRaw(@QueryMap HashMap<String, Object> params, Continuation<? super ResponseBody> continuation);

    @POST("appapinew/v2/allocateInventory.do")
    Object allocateInventory(@Body RequestBody body, Continuation<? super AacResultBean<ArrayList<GoodsStorageBean>>> continuation);

    /**
     * Raw ResponseBody again: success or failure of the policy application has to be read from the
     * body by the caller.
     */
    @POST("appapinew/crmWarehousePolicy/fxApplyWarehousePolicy.do")
    Object fxApplyWarehousePolicy(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    @POST("appapinew/bulkProduct/queryProductDetailBulkTeb.do")
    Object queryProductDetailBulkTeb(@Body RequestBody body, Continuation<? super AacResultBean<MultiBulkTabBean>> continuation);

    @FormUrlEncoded
    @POST("appapinew/bulkProduct/queryByList.do")
    Object queryByList(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<MultiBulkResultBean>> continuation);

    @FormUrlEncoded
    @POST("appapinew/jxlmProduct/productList.do")
    Object productList(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<MultiAllianceResultBean>> continuation);

    @POST("appapinew/specialPack/queryProductDetailJxlmTeb.do")
    Object queryProductDetailJxlmTeb(@Body RequestBody body, Continuation<? super AacResultBean<MultiAllianceTabBean>> continuation);

    /**
     * Form POST whose converted payload is a bare Integer inside AacResultBean.
     */
    @FormUrlEncoded
    @POST("appapinew/getLableScreenNum.do")
    Object getLableScreenNum(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<Integer>> continuation);

    @POST("appapinew/v2/queryTradeGoodsInfo.do")
    Object queryTradeGoodsInfo(@Body RequestBody body, Continuation<? super AacResultBean<ArrayList<UpdateStoreInfoBean>>> continuation);

    @POST("appapinew/searchrecommend/getRecommendProduct.do")
    Object getRecommendProduct(@Body RequestBody body, Continuation<? super AacResultBean<GoodRecommendResultBean>> continuation);

    //*** 预售相关
    @POST("appapinew/preSale/checkPreSaleSill.do")
    Object checkPreSaleSill(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);

    /**
     * GET with a query map, so each entry is appended as a URL query parameter. The payload is
     * typed Object, so the converter accepts whatever shape the server returns.
     */
    @GET("appapinew/preSale/updateCarNum.do")
    Object updateCarNum(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResp<Object>> continuation);

    /**
     * queryPreSale and queryPreSaleBase post the same fields to the same path. They differ only in
     * the wrapper the response is converted into.
     */
    @FormUrlEncoded
    @POST("appnew/chat/queryPreSale.do")
    Object queryPreSale(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<TakePreSaleBean>> continuation);

    @FormUrlEncoded
    @POST("appnew/chat/queryPreSale.do")
    Object queryPreSaleBase(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<TakePreSaleBean>> continuation);

    /**
     * Takes a RequestBody and returns a PresaleDepositBean inside BaseResp.
     */
    @POST("appapinew/preSale/calculateCarPrice.do")
    Object calculateCarPrice(@Body RequestBody body, Continuation<? super BaseResp<PresaleDepositBean>> continuation);

    @POST("appapinew/preSale/addCarOrUpdate.do")
    Object addCarOrUpdate(@Body RequestBody body, Continuation<? super BaseResp<String>> continuation);

    /**
     * Another String-valued form map, so values must already be strings.
     */
    @FormUrlEncoded
    @POST("appapinew/preSale/queryCarCount.do")
    Object queryCarCount(@FieldMap HashMap<String, String> params, Continuation<? super BaseResp<CartPresaleCountBean>> continuation);

    /**
     * Shares PresalePayResultBean with bookingPay below, but sends form fields where bookingPay
     * sends a caller-built RequestBody.
     */
    @FormUrlEncoded
    @POST("appapinew/preSale/mergePreSaleDeposit.do")
    Object mergePresaleDeposit(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<PresalePayResultBean>> continuation);

    @POST("appapinew/preSale/bookingPay.do")
    Object bookingPay(@Body RequestBody body, Continuation<? super BaseResp<PresalePayResultBean>> continuation);

    /**
     * Its payload type is CartPagingOverViewResp, which is unlike the other cart endpoints here.
     */
    @FormUrlEncoded
    @POST("appapinew/showCarOverView.do")
    Object showCarOverView(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<CartPagingOverViewResp>> continuation);
    //*** end

    @POST("appapinew/v2/saveTradeAddress.do")
    Object saveTradeAddress(@Body RequestBody params, Continuation<? super ResponseBody> continuation);

    /**
     * getDefaultAddress takes String values and answers in BaseResp. getDefaultAddressResult hits
     * the same path with Object values and answers in AacResultBean.
     */
    @GET("appapinew/getDefaultAddress.do")
    Object getDefaultAddress(@QueryMap HashMap<String, String> params, Continuation<? super BaseResp<AddressBean>> continuation);

    @GET("appapinew/getDefaultAddress.do")
    Object getDefaultAddressResult(@QueryMap HashMap<String, Object> params, Continuation<? super AacResultBean<AddressBean>> continuation);

    /**
     * Form POST whose payload is an Integer; any meaning of that number comes from the server, not
     * this interface.
     */
    @FormUrlEncoded
    @POST("appnew/productCollection/toggleCollectProduct.do")
    Object toggleCollectProduct(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<Integer>> continuation);

    /**
     * Both size-chart lookups take a caller-built RequestBody but convert into different result
     * beans.
     */
    @POST("appapinew/sizelogo/querySizeLogos.do")
    Object querySizeLogos(@Body RequestBody body, Continuation<? super AacResultBean<ChartSizeResultBean>> continuation);

    @POST("appapinew/v2/visitorSearchByArticleNo.do")
    Object visitorSearchByArticleNo(@Body RequestBody body, Continuation<? super AacResultBean<CportSizeResultBean>> continuation);

    /**
     * express and expressRaw post the same fields to the same path. This one converts into
     * BaseResp with an untyped payload, while expressRaw returns the unparsed body.
     */
    @FormUrlEncoded
    @POST("appapinew/express.do")
    Object express(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<Object>> continuation);

    /**
     * queryUserInfo and queryChatUserInfo share a path and fields and differ only in the response
     * wrapper. Note that this path starts with chat/ rather than appapinew/.
     */
    @FormUrlEncoded
    @POST("chat/appnew/queryUserInfo.do")
    Object queryUserInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<TakeUserInfoBean>> continuation);

    @FormUrlEncoded
    @POST("chat/appnew/queryUserInfo.do")
    Object queryChatUserInfo(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<TakeUserInfoBean>> continuation);

    /**
     * Returns the footprint list as an ArrayList inside AacResultBean.
     */
    @FormUrlEncoded
    @POST("appapinew/ProductFootPrint/getUserFootPrint.do")
    Object getUserFootPrint(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<ArrayList<FootprintBean>>> continuation);

    /**
     * Raw twin of express. The caller must parse and close the returned body.
     */
    @FormUrlEncoded
    @POST("appapinew/express.do")
    Object expressRaw(@FieldMap HashMap<String, Object> params, Continuation<? super ResponseBody> continuation);
}
