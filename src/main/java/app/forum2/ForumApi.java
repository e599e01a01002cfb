/*
 * Retrofit suspend-style call that posts a comment body to the forum comments endpoint and returns
 * a wrapped response.
 */
package app.forum2;

import com.quavovik.base.aac.bean.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForumApi {
    @POST("forum/addForumPostsComments")
    Object addComment(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
}
