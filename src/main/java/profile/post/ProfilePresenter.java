/*
 * Handles a user's post list and the actions on it: loading a page of posts, deleting collections
 * or posts, and adding or removing kudos. Each action needs an attached view and posts the
 * caller's string body through the api field on an IO thread. The reply is handled on the main
 * thread within the view's lifecycle scope. Success means a reply code of 20000. Every other
 * outcome reaches showError with a fixed request id: 1 list, 2 add kudos, 3 delete kudos, 4 delete
 * posts, 5 delete collection.
 */
package profile.post;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.profile.bean.ProfileListResultBean;
import com.quavovik.profile.bean.ProfilePostBean;
import com.quavovik.profile.bean.ProfilePostImageBean;
import com.quavovik.profile.bean.ProfilePostVideoBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import config.ApiConfig;
import mvp.BasePresenter;

public class ProfilePresenter extends BasePresenter {

    /**
     * Public and non-final, so another ProfileApi implementation can be assigned before any
     * request is made.
     */
    public ProfileApi api = new ProfileApiImpl();

    /**
     * The endpoint is ApiConfig.BASE_URL plus a fixed path. The body string is sent as given, so
     * the caller supplies its whole format.
     */
    public void deleteCollection(String body) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.request(ApiConfig.BASE_URL + "/forum/userCenter/deleteCollection", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView) view).scopeProvider()))
                .subscribe(o -> handleDeleteCollectionResponse((ResponseBody) o), e -> handleError((Throwable) e, 5));
    }

    /**
     * Both delete actions report through onPostStatus(true), so this callback alone cannot tell
     * them apart; their failures differ only by id, 5 here.
     */
    public final void handleDeleteCollectionResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((ProfileView) view).onPostStatus(true); // true 表示取消/删除成功
                }
            } else {
                if (view != null) {
                    ((ProfileView) view).showError(5, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView) view).showError(5, e.getMessage());
            }
        }
    }

    public void deletePostsManager(String body) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.request(ApiConfig.BASE_URL + "/forum/userCenter/deletePostsManager", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView) view).scopeProvider()))
                .subscribe(o -> handleDeletePostsManagerResponse((ResponseBody) o), e -> handleError((Throwable) e, 4));
    }

    /**
     * Same shape as the collection handler, but its failures carry id 4.
     */
    public final void handleDeletePostsManagerResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((ProfileView) view).onPostStatus(true); // true 表示取消/删除成功
                }
            } else {
                if (view != null) {
                    ((ProfileView) view).showError(4, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView) view).showError(4, e.getMessage());
            }
        }
    }

    public void addKudos(String body) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.request(ApiConfig.BASE_URL + "/postsKudos/addKudos", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView) view).scopeProvider()))
                .subscribe(o -> handleAddKudosResponse((ResponseBody) o), e -> handleError((Throwable) e, 2));
    }

    /**
     * Adding reports onKudosStatus(false) and deleting reports true, so the flag states whether
     * the kudos was removed.
     */
    private void handleAddKudosResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((ProfileView) view).onKudosStatus(false); // false 表示添加成功
                }
            } else {
                if (view != null) {
                    ((ProfileView) view).showError(2, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView) view).showError(2, e.getMessage());
            }
        }
    }

    public void deleteKudos(String body) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.request(ApiConfig.BASE_URL + "/forum/userCenter/deleteKudos", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView) view).scopeProvider()))
                .subscribe(o -> handleDeleteKudosResponse((ResponseBody) o), e -> handleError((Throwable) e, 3));
    }

    /**
     * Mirrors the add handler with flag true, and its failures carry id 3.
     */
    private void handleDeleteKudosResponse(ResponseBody o) {
        try {
            JSONObject jsonObject = new JSONObject(o.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((ProfileView) view).onKudosStatus(true); // true 表示取消/删除成功
                }
            } else {
                if (view != null) {
                    ((ProfileView) view).showError(3, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView) view).showError(3, e.getMessage());
            }
        }
    }

    /**
     * The message is the msg field of the JSON error body for an HTTP error status, and the
     * throwable's own message otherwise. If that body cannot be read, the original throwable's
     * message is shown instead.
     */
    private void handleError(Throwable e, int requestId) {
        try {
            if (e instanceof HttpException) {
                //强制成HttpException
                HttpException httpException = (HttpException) e;
                ResponseBody body = httpException.response().errorBody();
                //对错误信息的解析取决于业务
                JSONObject jsonObject = new JSONObject(body.string());
                if (view != null) {
                    ((ProfileView) view).showError(requestId, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((ProfileView) view).showError(requestId, e.getMessage());
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (view != null) {
                ((ProfileView) view).showError(requestId, e.getMessage());
            }
        }
    }

    /**
     * Unlike the other actions, url is used as given, with no BASE_URL prefix, so the caller
     * passes a complete address.
     */
    public void loadList(String url, String body) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.request(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView) view).scopeProvider()))
                .subscribe(o1 -> handleListResponse((ResponseBody) o1), e1 -> handleError((Throwable) e1, 1));
    }

    /**
     * Any missing key drops the whole page and is reported with id 1. This covers code, data,
     * totalPage, currPage, list, an item's disable, or postType when disable is nonzero.
     */
    public final void handleListResponse(ResponseBody o1) {
        try {
            JSONObject jsonObject1 = new JSONObject(o1.string());
            int code1 = jsonObject1.getInt("code");
            if (code1 == 20000) {
                JSONObject data = jsonObject1.getJSONObject("data");
                ProfileListResultBean resultBean = new ProfileListResultBean();
                resultBean.setTotalPage(data.getInt("totalPage"));
                resultBean.setCurrPage(data.getInt("currPage"));
                // Holds three bean types in server order, so the view has to check each element's
                // type.
                List<Object> posts = new ArrayList<>();
                JSONArray postArray = data.getJSONArray("list");
                for (int i = 0; i < postArray.length(); i++) {
                    JSONObject object = postArray.getJSONObject(i);
                    // disable 0 selects the plain post bean; otherwise postType picks it. E.g.
                    // {disable:1, postType:3} becomes a ProfilePostVideoBean, and {disable:1,
                    // postType:1} a ProfilePostImageBean.
                    if (object.getInt("disable") == 0) {
                        // Each item is turned back into text so JsonUtils can parse it into the
                        // chosen bean.
                        ProfilePostBean bean = JsonUtils.fromJson(object.toString(), ProfilePostBean.class);
                        posts.add(bean);
                    } else {
                        if (object.getInt("postType") == 3) {
                            ProfilePostVideoBean bean = JsonUtils.fromJson(object.toString(), ProfilePostVideoBean.class);
                            posts.add(bean);
                        } else {
                            ProfilePostImageBean bean = JsonUtils.fromJson(object.toString(), ProfilePostImageBean.class);
                            posts.add(bean);
                        }
                    }
                }
                resultBean.setList(posts);
                if (view != null) {
                    ((ProfileView) view).onPostsLoaded(resultBean);
                }
            } else {
                if (view != null) {
                    ((ProfileView) view).showError(1, jsonObject1.getString("msg"));
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (view != null) {
                ((ProfileView) view).showError(1, e1.getMessage());
            }
        }
    }


}
