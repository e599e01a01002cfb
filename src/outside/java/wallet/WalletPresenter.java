package wallet;

import com.quavovik.wallet.bean.WalletAmountBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import java.util.HashMap;

import mvp.BasePresenter;

/**
 * Every request reports failures with its own tag: 1 pay info, 2 balance update, 3 bulk balance
 * update, 4 pay status.
 */
public class WalletPresenter extends BasePresenter<WalletView> {

    public WalletApi api = new WalletApiImpl();

    public void queryPayInfo(HashMap param) {

        // Skips the request while no view is attached, since the subscription needs the view's
        // scope provider.
        if (!isViewAttached()) {
            return;
        }

        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) api.getRequest("appapinew/queryPayInfomation.do", param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.getScopeProvider());

        observable.subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody resp) {
                handlePayInfo(resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error, 1);
            }
        });
    }

    /**
     * A POST whose reply is handled like pay info: on success, outId and appPayRequest go to
     * showPayInfo.
     */
    public void updateBalance(HashMap param) {

        if (!isViewAttached()) {
            return;
        }

        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) api.postRequest("appapinew/tradeInfo/updataBalanceContinue.do", param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.getScopeProvider());

        observable.subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody resp) {
                handleUpdateBalance(resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error, 2);
            }
        });
    }

    /**
     * Same as updateBalance but on the bulk endpoint, with tag 3 for errors.
     */
    public void updateBulkBalance(HashMap param) {

        if (!isViewAttached()) {
            return;
        }

        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) api.postRequest("appapinew/bulkInfo/updataBalanceContinue.do", param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.getScopeProvider());

        observable.subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody resp) {
                handleBulkUpdateBalance(resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error, 3);
            }
        });
    }

    public void queryPayStatus(HashMap param) {

        if (!isViewAttached()) {
            return;
        }

        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) api.getRequest("appapinew/queryPayStatus.do", param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(view.getScopeProvider());

        observable.subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody resp) {
                handlePayStatus(resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error, 4);
            }
        });
    }

    /**
     * HTTP errors show msg from the error body. If that body is absent or is not JSON with msg,
     * the throwable's own message is shown instead.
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

    /**
     * Needs code 20000 and a data object holding both outId and appPayRequest. A missing key
     * throws and is reported as tag 1 with the exception text.
     */
    private void handlePayInfo(ResponseBody resp) {
        try {
            JSONObject object = new JSONObject(resp.string());
            int code = object.getInt("code");
            if (code == 20000) {
                // Absent or JSON null data counts as failure even when code is 20000.
                if (!object.has("data") || object.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        view.showError(1, object.getString("msg"));
                    }
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                WalletAmountBean bean = new WalletAmountBean();
                bean.setOutId(data.getString("outId"));
                bean.setAppPayRequest(data.getString("appPayRequest"));
                if (view != null) {
                    view.showPayInfo(bean);
                }
            } else {
                if (view != null) {
                    view.showError(1, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(1, e.getMessage());
            }
        }
    }

    public final void handleUpdateBalance(ResponseBody resp) {
        try {
            JSONObject object = new JSONObject(resp.string());
            // This endpoint signals success with a boolean success field instead of code. A reply
            // without that field throws and ends in tag 2.
            boolean success = object.getBoolean("success");
            if (success) {
                if (!object.has("data") || object.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        view.showError(2, object.getString("msg"));
                    }
                    return;
                }
                // getJSONObject throws if data is a plain value rather than an object, and that
                // lands in the catch.
                JSONObject data = object.getJSONObject("data");
                WalletAmountBean bean = new WalletAmountBean();
                bean.setOutId(data.getString("outId"));
                bean.setAppPayRequest(data.getString("appPayRequest"));
                if (view != null) {
                    view.showPayInfo(bean);
                }
            } else {
                if (view != null) {
                    view.showError(2, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(2, e.getMessage());
            }
        }
    }

    public final void handleBulkUpdateBalance(ResponseBody resp) {
        try {
            JSONObject object = new JSONObject(resp.string());
            // Same success-flag rules as handleUpdateBalance, reported with tag 3.
            boolean success = object.getBoolean("success");
            if (success) {
                if (!object.has("data") || object.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        view.showError(3, object.getString("msg"));
                    }
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                WalletAmountBean bean = new WalletAmountBean();
                bean.setOutId(data.getString("outId"));
                bean.setAppPayRequest(data.getString("appPayRequest"));
                if (view != null) {
                    view.showPayInfo(bean);
                }
            } else {
                if (view != null) {
                    view.showError(3, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(3, e.getMessage());
            }
        }
    }

    /**
     * Reads code 20000 like pay info; errors use tag 4.
     */
    public final void handlePayStatus(ResponseBody resp) {
        try {
            JSONObject object = new JSONObject(resp.string());
            int code = object.getInt("code");
            if (code == 20000) {
                if (!object.has("data") || object.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        view.showError(4, object.getString("msg"));
                    }
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                // A data object without status still reaches showPayStatus, with an empty string.
                String status = "";
                if (data.has("status")) {
                    status = data.getString("status");
                }
                if (view != null) {
                    view.showPayStatus(status);
                }
            } else {
                if (view != null) {
                    view.showError(4, object.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.showError(4, e.getMessage());
            }
        }
    }
}
