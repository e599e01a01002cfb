/*
 * Declares Retrofit endpoints written as Kotlin suspend functions seen from Java: each takes a
 * Continuation for its result and returns Object. Two form-encoded POSTs go to a URL the caller
 * passes, one yielding the raw body and one a typed result wrapping an OSS configuration; one GET
 * uses a fixed relative path.
 */
package network.api;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.network.bean.OssConfigBean;
import com.quavovik.network.coroutines.HttpApi;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AppApi extends HttpApi {

    @FormUrlEncoded
    @POST
    Object postFormUrl(@Url String url,
                       @FieldMap Map<String, Object> params, Continuation<? super ResponseBody> continuation);

    @GET("appapinew/qiweiInteractionLink/autoBindingCustom.do")
    Object autoBindCustom(@QueryMap Map<String, Object> params,Continuation<? super ResponseBody> continuation);

    /**
     * 自定义 URL
     * 获取 OSS 配置
     */
    @FormUrlEncoded
    @POST
    Object fetchOssConfig(@Url String url,
                          @FieldMap Map<String, Object> params, Continuation<? super AacResultBean<OssConfigBean>> continuation);
}
