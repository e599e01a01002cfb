/*
 * Declares a Retrofit endpoint that posts a caller-built request body to the forum index path and
 * resumes a Kotlin coroutine with the wrapped sales post result.
 */
package app.api;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.home.bean.SalesPostResultBean;
import com.quavovik.network.coroutines.HttpApi;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForumApi extends HttpApi {

    @POST("forum/index")
    Object getForumIndex(@Body RequestBody body, Continuation<? super AacResultBean<SalesPostResultBean>> continuation);

}
