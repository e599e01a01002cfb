/*
 * Runs the forum screen's network calls and turns their JSON replies into calls on the attached
 * ForumView. Each public request method checks that a view is attached, gets a POST Observable for
 * one endpoint under ApiConfig.BASE_URL from requestFactory, runs it on the IO scheduler, delivers
 * on the Android main thread, and binds it to the view's scope provider. Successful bodies pass
 * through a static forward method to the matching handle method, which reads the envelope and
 * picks a view callback, while failures pass through forwardError to handleError. Every error
 * shown to the view carries a tag from 1 to 6 that names the request that failed.
 */
package forum.presenter2;

import app.analytics.AnalyticsHelper;
import config.ApiConfig;
import app.storage2.KvStore;

import mvp.BasePresenter;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.forum.bean.ForumBannerBean;
import com.quavovik.forum.bean.ForumListResultBean;
import com.quavovik.forum.bean.ForumPostImageBean;
import com.quavovik.forum.bean.ForumPostVideoBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ForumPresenter extends BasePresenter {

    /**
     * Public and not final, so another ForumRequestFactory can be set before any request is made;
     * every request method builds its Observable through this field.
     */
    public ForumRequestFactory requestFactory = new ForumRequestFactoryImpl();

    // Reports a failed request to the view, preferring the server's "msg" from an HTTP error body.
    private void handleError(Throwable error, int requestType) {
        try {
            if (error instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) error).response().errorBody();
                // Reading or parsing the error body can throw, and the catch below then reports
                // error.getMessage() under the same tag, so the view still gets exactly one
                // showError call.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                // The view can be detached while a request is in flight, so every callback in this
                // class is guarded by a null check.
                if (view != null) {
                    ((ForumView) view).showError(requestType, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((ForumView) view).showError(requestType, error.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(requestType, error.getMessage());
            }
        }
    }

    /**
     * Parses the paged post list: only a "code" of 20000 takes the success path, where "data"
     * supplies totalPage, currPage and a "list" array; any other code shows the server's "msg"
     * under tag 1.
     */
    public final void handleForumListResponse(ResponseBody body) {
        try {
            JSONObject jb = new JSONObject(body.string());
            if (jb.getInt("code") == 20000) {
                JSONObject item = jb.getJSONObject("data");
                ForumListResultBean result = new ForumListResultBean();
                result.setTotalPage(item.getInt("totalPage"));
                result.setCurrPage(item.getInt("currPage"));
                List list = new ArrayList<>();
                JSONArray array = item.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject itemInfo = array.getJSONObject(i);
                    // Entries with postType 3 become ForumPostVideoBean and all other types become
                    // ForumPostImageBean, keeping server order, so postTypes [1, 3] yield [image
                    // bean, video bean].
                    if (itemInfo.getInt("postType") == 3)
                        list.add(JsonUtils.fromJson(itemInfo.toString(), ForumPostVideoBean.class));
                    else
                        list.add(JsonUtils.fromJson(itemInfo.toString(), ForumPostImageBean.class));
                }
                result.setList(list);
                if (view != null) {
                    ((ForumView) view).showPostList(result);
                }
            } else {
                if (view != null) {
                    ((ForumView) view).showError(1, jb.getString("msg"));
                }
            }
        } catch (Exception e) {
            // A failed body read, malformed JSON or a missing key all land here and are reported
            // under tag 1, just like a refusal from the server.
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(1, e.getMessage());
            }
        }
    }

    /**
     * Static bridge called from the success lambda in loadForumIndex; it only hands the body to
     * the instance handler.
     */
    public static void forwardIndexResponse(ForumPresenter presenter, ResponseBody body) {
        presenter.handleForumListResponse(body);
    }

    /**
     * Shared failure path for all six requests; requestType becomes the tag passed to showError.
     */
    public static void forwardError(ForumPresenter presenter, Throwable error, int requestType) {
        presenter.handleError(error, requestType);
    }

    /**
     * Here "data" is itself an array; each element is taken as a string and deserialized into a
     * ForumBannerBean. Banner failures use tag 2.
     */
    public final void handleBannerResponse(ResponseBody body) {
        try {
            JSONObject jb = new JSONObject(body.string());
            if (jb.getInt("code") == 20000) {
                JSONArray array = jb.getJSONArray("data");
                List list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(JsonUtils.fromJson(array.getString(i), ForumBannerBean.class));
                }
                if (view != null)
                    ((ForumView) view).showBanners(list);
            } else {
                if (view != null) {
                    ((ForumView) view).showError(2, jb.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(2, e.getMessage());
            }
        }
    }

    public static void forwardBannerResponse(ForumPresenter presenter, ResponseBody body) {
        presenter.handleBannerResponse(body);
    }

    /**
     * Only the envelope code is checked; on success setKudosState receives false, and refusals or
     * parse failures are reported under tag 3.
     */
    public final void handleAddKudosResponse(ResponseBody body) {
        try {
            JSONObject jb = new JSONObject(body.string());
            if (jb.getInt("code") == 20000) {
                if (view != null) {
                    ((ForumView) view).setKudosState(false);
                }
            } else {
                if (view != null) {
                    ((ForumView) view).showError(3, jb.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(3, e.getMessage());
            }
        }
    }

    public static void forwardAddKudosResponse(ForumPresenter presenter, ResponseBody body) {
        presenter.handleAddKudosResponse(body);
    }

    /**
     * Mirrors handleAddKudosResponse, except that success passes true to setKudosState and errors
     * use tag 4.
     */
    public final void handleDeleteKudosResponse(ResponseBody body) {
        try {
            JSONObject jb = new JSONObject(body.string());
            if (jb.getInt("code") == 20000) {
                if (view != null) {
                    ((ForumView) view).setKudosState(true);
                }
            } else {
                if (view != null) {
                    ((ForumView) view).showError(4, jb.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(4, e.getMessage());
            }
        }
    }

    public static void forwardDeleteKudosResponse(ForumPresenter presenter, ResponseBody body) {
        presenter.handleDeleteKudosResponse(body);
    }

    /**
     * Reads only the envelope code and ignores any data payload; success calls onUserInfoUpdated
     * and errors use tag 5.
     */
    public final void handleUpdateUserResponse(ResponseBody body) {
        try {
            JSONObject jb = new JSONObject(body.string());
            if (jb.getInt("code") == 20000) {
                if (view != null) {
                    ((ForumView) view).onUserInfoUpdated();
                }
            } else {
                if (view != null) {
                    ((ForumView) view).showError(5, jb.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(5, e.getMessage());
            }
        }
    }

    public static void forwardUpdateUserResponse(ForumPresenter presenter, ResponseBody body) {
        presenter.handleUpdateUserResponse(body);
    }

    /**
     * Same shape as handleUpdateUserResponse, with onWordChecked on success and tag 6 for errors.
     */
    public final void handleCheckWordResponse(ResponseBody body) {
        try {
            JSONObject jb = new JSONObject(body.string());
            if (jb.getInt("code") == 20000) {
                if (view != null) {
                    ((ForumView) view).onWordChecked();
                }
            } else {
                if (view != null) {
                    ((ForumView) view).showError(6, jb.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ForumView) view).showError(6, e.getMessage());
            }
        }
    }

    public static void forwardCheckWordResponse(ForumPresenter presenter, ResponseBody body) {
        presenter.handleCheckWordResponse(body);
    }

    /**
     * Returns early without a view, because the chain needs the view's scope provider. subscribeOn
     * moves the request off the caller's thread, and observeOn brings the handlers back to the
     * main thread before they touch the view; the as() step ties the subscription to the view's
     * scope.
     */
    public void loadForumIndex(String json) {
        if (!isViewAttached())
            return;
        io.reactivex.Observable call = requestFactory.buildRequest(ApiConfig.BASE_URL + "/forum/index", json);
        ((ObservableSubscribeProxy) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumView) view).getScopeProvider()))
                .subscribe((Consumer) body -> forwardIndexResponse(this, (ResponseBody) body), (Consumer) throwable -> forwardError(this, (Throwable) throwable, 1));
    }

    /**
     * Same pipeline as loadForumIndex against the banner endpoint, with failures tagged 2.
     */
    public void loadBanners(String json) {
        if (!isViewAttached())
            return;
        io.reactivex.Observable call = requestFactory.buildRequest(ApiConfig.BASE_URL + "/forum/getBannerIndex", json);
        ((ObservableSubscribeProxy) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumView) view).getScopeProvider()))
                .subscribe((Consumer) body -> forwardBannerResponse(this, (ResponseBody) body), (Consumer) throwable -> forwardError(this, (Throwable) throwable, 2));
    }

    /**
     * Same pipeline for adding kudos; success and failure are both handled under tag 3.
     */
    public void addKudos(String json) {
        if (!isViewAttached())
            return;
        io.reactivex.Observable call = requestFactory.buildRequest(ApiConfig.BASE_URL + "/postsKudos/addKudos", json);
        ((ObservableSubscribeProxy) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumView) view).getScopeProvider()))
                .subscribe((Consumer) body -> forwardAddKudosResponse(this, (ResponseBody) body), (Consumer) throwable -> forwardError(this, (Throwable) throwable, 3));
    }

    /**
     * Its endpoint sits under /forum/userCenter, unlike addKudos; failures are tagged 4.
     */
    public void deleteKudos(String json) {
        if (!isViewAttached())
            return;
        io.reactivex.Observable call = requestFactory.buildRequest(ApiConfig.BASE_URL + "/forum/userCenter/deleteKudos", json);
        ((ObservableSubscribeProxy) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumView) view).getScopeProvider()))
                .subscribe((Consumer) body -> forwardDeleteKudosResponse(this, (ResponseBody) body), (Consumer) throwable -> forwardError(this, (Throwable) throwable, 4));
    }

    /**
     * Failures are tagged 6, which matches the tag that handleCheckWordResponse uses.
     */
    public void checkWord(String json) {
        if (!isViewAttached())
            return;
        io.reactivex.Observable call = requestFactory.buildRequest(ApiConfig.BASE_URL + "/wordCheck/checkWord", json);
        ((ObservableSubscribeProxy) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumView) view).getScopeProvider()))
                .subscribe((Consumer) body -> forwardCheckWordResponse(this, (ResponseBody) body), (Consumer) throwable -> forwardError(this, (Throwable) throwable, 6));
    }

    /**
     * Failures are tagged 5, which matches handleUpdateUserResponse.
     */
    public void updateUserInfo(String json) {
        if (!isViewAttached())
            return;
        io.reactivex.Observable call = requestFactory.buildRequest(ApiConfig.BASE_URL + "/forum/userCenter/updateUserInfoByIdApp", json);
        ((ObservableSubscribeProxy) call
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((ForumView) view).getScopeProvider()))
                .subscribe((Consumer) body -> forwardUpdateUserResponse(this, (ResponseBody) body), (Consumer) throwable -> forwardError(this, (Throwable) throwable, 5));
    }

    /**
     * Sends one "forum" analytics event whose map holds only the click area under the key
     * "clickarea".
     */
    public void trackClick(int clickAction, String clickArea) {
        Map<String, String> map = new HashMap<>();
        map.put("clickarea", clickArea);
        AnalyticsHelper.INSTANCE.track("forum", map);
    }

    public boolean isForumVisitor() {
        // The stored flag defaults to 0, so a missing key counts as not a visitor; only the value
        // 1 returns true.
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }

}
