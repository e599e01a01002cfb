/*
 * Fetches logistics details and hands the outcome to the attached LogisticsView. queryLogistics
 * runs the GET off the main thread and delivers the result on the main thread. A reply body goes
 * to handleResponse and a failure goes to handleError. Either path ends in showLogistics with an
 * OrderExpressBean or in showError with tag 1 and a message. The inherited view field is
 * null-checked before every callback.
 */
package logistics;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.order.bean.OrderExpressBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import java.util.HashMap;

import mvp.BasePresenter;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {

    /**
     * This field is public and non-final, so it can be swapped before queryLogistics is called.
     */
    public LogisticsApi api = new LogisticsApiImpl();

    /**
     * Returns without sending anything when no view is attached.
     */
    public void queryLogistics(HashMap map) {
        if (!isViewAttached()) {
            return;
        }

        // Work runs on the IO scheduler and is observed on the Android main thread. The
        // AutoDispose conversion binds the subscription to the view's scope provider, so it is
        // disposed when that scope ends.
        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) api.request("appapinew/getLogisticsDetails.do", map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.getScopeProvider());

        observable.subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody resp) {
                handleResponse(resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error, 1);
            }
        });
    }
    
    public final void handleResponse(ResponseBody resp) {
        try {
            // string() reads the whole body. A malformed JSON body throws and ends in the catch
            // below.
            JSONObject object = new JSONObject(resp.string());
            int code = object.getInt("code");
            // Only code 20000 counts as success. For example, {"code":40001,"msg":"x"} calls
            // showError(1, "x").
            if (code == 20000) {
                // A 20000 reply whose data is absent or JSON null is still reported as an error,
                // using msg.
                if (!object.has("data") || object.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        view.showError(1, object.getString("msg"));
                    }
                    return;
                }
                // getString returns the data value's JSON text, which JsonUtils turns into the
                // bean.
                OrderExpressBean bean = JsonUtils.fromJson(object.getString("data"), OrderExpressBean.class);
                if (view != null) {
                    view.showLogistics(bean);
                }
            } else {
                if (view != null) {
                    view.showError(1, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            // A missing code or msg key also lands here, and the exception message is shown with
            // tag 1.
            e.printStackTrace();
            if (view != null) {
                view.showError(1, e.getMessage());
            }
        }
    }

    /**
     * For an HTTP error status, msg is taken from the server's JSON error body. Other failures use
     * the throwable's own message. If the error body cannot be read or parsed, the catch falls
     * back to error.getMessage().
     */
    private void handleError(Throwable error, int tag) {
        try {
            if (error instanceof HttpException) {
                HttpException exception = (HttpException) error;
                ResponseBody responseBody = exception.response().errorBody();
                JSONObject object = new JSONObject(responseBody.string());
                if (view != null) {
                    view.showError(tag, object.getString("msg"));
                }
            } else {
                if (view != null) {
                    view.showError(tag, error.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(tag, error.getMessage());
            }
        }
    }
}
