/*
 * Fetches and updates a user's profile and forum details, and uploads a profile image, for an
 * attached UserView. Each request method checks that the view is attached and sends the call
 * through api on an IO thread. It then observes on the main thread, binds with the view's
 * bindAutoDispose and passes the raw body to a parse method. Parsers treat code 20000 as success;
 * failures reach showError with a fixed request id from 1 to 4 naming the call, via reportError
 * for transport errors.
 */
package user;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.mine.bean.PersonalFroumUserInfoBean;
import com.quavovik.mine.bean.UserInfoBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import config.ApiConfig;

import java.util.HashMap;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import app.storage2.KvStore;

import app.oss.upload.OssUploader;

public class UserPresenter extends BasePresenter {

    /**
     * Both flags are read once from stored preferences when the presenter is built, defaulting to
     * 0 and false, so later changes in storage are not seen by this instance.
     */
    public int certifiedStatus = KvStore.getInstance().getPreferences().getInt("appKeyCertifiedStatus", 0);
    public boolean loggedIn = KvStore.getInstance().getPreferences().getBoolean("login_status", false);

    public UserApi api;

    public UserPresenter() {
        api = new UserApiImpl();
    }

    /**
     * Turns a failed request into a showError call: for an HTTP error the error body is parsed as
     * JSON and its msg is shown; for anything else, or if reading or parsing that body fails, the
     * throwable's own message is used.
     */
    private void reportError(Throwable ex, int requestId) {
        try {
            if (ex instanceof HttpException) {
                ResponseBody body = ((HttpException) ex).response().errorBody();
                JSONObject object = new JSONObject(body.string());
                if (this.view != null) {
                    ((UserView) this.view).showError(requestId, object.getString("msg"));
                }
            } else {
                if (this.view != null) {
                    ((UserView) this.view).showError(requestId, ex.getMessage());
                }
            }
        } catch (Exception e) {
            if (this.view != null) {
                ((UserView) this.view).showError(requestId, ex.getMessage());
            }
            e.printStackTrace();
        }
    }

    public void getUserExpand(HashMap params) {
        // Without an attached view there is nothing to bind the subscription to or report to, so
        // the request is not sent.
        if (!this.isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.fetchPlain("appnew/sysUser/getSysUserExpandById.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((UserView) this.view).bindAutoDispose()))
                .subscribe(result -> parseUserInfoResponse((ResponseBody) result), ex -> {
                    // Transport errors use id 1, the same id parseUserInfoResponse uses for
                    // server-side failures, so the view sees both through one id.
                    reportError((Throwable) ex, 1);
                });
    }

    public void updateUserExpand(HashMap params) {
        if (!this.isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.fetch("appnew/sysUser/updateUserExpandById.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((UserView) this.view).bindAutoDispose()))
                .subscribe(result -> parseExpandUpdateResponse((ResponseBody) result), ex -> {
                    reportError((Throwable) ex, 2);
                });
    }

    /**
     * Reports the result of updateUserExpand: code 20000 shows the server's msg as a success under
     * id 2, and any other code shows it as an error.
     */
    private void parseExpandUpdateResponse(ResponseBody body) {
        try {
            JSONObject obj = new JSONObject(body.string());

            // A missing or JSON-null code ends parsing silently, so the view gets no callback at
            // all for such a response.
            if (!obj.has("code") || obj.get("code") == JSONObject.NULL) {
                return;
            }

            int code = obj.getInt("code");

            if (code == 20000) {
                if (this.view != null) {
                    ((UserView) this.view).showSuccess(2, obj.getString("msg"));
                }

            } else {
                if (this.view != null) {
                    ((UserView) this.view).showError(2, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Any failure reading the body or getting code or msg is reported as an error under id
            // 2 with the exception message.
            e.printStackTrace();

            if (this.view != null) {
                ((UserView) this.view).showError(2, e.getMessage());
            }
        }
    }

    /**
     * On code 20000 the data object is turned back into a string and mapped onto UserInfoBean; a
     * missing data object throws and lands in the catch as an error with id 1.
     */
    public final void parseUserInfoResponse(ResponseBody body) {
        try {
            JSONObject obj = new JSONObject(body.string());

            if (!obj.has("code") || obj.get("code") == JSONObject.NULL) {
                return;
            }
            int code = obj.getInt("code");

            if (code == 20000) {
                String data = obj.getJSONObject("data").toString();
                UserInfoBean bean = JsonUtils.fromJson(data, UserInfoBean.class);

                if (this.view != null) {
                    ((UserView) this.view).showUserInfo(bean);
                }
            } else {
                if (this.view != null) {
                    ((UserView) this.view).showError(1, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (this.view != null) {
                ((UserView) this.view).showError(1, e.getMessage());
            }
        }
    }

    /**
     * Unlike the expand calls, this one targets a full URL built from ApiConfig.BASE_URL, carries
     * the stored token header, and sends params as a raw JSON string body.
     */
    public void updateUserInfo(String params) {
        if (!this.isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.fetchJsonWithToken(ApiConfig.BASE_URL + "/forum/userCenter/updateUserInfoByIdApp", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((UserView) this.view).bindAutoDispose()))
                .subscribe(result -> parseUpdateResponse((ResponseBody) result), ex -> {
                    reportError((Throwable) ex, 3);
                });
    }

    public final void parseUpdateResponse(ResponseBody body) {
        try {
            JSONObject obj = new JSONObject(body.string());
            // No missing-code check here: getInt throws, and the catch reports it under id 3 with
            // the exception message; success goes to showUpdateMessage, not showSuccess.
            int code = obj.getInt("code");

            if (code == 20000) {
                if (this.view != null) {
                    ((UserView) this.view).showUpdateMessage(obj.getString("msg"));
                }
            } else {
                if (this.view != null) {
                    ((UserView) this.view).showError(3, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (this.view != null) {
                ((UserView) this.view).showError(3, e.getMessage());
            }
        }
    }

    public void getForumUserDetail(HashMap params) {
        if (!this.isViewAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) api.fetchWithToken(ApiConfig.BASE_URL + "/forum/userCenter/getDetailedByUserId", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((UserView) this.view).bindAutoDispose()))
                .subscribe(result -> parseForumUserInfoResponse((ResponseBody) result), ex -> {
                    reportError((Throwable) ex, 4);
                });
    }

    public final void parseForumUserInfoResponse(ResponseBody body) {
        try {
            JSONObject obj = new JSONObject(body.string());

            if (!obj.has("code") || obj.get("code") == JSONObject.NULL) {
                return;
            }

            int code = obj.getInt("code");

            if (code == 20000) {
                String data = obj.getJSONObject("data").toString();
                PersonalFroumUserInfoBean bean = JsonUtils.fromJson(data, PersonalFroumUserInfoBean.class);

                // Request code 4 is passed back so the view can match this result to
                // getForumUserDetail.
                if (this.view != null) {
                    ((UserView) this.view).showForumUserInfo(4, bean);

                }
            } else {
                if (this.view != null) {
                    ((UserView) this.view).showError(4, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.view != null) {
                ((UserView) this.view).showError(4, e.getMessage());
            }
        }
    }

    /**
     * Uploads a local image file through the shared OssUploader and reports the resulting URL via
     * showOperationResult; this bypasses api and the Rx chain, so it is not bound with
     * bindAutoDispose.
     */
    public void uploadImage(String path) {
        if (!this.isViewAttached()) {
            return;
        }
        OssUploader.getInstance().uploadImage(path, new OssUploader.UploadListener() {
            @Override
            public void onSuccess2(String url) {
                if (view != null) {
                    ((UserView) view).showOperationResult(url);
                }
            }

            @Override
            public void onError(String message) {
                // Upload failures share request id 3 with updateUserInfo.
                if (view != null) {
                    ((UserView) view).showError(3, message);
                }
            }
        });
    }
}
