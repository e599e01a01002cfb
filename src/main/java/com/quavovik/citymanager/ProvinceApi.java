/*
 * Declares a Retrofit endpoint that posts form-encoded fields to a URL given on each call. It
 * suspends until the result arrives, a list of ProvinceBean wrapped in AacResultBean.
 */
package com.quavovik.citymanager;

import com.lljjcoder.bean.ProvinceBean;
import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.network.coroutines.HttpApi;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ProvinceApi extends HttpApi {

    @FormUrlEncoded
    @POST
    Object fetchProvinces(@Url String url, @FieldMap Map<String, Object> scan, Continuation<? super AacResultBean<List<ProvinceBean>>> continuation);
}
