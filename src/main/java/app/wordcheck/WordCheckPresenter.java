/*
 * Sends a word check request and routes its outcome to the attached WordCheckView. checkWord runs
 * the call on the io scheduler, delivers results on the main thread and disposes the subscription
 * through the view's bindAutoDispose. handleResponse and handleError turn the body or the failure
 * into showSuccess or showError.
 */
package app.wordcheck;

import mvp.BasePresenter;

import config.ApiConfig;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;

public class WordCheckPresenter extends BasePresenter {

    public WordCheckService requester = new WordCheckServiceImpl();

    public void checkWord(String userId) {

        // Without an attached view, no request is sent.
        if (!isViewAttached()) return;

        // The userId argument is sent as the JSON body of a POST to the checkWord endpoint.
        requester.checkWord(ApiConfig.BASE_URL + "/wordCheck/checkWord", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((WordCheckView) view).bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody data) {
                        handleResponse(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        handleError(e, 1);
                    }
                });
    }

    /**
     * For an HTTP error status, the message is the "msg" field of the JSON error body; any other
     * throwable, or an error body that cannot be read or parsed, falls back to the throwable's own
     * message.
     */
    private void handleError(Throwable e, int backId) {

        try {
            if (e instanceof HttpException) {
                ResponseBody body = ((HttpException) e).response().errorBody();
                JSONObject object = new JSONObject(body.string());
                if (view != null) ((WordCheckView) view).showError(backId, object.getString("msg"));
            } else {
                if (view != null) ((WordCheckView) view).showError(backId, e.getMessage());
            }
        } catch (Exception e1) {
            if (view != null) ((WordCheckView) view).showError(backId, e.getMessage());
            e1.printStackTrace();
        }
    }

    private void handleResponse(ResponseBody data) {

        try {
            JSONObject object = new JSONObject(data.string());
            int code = object.getInt("code");
            // Only code 20000 counts as success; any other code, or a body without these JSON
            // fields, is reported as request id 1 with a message.
            if (code == 20000) {
                if (view != null) ((WordCheckView) view).showSuccess();
            } else {
                if (view != null) ((WordCheckView) view).showError(1, object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) ((WordCheckView) view).showError(1, e.getMessage());
        }
    }
}
