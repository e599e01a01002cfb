package com.quavovik.network.coroutines;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {

    @POST
    Object postObject(@Url String url, @Body Object object, Continuation<? super ResponseBody> continuation);

    @POST
    Object postRequestBody(@Url String url, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

    @GET
    Object getWithQuery(@Url String url, @QueryMap Map<String, Object> query, Continuation<? super ResponseBody> continuation);

    @Multipart
    @POST
    Object postMultipart(@Url String url, @Part List<MultipartBody.Part> parts, Continuation<? super ResponseBody> continuation);

    @Multipart
    @POST
    Object postMultipartMap(@Url String url, @PartMap Map<String, ? extends RequestBody> map, Continuation<? super ResponseBody> continuation);

    /**
     * These fixed headers are added to every call of this method, whatever body is passed.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    Object postJsonWithHeaders(@Url String url, @Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * Map values are sent as form fields, so callers should pass values whose string form is what
     * the server expects.
     */
    @FormUrlEncoded
    @POST
    Object postForm(@Url String url, @FieldMap Map<String, ?> fields, Continuation<? super ResponseBody> continuation);
}
