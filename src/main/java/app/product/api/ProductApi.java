/*
 * Retrofit interface that posts form fields to queryProductByTopicPlate.do. The Continuation
 * parameter lets Kotlin coroutines await the raw ResponseBody.
 */
package app.product.api;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.quavovik.network.coroutines.HttpApi;

public interface ProductApi extends HttpApi {

    @POST("appapinew/queryProductByTopicPlate.do")
    @FormUrlEncoded
    Object queryProductByTopicPlate(@FieldMap HashMap<String, Object> map, Continuation<? super ResponseBody> continuation);


}
