/*
 * Sends a password change request and reports the outcome to the attached PasswordView.
 * modifyPassword runs the request on the IO scheduler and delivers results on the Android main
 * thread. The subscription goes through the view's bindAutoDispose converter. A response body goes
 * to parseResponse and a failure goes to handleError, and both report any problem through
 * showError with state 1. Every view call is guarded by a null check, because the view can be gone
 * by the time a result arrives.
 */
package app.account;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PasswordPresenter extends BasePresenter {
    public PasswordApi api = new PasswordApi();

    public void modifyPassword(HashMap params) {
        // Returns without sending anything when no view is attached, because the chain below casts
        // view to PasswordView to get its bindAutoDispose converter.
        if (!isViewAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) api.request("appapinew/modifyPwd.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((PasswordView) view).bindAutoDispose()))
                .subscribe(new Consumer() {
                    public void onSuccess(ResponseBody responseBody) {
                        parseResponse(responseBody);
                    }

                    // The raw Consumer receives Object, so accept casts to ResponseBody and
                    // forwards to onSuccess.
                    @Override
                    public void accept(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                }, new Consumer() {
                    public void onError(Throwable e) {
                        handleError(e, 1);
                    }

                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    private void parseResponse(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            // getBoolean throws if success is missing or not a boolean; the catch below then shows
            // the exception message with state 1.
            boolean success = json.getBoolean("success");

            if (success) {
                if (view != null) {
                    ((PasswordView) view).showSuccess(json.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((PasswordView) view).showError(1, json.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((PasswordView) view).showError(1, e.getMessage());
            }
        }
    }

    /**
     * Prefers the msg field from the JSON error body of an HTTP error; for any other throwable, or
     * when that body cannot be read or parsed, it shows the throwable's own message under the
     * given state.
     */
    private void handleError(Throwable e, int state) {
        try {
            if (e instanceof HttpException) {
                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                JSONObject json = new JSONObject(errorBody.string());
                if (view != null) {
                    ((PasswordView) view).showError(state, json.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((PasswordView) view).showError(state, e.getMessage());
                }
            }
        } catch (Exception ex) {
            // This reports e, not ex, so the view sees the failure that started the call rather
            // than the parsing error.
            ex.printStackTrace();
            if (view != null) {
                ((PasswordView) view).showError(state, e.getMessage());
            }
        }
    }
}
