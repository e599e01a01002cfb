/*
 * Drives the after-sale message screen. Each request method posts its parameters through the
 * requester on an IO thread and delivers the result on the Android main thread. The subscription's
 * lifetime is tied to the view through auto-dispose. Response bodies are parsed as JSON and turned
 * into showSuccess, showSaleMessages or showError calls on the view. Failures go through
 * handleError, which prefers the server's msg field.
 */
package app.aftersale2;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.message.bean.MessageSaledBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class AfterSalePresenter extends BasePresenter {

    /**
     * Public and non-final, so any ApiRequester can be put in place before a request starts.
     */
    public ApiRequester requester = new ApiRequesterImpl();

    public void oneClickClearAfterSale(HashMap params) {
        // Returns without sending anything when no view is attached, because both the auto-dispose
        // binding and the callbacks use the view.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) requester.request("appapinew/oneClickClearAfterSale.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SaleMessageView) view).bindAutoDispose()))
                .subscribe(
                        body -> handleClearResponse((ResponseBody) body),
                        err -> onClearFailure((Throwable) err)
                );
    }

    public void getAppSaleMsg(HashMap params) {
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) requester.request("appapinew/getAppSaleMsgByUserId.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SaleMessageView) view).bindAutoDispose()))
                .subscribe(
                        body -> handleSaleMsgResponse((ResponseBody) body),
                        err -> onSaleMsgFailure((Throwable) err)
                );
    }


    public final void onClearFailure(Throwable e) {
        handleError(e, 1);
    }

    public final void onSaleMsgFailure(Throwable e) {
        handleError(e, 1);
    }

    /**
     * For an HTTP error status, the error body is read as JSON and its msg is shown; any other
     * throwable shows its own message. If reading or parsing the error body fails, for example
     * because it is not JSON or has no msg, the catch falls back to the original throwable's
     * message, so the view still receives an error.
     */
    private void handleError(Throwable e, int code) {
        try {
            if (e instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) e).response().errorBody();
                JSONObject jsonObject = new JSONObject(responseBody.string());
                // The view may have detached while the request ran, so each view call is guarded.
                if (view != null) {
                    ((SaleMessageView) view).showError(code, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((SaleMessageView) view).showError(code, e.getMessage());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (view != null) {
                ((SaleMessageView) view).showError(code, e.getMessage());
            }
        }
    }



    public final void handleClearResponse(ResponseBody body) {
        try {
            JSONObject jsonObject = new JSONObject(body.string());
            // A body without success, or with success set to JSON null, is dropped and the view is
            // not notified at all; for example {"msg":"x"} shows nothing.
            if (!jsonObject.has("success") || jsonObject.get("success") == JSONObject.NULL)
                return;
            // Request code 2 reports a successful clear, while every failure path here uses 1.
            if (jsonObject.getBoolean("success")) {
                if (view != null) {
                    ((SaleMessageView) view).showSuccess(2, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((SaleMessageView) view).showError(1, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Catches unreadable bodies and missing or mistyped fields; for example, success true
            // without msg throws from getString and ends as showError with the exception message.
            e.printStackTrace();
            if (view != null) {
                ((SaleMessageView) view).showError(1, e.getMessage());
            }
        }
    }



    public final void handleSaleMsgResponse(ResponseBody body) {
        try {
            JSONObject jsonObject = new JSONObject(body.string());
            // All three keys must be present, and success must be non-null, before anything
            // reaches the view; data is not checked here, so a missing data array throws and is
            // reported through the catch.
            if (!jsonObject.has("success") || jsonObject.get("success") == JSONObject.NULL
                    || !jsonObject.has("noReadCount") || !jsonObject.has("totalPage"))
                return;
            if (jsonObject.getBoolean("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<MessageSaledBean> dataList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is turned back into a string and mapped to a bean one at
                    // a time; an empty array yields an empty list, which is still shown.
                    MessageSaledBean messageSaledBean = (MessageSaledBean) JsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), MessageSaledBean.class);
                    dataList.add(messageSaledBean);
                }
                // noReadCount and totalPage are read with getInt, so a non-numeric value throws
                // and ends in the catch.
                if (view != null) {
                    ((SaleMessageView) view).showSaleMessages(1, dataList, jsonObject.getInt("noReadCount"), jsonObject.getInt("totalPage"));
                }
            } else {
                if (view != null) {
                    ((SaleMessageView) view).showError(1, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((SaleMessageView) view).showError(1, e.getMessage());
            }
        }
    }
}
