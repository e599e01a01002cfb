/*
 * Retrofit endpoints for the alliance product and order screens. Each method posts its map entries
 * as form fields and takes a Continuation, so it is called from Kotlin coroutine code and its
 * parsed reply comes back wrapped in BaseResp.
 */
package app.alliance.network;

import com.quavovik.alliance.bean.AllianceFilterListBean;
import com.quavovik.alliance.bean.AllianceFilterParams;
import com.quavovik.alliance.bean.AllianceOrdersListBean;
import com.quavovik.alliance.bean.AllianceOrdersProperty;
import com.quavovik.base.aac.bean.BaseResp;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AllianceApi {

    /**
     * Posts the given filter fields; the reply body is read as the filter parameters for the
     * product list.
     */
    @FormUrlEncoded
    @POST("appapinew/jxlmProduct/getId.do")
    Object fetchFilterParams(@FieldMap HashMap<String, Object> filterParams,
                             Continuation<? super BaseResp<AllianceFilterParams>> continuation);


    /**
     * The reply is a list of order properties, not a single bean.
     */
    @FormUrlEncoded
    @POST("appapinew/getHdProperty.do")
    Object fetchProperties(@FieldMap HashMap<String, Object> filterParams,
                           Continuation<? super BaseResp<List<AllianceOrdersProperty>>> continuation);


    /**
     * Takes the same kind of field map as the two calls above and returns one page-like list bean.
     */
    @FormUrlEncoded
    @POST("appapinew/jxlmProduct/productList.do")
    Object fetchProductList(@FieldMap HashMap<String, Object> filterParams,
                            Continuation<? super BaseResp<AllianceFilterListBean>> continuation);


    @FormUrlEncoded
    @POST("appapinew/specialPack/hdList.do")
    Object fetchHdList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<AllianceOrdersListBean>> continuation);

    /**
     * The reply payload is a plain list of strings.
     */
    @FormUrlEncoded
    @POST("appapinew/specialPack/warehouseList.do")
    Object fetchWarehouseList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<List<String>>> continuation);

    /**
     * The payload type is left as Object, so callers must inspect or cast it themselves.
     */
    @FormUrlEncoded
    @POST("appapinew/onePack.do")
    Object fetchOnePack(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResp<Object>> continuation);
}
