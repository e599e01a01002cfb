/*
 * Declares one Retrofit POST to the apply-flag update path. The Continuation parameter makes it a
 * Kotlin suspend call that sends a body the caller builds and returns the raw ResponseBody.
 */
package com.quavovik.common.work;

import com.quavovik.network.coroutines.HttpApi;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApplyFlagApi extends HttpApi {

    /**
     * 更新申报标识
     */
    @POST("appapinew/searchnegativefeedbackapply/clickUpdateApplyFlag.do")
    Object clickUpdateApplyFlag(@Body RequestBody body, Continuation<? super ResponseBody> continuation);
}
