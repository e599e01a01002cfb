/*
 * Declares Retrofit endpoints for message, forum and complaint data, each in the Java form of a
 * Kotlin suspend function: the trailing Continuation receives the result and the declared Object
 * return stands for the suspension. Three calls send a prebuilt RequestBody and decode into
 * AacResultBean wrappers, while the forum-system, comment-adding and reveal-status calls hand the
 * raw ResponseBody back for the caller to parse. Parameters travel as a raw body, a query map or a
 * form field map, depending on the endpoint.
 */
package com.quavovik.message.repository;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.message.bean.ComplaintReplyListResultBean;
import com.quavovik.message.bean.MessageComplaintRowsBean;
import com.quavovik.message.bean.MessageForumCountBean;
import com.quavovik.message.bean.MessageForumResultBean;
import com.quavovik.message.bean.MessageSystemResultBean;
import com.quavovik.network.coroutines.HttpApi;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The paths carry no leading slash, so Retrofit resolves them against the base URL of the instance
 * that creates this interface.
 */
public interface MessageApi extends HttpApi {

    /**
     * The RequestBody is sent unchanged with its own media type; the caller builds the whole
     * payload.
     */
    @POST("forum/message/getUnreadKudosAndCommnets")
    Object getUnreadKudosAndComments(@Body RequestBody requestBody, Continuation<? super AacResultBean<MessageForumCountBean>> continuation);

    /**
     * Same path as getCommentAndKudosDetailsPaged below, so both reach one endpoint.
     */
    @POST("forum/message/getCommentAndKudosDetails")
    Object getCommentAndKudosDetails(@Body RequestBody requestBody, Continuation<? super AacResultBean<MessageForumResultBean>> continuation);

    /**
     * Each map entry becomes a query parameter of the GET request.
     */
    @GET("appnew/msgrel/getSysInfoListByUserId.do")
    Object getSystemInfoList(@QueryMap HashMap<String, Object> params, Continuation<? super AacResultBean<MessageSystemResultBean>> continuation);

    /**
     * Same path and body type as getCommentAndKudosDetails; any paging differs only in what the
     * caller puts into the body.
     */
    @POST("forum/message/getCommentAndKudosDetails")
    Object getCommentAndKudosDetailsPaged(@Body RequestBody requestBody, Continuation<? super AacResultBean<MessageForumResultBean>> continuation);

    @FormUrlEncoded
    @POST("appapinew/getSuggestDetail.do")
    Object getSuggestDetail(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<MessageComplaintRowsBean>> continuation);

    /** The message thread of one of my complaints (ComplaintMessageActivity), oldest first and paged. */
    @FormUrlEncoded
    @POST("appapinew/contant/replyList.do")
    Object getComplaintReplyList(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<ComplaintReplyListResultBean>> continuation);

    /**
     * 获取论坛系统消息
     */
    @POST("forum/message/getListForumSystemMsg")
    Object getForumSystemMessages(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * 添加论坛帖子评论
     */
    @POST("forum/addForumPostsComments")
    Object addForumPostsComments(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * 更新评论揭晓状态
     */
    @POST("forum/fx/comments/updateCommentRevealStatus")
    Object updateCommentRevealStatus(@Body RequestBody body, Continuation<? super ResponseBody> continuation);
}
