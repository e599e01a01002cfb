/*
 * Retrofit declarations for the suit list, suit detail, cart count and add-to-cart endpoints. Each
 * takes a parameter map and a Kotlin Continuation, so callers use them as suspending functions
 * from coroutines. The GET methods send the map as URL query parameters, and the form-encoded POST
 * methods send it as form body fields.
 */
package com.quavovik.group.repository;

import com.quavovik.base.aac.bean.BasePagingResp;
import com.quavovik.base.aac.bean.BaseResp;
import com.quavovik.group.bean.GroupCartNum;
import com.quavovik.group.bean.GroupSuitResultBean;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GroupSuitApi {

    @GET("appapinew/groupSuit/suitList.do")
    Object getSuitList(@QueryMap HashMap<String,Object> filter, Continuation<? super BaseResp<BasePagingResp<List<GroupSuitResultBean>>>> continuation);

    @FormUrlEncoded
    @POST("appapinew/querySuitDetail.do")
    Object querySuitDetail(@FieldMap HashMap<String,Object> filter, Continuation<? super BaseResp<GroupSuitResultBean>> continuation);

    @GET("appapinew/getProductByCar.do")
    Object getProductByCar(@QueryMap HashMap<String,Object> filter, Continuation<? super BaseResp<GroupCartNum>> continuation);

    /**
     * Unlike the other calls, addCar resolves to the raw ResponseBody rather than a parsed
     * BaseResp, so the caller must read the body itself.
     */
    @FormUrlEncoded
    @POST("appapinew/addCar.do")
    Object addCar(@FieldMap HashMap<String,Object>  filter, Continuation<? super ResponseBody> continuation);
}
