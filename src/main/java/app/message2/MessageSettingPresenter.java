/*
 * Fetches a user's message settings and updates a notice switch for a MessageSettingView. Each
 * call runs on the io scheduler, and its result comes back on the Android main thread through the
 * view's auto-dispose converter. Responses and errors pass through static dispatch methods to a
 * parse or error handler. Those handlers report to the view with request type 1 for user info or 2
 * for the notice switch. A response counts as successful only when its code field equals 20000.
 */
package app.message2;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.message.bean.MessageSettingBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class MessageSettingPresenter extends BasePresenter {
    public MessageApi api = new MessageApiClient();

    /**
     * Posts map to the user-info endpoint. When no view is attached, it returns without
     * subscribing, so no callback fires.
     */
    public void getUserInfo(HashMap map) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.postRequest("appnew/sysUser/getUserInfoById.do", map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((MessageSettingView) view).autoDisposeConverter()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        this.onResponse((ResponseBody) value);
                    }

                    public void onResponse(ResponseBody responseBody) {
                        MessageSettingPresenter.dispatchUserInfoResponse(MessageSettingPresenter.this, responseBody);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object value) {
                        this.onError((Throwable) value);
                    }

                    public void onError(Throwable throwable) {
                        // Any failure of this call reaches the view as a type 1 error.
                        MessageSettingPresenter.dispatchRequestError(MessageSettingPresenter.this, throwable, 1);
                    }
                });
    }

    /**
     * Sends map as a GET, unlike getUserInfo, and reports errors as type 2. It does nothing when
     * no view is attached.
     */
    public void updateNoticeSwitch(HashMap map) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.getRequest("appnew/sysUser/updateNoticeSwitch.do", map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((MessageSettingView) view).autoDisposeConverter()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        this.onResponse((ResponseBody) value);
                    }

                    public void onResponse(ResponseBody responseBody) {
                        MessageSettingPresenter.dispatchNoticeSwitchResponse(MessageSettingPresenter.this, responseBody);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object value) {
                        this.onError((Throwable) value);
                    }

                    public void onError(Throwable throwable) {
                        MessageSettingPresenter.dispatchRequestError(MessageSettingPresenter.this, throwable, 2);
                    }
                });
    }

    /**
     * Takes data.userInfo, turns it back into a string, and maps it to a MessageSettingBean with
     * JsonUtils before calling onUserInfoLoaded with type 1.
     */
    public final void parseUserInfo(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            // A missing or JSON-null code ends parsing with no callback, so the view gets neither
            // a result nor an error.
            if (!json.has("code") || json.get("code") == JSONObject.NULL) {
                return;
            }
            // Any other code, for example 500, sends the server's msg to onError. If msg is
            // absent, getString throws and the catch reports that exception's message instead.
            if (json.getInt("code") == 20000) {
                String userInfo = json.getJSONObject("data").getJSONObject("userInfo").toString();
                MessageSettingBean bean = (MessageSettingBean) JsonUtils.fromJson(userInfo, MessageSettingBean.class);
                if (view != null) {
                    ((MessageSettingView) view).onUserInfoLoaded(1, bean);
                }
            } else if (view != null) {
                ((MessageSettingView) view).onError(1, json.getString("msg"));
            }
        } catch (Exception e) {
            // Errors reading the body, malformed JSON and a missing data or userInfo object all
            // end here as type 1 errors.
            e.printStackTrace();
            if (view != null) {
                ((MessageSettingView) view).onError(1, e.getMessage());
            }
        }
    }

    /**
     * Runs the same code checks as parseUserInfo, but on success it only passes the server's msg
     * to onNoticeSwitchSuccess with type 2.
     */
    public final void parseNoticeSwitch(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            if (!json.has("code") || json.get("code") == JSONObject.NULL) {
                return;
            }
            if (json.getInt("code") == 20000) {
                if (view != null) {
                    ((MessageSettingView) view).onNoticeSwitchSuccess(2, json.getString("msg"));
                }
            } else if (view != null) {
                ((MessageSettingView) view).onError(2, json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MessageSettingView) view).onError(2, e.getMessage());
            }
        }
    }

    /**
     * For an HttpException, the view gets the msg from the JSON error body. For any other
     * throwable, it gets the throwable's own message.
     */
    private void handleRequestError(Throwable throwable, int requestType) {
        try {
            if (throwable instanceof HttpException) {
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                // If the error body cannot be read, is not JSON or lacks msg, the catch falls back
                // to the throwable's message, so the view still receives one error.
                JSONObject json = new JSONObject(errorBody.string());
                if (view != null) {
                    ((MessageSettingView) view).onError(requestType, json.getString("msg"));
                }
                // Returning here stops the generic message from being sent as a second onError.
                return;
            }
            if (view != null) {
                ((MessageSettingView) view).onError(requestType, throwable.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((MessageSettingView) view).onError(requestType, throwable.getMessage());
            }
        }
    }

    /**
     * These static bridges are called from the anonymous consumers, and each only forwards to the
     * instance method on the given presenter.
     */
    public static void dispatchUserInfoResponse(MessageSettingPresenter presenter, ResponseBody responseBody) {
        presenter.parseUserInfo(responseBody);
    }

    public static void dispatchNoticeSwitchResponse(MessageSettingPresenter presenter, ResponseBody responseBody) {
        presenter.parseNoticeSwitch(responseBody);
    }

    public static void dispatchRequestError(MessageSettingPresenter presenter, Throwable throwable, int requestType) {
        presenter.handleRequestError(throwable, requestType);
    }
}
