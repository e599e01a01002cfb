/*
 * Drives a ForumSquareView from two kinds of background work: HTTP calls through ForumApiImpl for
 * the module list and post saving, and uploads through the OssUploader singleton. Each loading or
 * upload method returns early when no view is attached. Rx results are observed on the Android
 * main thread and tied to the view's lifecycle through its AutoDispose binding. JSON replies count
 * as success only with code 20000, and failures reach showError with a request code naming the
 * action.
 */
package app.forum;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumSquareResultBean;

import config.ApiConfig;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import app.oss.upload.OssUploader;

public class ForumSquarePresenter extends BasePresenter<ForumSquareView> {
    private ForumApi api;
    public ForumSquarePresenter() {
        this.api = new ForumApiImpl();
    }

    public void loadPostDetail(String action) {
        if (!isAttached()) {
            return;
        }

        // Hands the string to OssUploader.uploadVideo; success goes to showTopicList as the
        // single-result form with a null list, and failure reports code 4 with the string the
        // uploader passes back.
        OssUploader.getInstance().uploadVideo(action, new OssUploader.UploadListener() {
            @Override
            public void onSuccess2(String result) {
                if (view != null) {
                    view.showTopicList(result, null);
                }
            }

            @Override
            public void onError(String action) {
                if (view != null) {
                    view.showError(4, action);
                }
            }
        });
    }


    /**
     * Posts the map to the module-list endpoint. ForumApi returns a raw Observable, so the result
     * of as(view.bindAutoDispose()) is cast to ObservableSubscribeProxy; that binding disposes the
     * subscription with the view's lifecycle. Replies go to parseSquareList and errors to
     * reportError with code 1.
     */
    public void loadForumModules(HashMap param) {
        if (!isAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) api.postWithParams(ApiConfig.baseUrl + "/forum/module/fx/getListForumModule", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        parseSquareList(body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        reportError(t,1);
                    }
                });

    }

    /**
     * Uploads one image named by the string; success passes the uploader's result to
     * showCollectResult, and failure reports code 5.
     */
    public void uploadThumbnail(String action) {
        if (!isAttached()) {
            return;
        }

        OssUploader.getInstance().uploadImage(action, new OssUploader.UploadListener() {
            @Override
            public void onSuccess2(String result) {
                if (view != null) {
                    view.showCollectResult(result);
                }
            }

            @Override
            public void onError(String action) {
                if (view != null) {
                    view.showError(5, action);
                }
            }
        });
    }


    /**
     * Uploads the whole list through uploadImagesAsync on an io thread and delivers the resulting
     * strings on the main thread through deliverTopicList; any error is reported with code 3.
     */
    public void saveAll(List filePathList) {
        if (!isAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) OssUploader.getInstance().uploadImagesAsync(filePathList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(new Consumer<List<String>>() {
                    public void accept(List<String> result) {
                        deliverTopicList(result);
                    }
                },
                new Consumer<Throwable>() {
                    public void accept(Throwable t) {
                        reportLoadFailure(t);
                    }
                });
    }

    /**
     * Sends the string unchanged as the POST body to the save endpoint; replies are parsed by
     * parsePostDetail, and errors go to reportError with code 6.
     */
    public void savePost(String action) {
        if (!isAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) api.postWithBody(ApiConfig.baseUrl + "/forum/posts/fx/savePostsManager", action)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        parsePostDetail(body);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        reportError(t,6);
                    }
                });
    }

    /**
     * Uses the list form of showTopicList with a null string, unlike the single result passed by
     * loadPostDetail.
     */
    private void deliverTopicList(List ossPathList) {
        if (view != null) {
            view.showTopicList(null, ossPathList);
        }
    }

    private void reportLoadFailure(Throwable error) {
        reportError(error, 3);
    }

    /**
     * Expects {code, msg, data:{isMulti, list:[...]}}. With code 20000, each list element is
     * converted to a ForumSquareBean in order and shown together with isMulti; any other code
     * shows msg under code 1. A missing key, malformed JSON or unreadable body throws into the
     * catch, which reports the exception message under code 1 as well.
     */
    private void parseSquareList(ResponseBody body) {
        try {
            JSONObject root = new JSONObject(body.string());
            if (20000 == root.getInt("code")) {
                JSONObject data = root.getJSONObject("data");
                ForumSquareResultBean squareResultBean = new ForumSquareResultBean();
                squareResultBean.setIsMulti(data.getInt("isMulti"));
                List<ForumSquareBean> squareBeanList = new ArrayList<>();

                JSONArray jsonArray = data.getJSONArray("list");
                // An empty list still produces a result bean, holding an empty list, and it is
                // shown.
                for (int i = 0; i < jsonArray.length(); i++) {
                    ForumSquareBean squareBean = JsonUtils.fromJson(jsonArray.getString(i), ForumSquareBean.class);
                    squareBeanList.add(squareBean);
                }
                squareResultBean.setSquareBeanList(squareBeanList);
                if (view != null) {
                    view.showSquareList(squareResultBean);
                }
            } else {
                if (view != null) {
                    view.showError(1, root.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(1,e.getMessage() );
            }
        }
    }

    private void parsePostDetail(ResponseBody body) {
        try {
            JSONObject root = new JSONObject(body.string());
            if (20000 == root.getInt("code")) {
                // A success reply without data, or with data set to JSON null, is not treated as
                // an error: the view gets showPostDetail(6, null).
                if (!root.has("data") || root.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        view.showPostDetail(6, null);
                    }
                } else {
                    JSONObject data = root.getJSONObject("data");
                    JSONObject user = data.getJSONObject("forumUser");
                    int isChangeNickName = user.getInt("isChangeNickName");
                    // An isChangeNickName of 1 selects modifiedNickName; any other value, e.g. 0,
                    // selects nickName. If the chosen key is missing, the lookup throws and the
                    // failure is reported as error 6.
                    String nickName = user.getString(isChangeNickName == 1 ? "modifiedNickName" : "nickName");
                    // postsDetail is read as a string and parsed separately; the author name is
                    // set only when parsing yields a bean.
                    ForumPostBean postBean = JsonUtils.fromJson(data.getString("postsDetail"), ForumPostBean.class);
                    if (postBean != null) {
                        postBean.setAuthorName(nickName);
                    }
                    if (view != null) {
                        view.showPostDetail(6, postBean);
                    }
                }
            } else {
                if (view != null) {
                    view.showError(6, root.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(6,e.getMessage() );
            }
        }
    }

    /**
     * For a retrofit HttpException, the server's error body is parsed as JSON and its msg is
     * shown; any other throwable shows its own message. If the error body is absent, is not JSON
     * or lacks msg, the catch falls back to the original throwable's message under the same
     * request code.
     */
    private void reportError(Throwable t, int requestCode) {
        try {
            String myError;
            if (t instanceof HttpException) {
                ResponseBody errorResponse = ((HttpException) t).response().errorBody();
                JSONObject root = new JSONObject(errorResponse.string());
                myError = root.getString("msg");
                if (view != null) {
                    view.showError(requestCode, myError);
                }
            } else {
                if (view != null) {
                    view.showError(requestCode, t.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(requestCode,t.getMessage() );
            }
        }
    }

    /** The "forum" event with the opened or selected square as the click area; num is not sent. */
    public void trackSquare(int num, String square) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("clickarea", square);
        app.analytics.AnalyticsHelper.INSTANCE.track("forum", properties);
    }
}
