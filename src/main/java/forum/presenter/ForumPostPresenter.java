/*
 * Presenter for a forum post detail screen that sends every post, comment, like, follow, purchase
 * and collection request to the server and reports each outcome to an attached ForumDetailView.
 * Each request method checks that the view is attached, then posts a body (or GETs parameters)
 * through forumModel on the IO scheduler and delivers the result on the Android main thread, with
 * the subscription bound to the view through AutoDispose. Each response handler accepts only code
 * 20000 as success and calls one view method. Any other code, parse failure or transport error
 * goes to view.showError with a fixed integer tag per action, from 1 to 14, so the view can tell
 * which request failed. The visitor flag is read from KvStore, refreshed by loadUserDetail and
 * queried by isTourist. setPostTitleWithTags builds a tagged post title without any network call.
 */
package forum.presenter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import app.storage2.KvStore;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumDetailBean;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumVisitorBean;
import com.quavovik.forum.bean.PostCommentResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import config.ApiConfig;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The base presenter supplies the view reference and isViewAttached; every handler below rereads
 * the view field rather than capturing it, so it sees the current attachment state when the
 * callback runs.
 */
public class ForumPostPresenter extends BasePresenter<ForumDetailView> {
    /**
     * Created once in the constructor; every request in this class goes through its postWithBody,
     * or through getWithParams for the user detail lookup.
     */
    public ForumApi forumModel;

    /** 游客状态 */
    public int visitorState = KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0);

    public boolean needsRefresh = true;

    /**
     * The constructor only creates the API client; no request is sent until one of the public
     * methods is called.
     */
    public ForumPostPresenter() {
        forumModel = new ForumApiImpl();
    }

    /**
     * 获取评论列表
     */
    public void fetchCommentList(String postBody) {
        // The guard comes before the pipeline is built because view.bindAutoDispose() below
        // dereferences the view; with no view attached the request is silently dropped and no
        // callback fires.
        if (!isViewAttached()) {
            return;
        }

        // Full endpoint URL built from the configured base URL; the caller supplies the request
        // JSON as postBody unchanged.
        String api = ApiConfig.BASE_URL + "/forum/getCommentListByUserIdAndPostId";
        // Network work runs on the IO scheduler and results are observed on the main thread, so
        // handlers can touch the view directly; binding to the view's lifecycle disposes the
        // request if the view goes away first, and the result of as() is cast to the subscribe
        // proxy.
        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        // Success and error are routed to the two handlers below; comment list results and
        // failures both use error tag 2.
        disposable.subscribe(
                responseBody -> onCommentListResponse(responseBody),
                throwable -> onCommentListFailure(throwable)
        );
    }

    public final void onCommentListResponse(ResponseBody responseBody) {
        try {
            // ResponseBody.string() consumes the body, so it is read exactly once and parsed into
            // a JSONObject; a non-JSON body throws and lands in the catch block.
            JSONObject response = new JSONObject(responseBody.string());

            // Only the exact code 20000 counts as success; any other value takes the msg branch,
            // and a missing "code" key throws and is reported with the exception message instead.
            if (response.getInt("code") == 20000) {
                // The "data" field is read back as a string and mapped by Gson onto the result
                // bean, so its JSON shape must match PostCommentResultBean.
                PostCommentResultBean postCommentResultBean = GsonUtils.fromJson(
                        response.getString("data"),
                        PostCommentResultBean.class
                );

                // The view may have been detached between sending and receiving, so each view call
                // in every handler is guarded by a null check.
                if (view != null) {
                    view.showCommentResult(postCommentResultBean);
                }
            } else {
                if (view != null) {
                    view.showError(2, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Parse errors, missing keys and IOExceptions from reading the body all end here and
            // are shown with the same tag as a server-side failure.
            e.printStackTrace();
            if (view != null) {
                view.showError(2, e.getMessage());
            }
        }
    }

    public final void onCommentListFailure(Throwable throwable) {
        // Transport errors, including HTTP error statuses, are turned into a message by
        // reportError with this request's tag.
        reportError(throwable, 2);
    }

    /**
     * 获取社区详情
     */
    public void fetchPostDetailIndex(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Same request pipeline as the comment list; detail results and failures use tag 3.
        String api = ApiConfig.BASE_URL + "/forum/getPostsDetailIndex";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onPostDetailResponse(responseBody),
                throwable -> onPostDetailFailure(throwable)
        );
    }

    public final void onPostDetailResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            // On success the "data" string is mapped onto ForumDetailBean and handed to the view;
            // on any other code the server's msg is shown.
            if (response.getInt("code") == 20000) {
                ForumDetailBean forumDetailBean = GsonUtils.fromJson(
                        response.getString("data"),
                        ForumDetailBean.class
                );

                if (view != null) {
                    view.showForumDetail(forumDetailBean);
                }
            } else {
                if (view != null) {
                    view.showError(3, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(3, e.getMessage());
            }
        }
    }

    public final void onPostDetailFailure(Throwable throwable) {
        reportError(throwable, 3);
    }

    /**
     * 管理员删除帖子
     */
    public void deletePostsManager(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Deletes a post through the manager endpoint; success and failure both report tag 4.
        String api = ApiConfig.BASE_URL + "/forum/userCenter/deletePostsManager";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onDeletePostsManagerResponse(responseBody),
                throwable -> onDeletePostsManagerFailure(throwable)
        );
    }

    public final void onDeletePostsManagerResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // Success carries no payload: the view is only told that action 4 finished,
                    // via onPageLoaded with the same tag used for its errors.
                    view.onPageLoaded(4);
                }
            } else {
                if (view != null) {
                    view.showError(4, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(4, e.getMessage());
            }
        }
    }

    public final void onDeletePostsManagerFailure(Throwable throwable) {
        reportError(throwable, 4);
    }

    /**
     * 添加点赞
     */
    public void addKudos(final boolean dressPraise, String postBody) {
        // The dressPraise flag is captured by the lambda below and passed back unchanged to the
        // success handler; it is not sent to the server.
        if (!isViewAttached()) {
            return;
        }

        String api = ApiConfig.BASE_URL + "/postsKudos/addKudos";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        // Kudos results and failures use tag 5.
        disposable.subscribe(
                responseBody -> handleKudosResponse(dressPraise, responseBody),
                throwable -> onKudosFailure(throwable)
        );
    }

    public final void handleKudosResponse(boolean dressPraise, ResponseBody responseBody) {
        // Forwards straight to onKudosResponse with the same arguments; it exists only as the
        // lambda target.
        onKudosResponse(dressPraise, responseBody);
    }

    public final void onKudosResponse(final boolean dressPraise, ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // On success the view receives the caller's dressPraise flag with false as the
                    // second argument; the delete and cancel handlers below pass true as the
                    // second argument instead.
                    view.setLoadingState(dressPraise, false);
                }
            } else {
                if (view != null) {
                    view.showError(5, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(5, e.getMessage());
            }
        }
    }

    public final void onKudosFailure(Throwable throwable) {
        reportError(throwable, 5);
    }

    /**
     * 删除点赞
     */
    public void deleteKudos(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Deleting kudos uses the user-center endpoint, unlike cancelKudos which uses the
        // postsKudos endpoint; each has its own handler and tag.
        String api = ApiConfig.BASE_URL + "/forum/userCenter/deleteKudos";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onDeleteKudosResponse(responseBody),
                throwable -> onDeleteKudosFailure(throwable)
        );
    }

    public final void onDeleteKudosResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // Success here calls setLoadingState(true, true), tag 6 on failure.
                    view.setLoadingState(true, true);
                }
            } else {
                if (view != null) {
                    view.showError(6, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(6, e.getMessage());
            }
        }
    }

    public final void onDeleteKudosFailure(Throwable throwable) {
        reportError(throwable, 6);
    }

    /**
     * 取消点赞
     */
    public void cancelKudos(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Cancel endpoint for kudos; results are reported under tag 7.
        String api = ApiConfig.BASE_URL + "/postsKudos/cancelKudos";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onCancelKudosResponse(responseBody),
                throwable -> onCancelKudosFailure(throwable)
        );
    }

    public final void onCancelKudosResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // Success here calls setLoadingState(false, true); the first argument is the
                    // only difference from the delete-kudos handler.
                    view.setLoadingState(false, true);
                }
            } else {
                if (view != null) {
                    view.showError(7, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(7, e.getMessage());
            }
        }
    }

    public final void onCancelKudosFailure(Throwable throwable) {
        reportError(throwable, 7);
    }

    /**
     * 添加关注
     */
    public void addConcern(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Follow request; tag 8 for its errors.
        String api = ApiConfig.BASE_URL + "/forum/userCenter/addConcerns";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onAddConcernResponse(responseBody),
                throwable -> onAddConcernFailure(throwable)
        );
    }

    public final void onAddConcernResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // A successful follow passes false to setLikeState, while a successful
                    // unfollow below passes true, so the view flips between these two values.
                    view.setLikeState(false);
                }
            } else {
                if (view != null) {
                    view.showError(8, response.getString("msg"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(8, e.getMessage());
            }
        }
    }

    public final void onAddConcernFailure(Throwable throwable) {
        reportError(throwable, 8);
    }

    /**
     * 取消关注
     */
    public void deleteConcern(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Unfollow request; tag 9 for its errors.
        String api = ApiConfig.BASE_URL + "/forum/userCenter/deleteConcerns";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onDeleteConcernResponse(responseBody),
                throwable -> onDeleteConcernFailure(throwable)
        );
    }

    public final void onDeleteConcernResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    view.setLikeState(true);
                }
            } else {
                if (view != null) {
                    view.showError(9, response.getString("msg"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(9, e.getMessage());
            }
        }
    }

    public final void onDeleteConcernFailure(Throwable throwable) {
        reportError(throwable, 9);
    }

    /**
     * 购买帖子
     */
    public void payPostDetail(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Purchase request for the post; tag 10 on both success and failure.
        String api = ApiConfig.BASE_URL + "/forum/payPostDetail";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onPayPostDetailResponse(responseBody),
                throwable -> onPayPostDetailFailure(throwable)
        );
    }

    public final void onPayPostDetailResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // Success is signalled as onPageLoaded(10), with no purchase data parsed from
                    // the response.
                    view.onPageLoaded(10);
                }
            } else {
                if (view != null) {
                    view.showError(10, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(10, e.getMessage());
            }
        }
    }

    public final void onPayPostDetailFailure(Throwable throwable) {
        reportError(throwable, 10);
    }

    /**
     * 添加收藏
     */
    public void addForumCollection(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Adds the post to the user's collection; tag 11 for its errors.
        String api = ApiConfig.BASE_URL + "/forum/forumcollection/addForumCollection";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onAddForumCollectionResponse(responseBody),
                throwable -> onAddForumCollectionFailure(throwable)
        );
    }

    public final void onAddForumCollectionResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // A successful add passes false to setRefreshing, and a successful delete
                    // below passes true.
                    view.setRefreshing(false);
                }
            } else {
                if (view != null) {
                    view.showError(11, response.getString("msg"));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(11, e.getMessage());
            }
        }
    }

    public final void onAddForumCollectionFailure(Throwable throwable) {
        reportError(throwable, 11);
    }

    /**
     * 删除收藏
     */
    public void deleteCollection(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Removes the post from the collection; tag 12 for its errors.
        String api = ApiConfig.BASE_URL + "/forum/userCenter/deleteCollection";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onDeleteCollectionResponse(responseBody),
                throwable -> onDeleteCollectionFailure(throwable)
        );
    }

    public final void onDeleteCollectionResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    view.setRefreshing(true);
                }
            } else {
                if (view != null) {
                    view.showError(12, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(12, e.getMessage());
            }
        }
    }

    public final void onDeleteCollectionFailure(Throwable throwable) {
        reportError(throwable, 12);
    }

    /**
     * 添加评论
     */
    public void addPostComment(String postBody) {
        if (!isViewAttached()) {
            return;
        }

        // Posts a new comment using the caller's JSON body; tag 1 is used for both completion and
        // errors.
        String api = ApiConfig.BASE_URL + "/forum/addForumPostsComments";

        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .postWithBody(api, postBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                responseBody -> onAddCommentResponse(responseBody),
                throwable -> onAddCommentFailure(throwable)
        );
    }

    public final void onAddCommentResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    // The view is told that action 1 finished; the new comment itself is not read
                    // from the response.
                    view.onPageLoaded(1);
                }
            } else {
                if (view != null) {
                    view.showError(1, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(1, e.getMessage());
            }
        }
    }

    public final void onAddCommentFailure(Throwable throwable) {
        reportError(throwable, 1);
    }

    /**
     * 删除评论
     */
    public void deleteComment(long commentId) {
        // Unlike the other request methods this one builds its own body and has no attachment
        // guard; any exception while building the JSON or subscribing, including one from an
        // absent view, is caught and printed below without telling the view.
        try {
            JSONObject data = new JSONObject();
            // The current user's nickname from KvStore is sent as updateUser.
            String userName = KvStore.getInstance().getStore().getString("nickName", "");
            data.put("disable", 0);
            data.put("updateUser", userName);

            // The endpoint takes an id array, so the single comment id is wrapped in a one-element
            // JSONArray; for commentId 42 the body is
            // {"disable":0,"updateUser":"<nickname>","ids":[42]}.
            JSONArray idsArray = new JSONArray();
            idsArray.put(commentId);
            data.put("ids", idsArray);

            String api = ApiConfig.BASE_URL + "/forum/fx/comments/deleteForumFxPostsCommentsById";

            ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                    .postWithBody(api, data.toString())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(view.bindAutoDispose()));

            // Delete-comment results use tag 13; errors from the server or transport go to the
            // handlers, not to the catch block below.
            disposable.subscribe(
                    responseBody -> onDeleteCommentResponse(responseBody),
                    throwable -> onDeleteCommentFailure(throwable)
            );

        } catch (Exception e) {
            // Only failures raised while building and starting the request reach here.
            e.printStackTrace();
        }
    }

    public final void onDeleteCommentResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                if (view != null) {
                    view.onPageLoaded(13);
                }
            } else {
                if (view != null) {
                    view.showError(13, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(13, e.getMessage());
            }
        }
    }

    public final void onDeleteCommentFailure(Throwable throwable) {
        reportError(throwable, 13);
    }

    /**
     * 加载用户详情
     */
    public void loadUserDetail() {
        if (!isViewAttached()) {
            return;
        }

        // The lookup is a GET whose only parameter is system=1.
        HashMap<String, String> params = new HashMap<>();
        params.put("system", "1");

        String api = ApiConfig.BASE_URL + "/forum/userCenter/getDetailedByUserId";

        // Same threading and lifecycle binding as the POST requests, but through getWithParams.
        ObservableSubscribeProxy<ResponseBody> disposable = (ObservableSubscribeProxy<ResponseBody>) (forumModel
                .getWithParams(api, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()));

        disposable.subscribe(
                new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        parseVisitorResponse(responseBody);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On transport failure the visitor flag is reset to 0 before the error is
                        // shown, so isTourist() returns false afterwards.
                        visitorState = 0;
                        reportError(throwable, 14);
                    }
                }
        );
    }

    /**
     * Turns a failed request into a view error message under the given tag. For a Retrofit
     * HttpException it parses the error body as JSON and shows its msg; for any other throwable it
     * shows getMessage().
     */
    private void reportError(Throwable throwable, int errorCode) {
        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // If the response or its error body is absent, or the body is not JSON with a msg
                // field, the resulting exception falls to the catch block below.
                retrofit2.Response response = httpException.response();
                ResponseBody errorBody = response.errorBody();
                JSONObject errorJson = new JSONObject(errorBody.string());
                if (view != null) {
                    view.showError(errorCode, errorJson.getString("msg"));
                }
            } else {
                if (view != null) {
                    view.showError(errorCode, throwable.getMessage());
                }
            }
        } catch (Exception e) {
            // Fallback: the original throwable's message is shown, not the message of the
            // exception raised while reading the error body.
            e.printStackTrace();
            if (view != null) {
                view.showError(errorCode, throwable.getMessage());
            }
        }
    }

    /**
     * Updates visitorState from the user detail response. On code 20000 with a non-null "data",
     * the bean's isTour value is stored. On 20000 with data absent or JSON null, msg is shown
     * under tag 14 and the flag is left unchanged. On any other code the flag is set to 0 without
     * showing an error.
     */
    public final void parseVisitorResponse(ResponseBody responseBody) {
        try {
            JSONObject response = new JSONObject(responseBody.string());

            if (response.getInt("code") == 20000) {
                // has() alone would accept an explicit JSON null, so the value is also compared
                // with JSONObject.NULL before Gson parsing.
                if (response.has("data") && response.get("data") != JSONObject.NULL) {
                    ForumVisitorBean visitorBean = GsonUtils.fromJson(
                            response.getString("data"),
                            ForumVisitorBean.class
                    );
                    // The stored value is whatever the server reports; only the value 1 makes
                    // isTourist() true.
                    visitorState = visitorBean.getIsTour();
                } else {
                    if (view != null) {
                        view.showError(14, response.getString("msg"));
                    }
                }
            } else {
                // A non-success code quietly resets the flag to 0, treating the user as a
                // non-visitor.
                visitorState = 0;
            }
        } catch (Exception e) {
            // Parse failures leave visitorState as it was and only report tag 14.
            e.printStackTrace();
            if (view != null) {
                view.showError(14, e.getMessage());
            }
        }
    }

    /**
     * 是否是游客模式
     */
    public boolean isTourist() {
        // visitorState starts from the KvStore key "forum/is_forum_visitor", with 0 when absent,
        // and is then overwritten by loadUserDetail. Any value other than exactly 1, including 0
        // and 2, counts as not a visitor.
        return visitorState == 1;
    }

    /**
     * 按帖子状态在标题前加上审核中、置顶、精、荐标签
     */
    public void setPostTitleWithTags(TextView titleView, ForumPostBean postBean) {
        // Each tag is drawn by a RoundBackgroundSpan laid over placeholder spaces appended before
        // the title, so the span ranges must match the number of spaces appended so far.
        SpannableStringBuilder detailName = new SpannableStringBuilder();

        // spanLength tracks the start index for the next tag; it advances only as tags are placed
        // in the else branch.
        int spanLength = 0;
        // Status 0 shows only the under-review tag; the sticky, essence and recommend tags are
        // then skipped entirely.
        if (postBean.getStatus() == 0) {
            // Three spaces reserve room for the three-character label, and the span below covers
            // exactly indices 0 to 3.
            detailName.append("   ");
            RoundBackgroundSpan reviewSpan = new RoundBackgroundSpan(
                    titleView.getContext(),
                    R.color.resource_color_primary,
                    ConvertUtils.sp2px(10.0F),
                    "审核中",
                    ConvertUtils.sp2px(12.0F)
            );
            detailName.setSpan(reviewSpan, spanLength, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Sticky posts get a two-character tag over two spaces at indices 0 to 2, and
            // spanLength moves to 2 so the next tag starts after it.
            if (postBean.getSticky() == 1) {
                spanLength = 2;
                detailName.append("  ");
                RoundBackgroundSpan topSpan = new RoundBackgroundSpan(
                        titleView.getContext(),
                        R.color.forum_color_top,
                        "置顶",
                        ConvertUtils.sp2px(12.0F)
                );
                detailName.setSpan(topSpan, 0, spanLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Any positive essence value adds a one-space tag at spanLength and then advances it;
            // without a sticky tag this span is 0 to 1.
            if (postBean.getEssence() > 0) {
                detailName.append(" ");
                RoundBackgroundSpan essenceSpan = new RoundBackgroundSpan(
                        titleView.getContext(),
                        R.color.forum_color_essence,
                        "精",
                        ConvertUtils.sp2px(12.0F)
                );
                detailName.setSpan(essenceSpan, spanLength, spanLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanLength++;
            }

            // The recommend tag takes the next single space; spanLength is not advanced because
            // nothing else is placed after it. With all three tags the text is four spaces, with
            // spans 0 to 2, 2 to 3 and 3 to 4.
            if (postBean.getRecommend() == 1) {
                detailName.append(" ");
                RoundBackgroundSpan recommendSpan = new RoundBackgroundSpan(
                        titleView.getContext(),
                        R.color.forum_color_recommend,
                        "荐",
                        ConvertUtils.sp2px(12.0F)
                );
                detailName.setSpan(recommendSpan, spanLength, spanLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The title is appended after every placeholder, so it starts at index 3 for a post under
        // review, or at the total width of the tags that were added.
        detailName.append(postBean.getTitle());
        titleView.setText(detailName);
    }
}
