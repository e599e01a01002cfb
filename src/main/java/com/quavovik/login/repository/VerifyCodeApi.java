/*
 * Declares a Retrofit endpoint that posts form-encoded fields to request an image verification
 * code.
 */
package com.quavovik.login.repository;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.network.coroutines.HttpApi;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VerifyCodeApi extends HttpApi {
    /**
     * Each map entry is sent as one form field. The Continuation makes this a Kotlin suspend call
     * that yields an AacResultBean<String>.
     */
    @FormUrlEncoded
    @POST(value = "appapinew/getImgVerifyCode.do")
    Object getImgVerifyCode(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<String>> continuation);

}
