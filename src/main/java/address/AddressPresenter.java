/*
 * Drives the address screen. Each request method first checks that a view is attached, then runs
 * the API call on the IO scheduler and delivers results on the Android main thread, with the
 * subscription bound through the view's bindAutoDispose. Success handlers read the body as JSON
 * with success, msg and data keys and use Gson to turn data into a bean for the view. Each failure
 * ends in showError with a type code: 1 for recognition and 2 for the default address. The view
 * field comes from the base presenter and is checked for null before each callback.
 */
package address;

import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.AddressRecongBean;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class AddressPresenter extends BasePresenter{

    /**
     * Set once in the constructor and never replaced.
     */
    private AddressApi api;

    public AddressPresenter() {
        api = new AddressApiImpl();
    }

    /**
     * For an HTTP error, the server's error body is parsed as JSON and its msg is shown. For any
     * other throwable, its own message is shown. If reading or parsing the error body fails, for
     * example because the body is not JSON or has no msg key, the catch falls back to the
     * throwable's message so the view still gets an error.
     */
    private void reportError(Throwable t,int type){
        try {
            if (t instanceof HttpException) {
                HttpException error = (HttpException) t;
                ResponseBody errorBody = error.response().errorBody();
                JSONObject jsonObject = new JSONObject(errorBody.string());
                if (view != null) ((AddressView) view).showError(type,jsonObject.getString("msg"));
            } else {
                if (view != null) ((AddressView) view).showError(type,t.getMessage());
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            if (view != null) ((AddressView) view).showError(type,t.getMessage());
        }
    }

    public void requestAddDefault(HashMap map){
        // With no view attached, nothing is sent and no callback will run.
        if (!isViewAttached()) return;
        Observable<ResponseBody> observeCall = api.addDefault(map);
        observeCall.subscribeOn(io.reactivex.schedulers.Schedulers.io()) //线程调度功能，指定某个代码段运行在哪个调度器
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 事件发送的线程，主线程
                .as(((AddressView) view).bindAutoDispose())
                .subscribe(responseBody -> onDefaultResponse((ResponseBody) responseBody),throwable -> onRecognizeError(throwable));
    }

    /**
     * A missing or JSON-null success key makes this do nothing. If success is true and data is
     * present, the parsed AddressBean is passed to the view. If success is true but data is absent
     * or JSON null, onDefaultAddress gets null. If success is false, msg is shown with type 2.
     */
    private void onDefaultResponse(ResponseBody responseBody){
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (!jsonObject.isNull("success")) {
                if (jsonObject.getBoolean("success")) {
                    if (jsonObject.has("data") && jsonObject.get("data")!= JSONObject.NULL) {
                        AddressBean bean = (AddressBean) GsonUtils.fromJson(jsonObject.getString("data"),AddressBean.class);
                        if (view != null) ((AddressView) view).onDefaultAddress(bean);
                    } else {
                        if (view != null) ((AddressView) view).onDefaultAddress(null);
                    }
                } else {
                    if (view != null) ((AddressView) view).showError(2,jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Unreadable bodies, bad JSON, a missing msg key and Gson failures all end here and
            // are reported as type 2 with the exception's message.
            e.printStackTrace();
            if (view != null) ((AddressView) view).showError(2,e.getMessage());
        }
    }


    /**
     * Uses the same guard, threading and lifecycle binding as requestAddDefault, but results go to
     * onRecognizeResponse and errors are reported with type 1.
     */
    public void requestRecognize(HashMap map){
        if (!isViewAttached()) return;
        Observable<ResponseBody> observeCall = api.recognize(map);
        observeCall.subscribeOn(io.reactivex.schedulers.Schedulers.io()) //线程调度功能，指定某个代码段运行在哪个调度器
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 事件发送的线程，主线程
                .as(((AddressView) view).bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        onRecognizeResponse(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        reportError(throwable ,1);
                    }
                });
    }

    /**
     * Only the error callback of requestAddDefault calls this, so it always reports type 2.
     */
    private void onRecognizeError(Throwable t){
        reportError(t,2);
    }


    /**
     * Unlike onDefaultResponse, a missing success key is not skipped: getBoolean throws, and the
     * catch reports type 1. When success is true, data must be present and non-null, or a fixed
     * message is shown. When success is false, the server's msg is shown.
     */
    private void onRecognizeResponse(ResponseBody consumer){
        try {
            JSONObject jsonObject = new JSONObject(consumer.string());
            if (jsonObject.getBoolean("success")) {
                if (!jsonObject.has("data") || jsonObject.get("data")==JSONObject.NULL) {
                    if (view != null) ((AddressView) view).showError(1,"data 不存在或null");
                    return;
                }
                AddressRecongBean data = (AddressRecongBean) GsonUtils.fromJson(jsonObject.getString("data"),AddressRecongBean.class);
                if (view != null) ((AddressView) view).onRecognized(data);
            } else {
                if (view != null) ((AddressView) view).showError(1,jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) ((AddressView) view).showError(1,e.getMessage());
        }
    }
}
