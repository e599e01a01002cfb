package viewmodel;

import android.graphics.Color;
import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;

import org.json.JSONObject;

import app.storage2.KvStore;
import retrofit2.HttpException;

/**
 * View model of the data-binding screens (MvvmBaseActivity, MvvmAbstractFragment): holds its screen
 * between attachView and detachView and reports failed and finished requests to it.
 */
public class BaseViewModel extends ViewModel {

    public Object view;

    public final MutableLiveData<MvvmErrorBean> errorLiveData = new MutableLiveData<>();
    /** The same channel as errorLiveData. */
    public final MutableLiveData<MvvmErrorBean> errorData = errorLiveData;
    public final MutableLiveData<MvvmSuccessBean> successLiveData = new MutableLiveData<>();
    /** The request client the subclass creates in initApi, which runs when the view model is built. */
    public Object api;
    /** Load state of the running request (1 first load, 2 refresh, 3 more, 4 no more) and the index it reports under. */
    public int state;
    public int requestType;

    public BaseViewModel() {
        initApi();
    }

    public void initApi() {
    }

    /** A request binds to its screen's lifecycle, so one is made only while a screen is attached. */
    public boolean canRequest() {
        return isViewAttached();
    }

    /** The attached screen, whose lifecycle the requests bind to. */
    public Object getOwner() {
        return view;
    }

    public void attachView(Object view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public Object getView() {
        return view;
    }

    /** A missing "appNetworkConnectState" counts as offline: a toast says so and true is returned. */
    public boolean isNetworkUnavailable() {
        if (!KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
            ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE)
                    .setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("网络好像有问题，请检查后重试！");
            return true;
        }
        return false;
    }

    /** Posts the failure of request index: the server's "msg" for HTTP errors, else the throwable's message. */
    public void handleError(int index, Throwable throwable) {
        String message = throwable.getMessage();
        try {
            if (throwable instanceof HttpException) {
                message = new JSONObject(((HttpException) throwable).response().errorBody().string()).getString("msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        errorLiveData.postValue(new MvvmErrorBean(index, message == null ? "" : message));
    }

    public void onRequestError(int index, Throwable throwable) {
        handleError(index, throwable);
    }
}
