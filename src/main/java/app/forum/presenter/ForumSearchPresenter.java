/*
 * Drives the forum search screen: module-list, post search, author search, kudos and follow
 * requests go through ForumApi, run on an IO thread, and are delivered on the Android main thread,
 * bound by the view's bindAutoDispose. Each response is parsed as JSON and counts as success only
 * when code is 20000. Success goes to the matching ForumSearchView callback; server messages,
 * parse failures and network errors go to onError with a flag: 1 for module and search calls, 2
 * for adding kudos or a follow, 3 for removing them. No request is sent while no view is attached.
 */
package app.forum.presenter;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumSearchAuthorResultBean;
import com.quavovik.forum.bean.ForumSearchResultBean;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumSquareResultBean;
import com.quavovik.forum.bean.ForumTypeProperty;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;
import mvp.BaseView;

import io.reactivex.schedulers.Schedulers;

import app.storage2.KvStore;

import config.ApiConfig;

public class ForumSearchPresenter extends BasePresenter {
    /**
     * Every request passes through this ForumApiImpl, so each one carries the stored token header.
     */
    public ForumApi api = new ForumApiImpl();
    /**
     * Filled once by the constructor and never changed by this class.
     */
    public List<ForumTypeProperty> typeProperties = new ArrayList();
    /**
     * Starts at -1L and is only read or replaced through its getter and setter here.
     */
    public Long selectedAuthorId = -1L;
    public int selectedIndex = 0;
    /**
     * Rebuilt by handleSquareResponse on each successful module fetch; callers read it through
     * getSquareList.
     */
    public List<ForumSquareBean> squareList = new ArrayList();

    /**
     * Adds two filter options with ids 0 and 1, both unselected, in that order.
     */
    public ForumSearchPresenter() {
        List<ForumTypeProperty> filterList = new ArrayList<>();
        filterList.add(new ForumTypeProperty("按文章", 0, false));
        filterList.add(new ForumTypeProperty("按作者", 1, false));
        this.typeProperties.addAll(filterList);
    }

    public List<ForumTypeProperty> getTypeProperties() {
        return this.typeProperties;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public List<ForumSquareBean> getSquareList() {
        return this.squareList;
    }

    public Long getSelectedAuthorId() {
        return this.selectedAuthorId;
    }

    public void setSelectedAuthorId(Long selectedAuthorId) {
        this.selectedAuthorId = selectedAuthorId;
    }

    /**
     * GETs the module list with the given map as parameters. Success goes to handleSquareResponse,
     * which only refills squareList and calls no view method. Failure goes to handleError with
     * flag 1.
     */
    public void fetchForumModules(HashMap map) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithParams(ApiConfig.baseUrl + "/forum/module/fx/getListForumModule", map).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(new Consumer() {
                // RxJava calls accept with an Object, so accept casts it and forwards it to this
                // typed helper.
                public void onResponse(ResponseBody responseBody) {
                    ForumSearchPresenter.this.handleSquareResponse(responseBody);
                }

                @Override
                public void accept(Object obj) {
                    onResponse((ResponseBody) obj);
                }
            }, new Consumer() {
                public void onError(Throwable th) {
                    ForumSearchPresenter.this.handleError(th, 1);
                }

                @Override
                public void accept(Object obj) {
                    onError((Throwable) obj);
                }
            });
        }
    }

    /**
     * Only a stored int of exactly 1 counts as a visitor; a missing key reads as 0 and gives
     * false.
     */
    public boolean isForumVisitor() {
        return KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0) == 1;
    }

    /**
     * Posts params as a raw JSON body; the parsed page goes to showSearchResult, and failures go
     * to onError with flag 1.
     */
    public void searchPosts(String params) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithJson(ApiConfig.baseUrl + "/forum/searchPostsList", params).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(responseBody -> handleSearchResponse((ResponseBody) responseBody), error -> onSearchError((Throwable) error));
        }
    }

    /**
     * The body is read once with string(), as an OkHttp ResponseBody allows. Any exception,
     * including a missing code, data, isMulti or list key, lands in the catch and is reported with
     * flag 1.
     */
    private void handleSquareResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                // Cleared only after a success code, so a failed or malformed response leaves the
                // previous list in place.
                this.squareList.clear();
                JSONObject dataJson = jSONObject.getJSONObject("data");
                ForumSquareResultBean forumSquareResultBean = new ForumSquareResultBean();
                forumSquareResultBean.setIsMulti(dataJson.getInt("isMulti"));
                List<ForumSquareBean> squareBeans = new ArrayList<>();
                JSONArray squareArray = dataJson.getJSONArray("list");
                for (int i = 0; i < squareArray.length(); i++) {
                    // Each array element is turned back into a JSON string and mapped by JsonUtils
                    // into a ForumSquareBean.
                    squareBeans.add((ForumSquareBean) JsonUtils.fromJson(squareArray.getString(i), ForumSquareBean.class));
                }
                forumSquareResultBean.setSquareBeanList(squareBeans);
                // A synthetic entry named 全部, marked selected, is placed at index 0 before the
                // server items; with three modules returned, squareList ends with four entries and
                // the synthetic one first.
                ForumSquareBean bean = new ForumSquareBean();
                bean.setName("全部");
                bean.setSelect(true);
                this.squareList.add(0, bean);
                this.squareList.addAll(squareBeans);
                return;
            }
            // A non-20000 code reports the server's msg; if msg is absent, getString throws and
            // the catch reports the exception message instead.
            BaseView baseView = this.view;
            if (baseView != null) {
                ((ForumSearchView) baseView).onError(1, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(1, e.getMessage());
            }
        }
    }

    /**
     * Same flow as searchPosts but against the author endpoint; the data object goes to
     * showAuthorResult, and failures use flag 1.
     */
    public void searchPostsByAuthor(String params) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithJson(ApiConfig.baseUrl + "/forum/searchPostsListByAuther", params).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(responseBody -> handleSearchAuthorResponse((ResponseBody) responseBody), error -> onSearchAuthorError((Throwable) error));
        }
    }

    /**
     * A success calls onKudosChanged(false); failures use flag 2.
     */
    public void addKudos(String params) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithJson(ApiConfig.baseUrl + "/postsKudos/addKudos", params).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(new Consumer() {
                public void onResponse(ResponseBody responseBody) {
                    ForumSearchPresenter.this.handleAddKudosResponse(responseBody);
                }

                @Override
                public void accept(Object obj) {
                    onResponse((ResponseBody) obj);
                }
            }, new Consumer() {
                public void onError(Throwable th) {
                    ForumSearchPresenter.this.handleError(th, 2);
                }

                @Override
                public void accept(Object obj) {
                    onError((Throwable) obj);
                }
            });
        }
    }

    /**
     * A success calls onConcernAdded(true); failures use flag 2.
     */
    public void addConcerns(String params) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithJson(ApiConfig.baseUrl + "/forum/userCenter/addConcerns", params).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(responseBody -> handleAddConcernsResponse((ResponseBody) responseBody), error -> onAddConcernsError((Throwable) error));
        }
    }

    /**
     * A success calls onKudosChanged(true), the opposite value to addKudos; failures use flag 3.
     */
    public void deleteKudos(String params) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithJson(ApiConfig.baseUrl + "/forum/userCenter/deleteKudos", params).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(new Consumer() {
                public void onResponse(ResponseBody responseBody) {
                    ForumSearchPresenter.this.handleDeleteKudosResponse(responseBody);
                }

                @Override
                public void accept(Object obj) {
                    onResponse((ResponseBody) obj);
                }
            }, new Consumer() {
                public void onError(Throwable th) {
                    ForumSearchPresenter.this.handleError(th, 3);
                }

                @Override
                public void accept(Object obj) {
                    onError((Throwable) obj);
                }
            });
        }
    }

    /**
     * A success calls onConcernRemoved(true); failures use flag 3.
     */
    public void deleteConcerns(String params) {
        if (isViewAttached()) {
            ((com.uber.autodispose.ObservableSubscribeProxy) this.api.requestWithJson(ApiConfig.baseUrl + "/forum/userCenter/deleteConcerns", params).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ForumSearchView) this.view).bindAutoDispose())).subscribe(responseBody -> handleDeleteConcernsResponse((ResponseBody) responseBody), error -> onDeleteConcernsError((Throwable) error));
        }
    }

    /**
     * Copies totalPage and currPage from data and maps each list element to a ForumPostBean. The
     * result reaches the view only after every element has parsed; one bad element sends the whole
     * page to onError instead.
     */
    public final void handleSearchResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                JSONObject dataJson = jSONObject.getJSONObject("data");
                ForumSearchResultBean forumSearchResultBean = new ForumSearchResultBean();
                forumSearchResultBean.setTotalPage(dataJson.getInt("totalPage"));
                forumSearchResultBean.setCurrPage(dataJson.getInt("currPage"));
                List<ForumPostBean> posts = new ArrayList<>();
                JSONArray postArray = dataJson.getJSONArray("list");
                for (int i = 0; i < postArray.length(); i++) {
                    posts.add((ForumPostBean) JsonUtils.fromJson(postArray.getString(i), ForumPostBean.class));
                }
                forumSearchResultBean.setList(posts);
                BaseView baseView = this.view;
                // The response arrives asynchronously, so the view may be gone by now; every
                // handler checks it for null before calling it.
                if (baseView != null) {
                    ((ForumSearchView) baseView).showSearchResult(forumSearchResultBean);
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(1, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(1, e.getMessage());
            }
        }
    }

    /**
     * Unlike the post search, the whole data object is mapped in one step into
     * ForumSearchAuthorResultBean.
     */
    public final void handleSearchAuthorResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                ForumSearchAuthorResultBean authorResultBean = (ForumSearchAuthorResultBean) JsonUtils.fromJson(jSONObject.getJSONObject("data").toString(), ForumSearchAuthorResultBean.class);
                BaseView baseView = this.view;
                if (baseView != null) {
                    ((ForumSearchView) baseView).showAuthorResult(authorResultBean);
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(1, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(1, e.getMessage());
            }
        }
    }

    /**
     * The body only needs a 20000 code; no data is read from it.
     */
    private void handleAddKudosResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                BaseView baseView = this.view;
                if (baseView != null) {
                    ((ForumSearchView) baseView).onKudosChanged(false);
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(2, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(2, e.getMessage());
            }
        }
    }

    /**
     * Mirrors handleAddKudosResponse, except that it passes true to onKudosChanged and uses flag
     * 3.
     */
    private void handleDeleteKudosResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                BaseView baseView = this.view;
                if (baseView != null) {
                    ((ForumSearchView) baseView).onKudosChanged(true);
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(3, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(3, e.getMessage());
            }
        }
    }

    /**
     * The body only needs a 20000 code; errors use flag 2 to match addConcerns.
     */
    public final void handleAddConcernsResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                BaseView baseView = this.view;
                if (baseView != null) {
                    ((ForumSearchView) baseView).onConcernAdded(true);
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(2, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(2, e.getMessage());
            }
        }
    }

    /**
     * The body only needs a 20000 code; errors use flag 3 to match deleteConcerns.
     */
    public final void handleDeleteConcernsResponse(ResponseBody responseBody) {
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getInt("code") == 20000) {
                BaseView baseView = this.view;
                if (baseView != null) {
                    ((ForumSearchView) baseView).onConcernRemoved(true);
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(3, jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(3, e.getMessage());
            }
        }
    }

    /**
     * These four wrappers only fix the flag handed to handleError, so each request's errors share
     * a flag with its response handler.
     */
    public final void onSearchError(Throwable th) {
        handleError(th, 1);
    }

    public final void onSearchAuthorError(Throwable th) {
        handleError(th, 1);
    }

    public final void onAddConcernsError(Throwable th) {
        handleError(th, 2);
    }

    public final void onDeleteConcernsError(Throwable th) {
        handleError(th, 3);
    }

    /**
     * For an HttpException, the message comes from the msg field of the JSON error body. Any other
     * throwable reports its own getMessage.
     */
    private void handleError(Throwable th, int typeFlag) {
        try {
            if (th instanceof HttpException) {
                ResponseBody errorBody = ((HttpException) th).response().errorBody();
                JSONObject jSONObject = new JSONObject(errorBody.string());
                BaseView baseView = this.view;
                if (baseView != null) {
                    ((ForumSearchView) baseView).onError(typeFlag, jSONObject.getString("msg"));
                    return;
                }
                return;
            }
            BaseView baseView2 = this.view;
            if (baseView2 != null) {
                ((ForumSearchView) baseView2).onError(typeFlag, th.getMessage());
            }
        } catch (Exception e) {
            // Reached when the error body is missing, is not JSON or has no msg; it falls back to
            // the original throwable's message rather than the parse error.
            e.printStackTrace();
            BaseView baseView3 = this.view;
            if (baseView3 != null) {
                ((ForumSearchView) baseView3).onError(typeFlag, th.getMessage());
            }
        }
    }
}
