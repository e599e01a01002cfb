package contract;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.repository.GoodsRepository;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;

import app.storage2.KvStore;
import mvp.BasePresenter;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.HttpException;

/**
 * Balance payment with the pay password (updataBalance.do by order ids, the updataBalanceContinue.do family by trade
 * ids) and giving up a payment (quitPay.do). A wrong password answers errorNumber, the wrong tries in a row; from the
 * second one on the error goes out as 11, which offers to reset the password.
 */
public class PasswordPresenter extends BasePresenter<PasswordView> {

    private final GoodsRepository api = new GoodsRepository();
    /** The last errorNumber of a wrong password; the screen sets it back to 0 when it offers the reset. */
    private int state;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void updateBalance(String url, HashMap<String, String> map) {
        pay(url, map, 1);
    }

    public void updateBalanceContinue(String url, HashMap<String, String> map) {
        pay(url, map, 2);
    }

    private void pay(String url, HashMap<String, String> map, int code) {
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.postRequest(url, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(o -> handlePay((ResponseBody) o, code), e -> reportError((Throwable) e, code));
    }

    private void handlePay(ResponseBody body, int code) {
        if (view == null) return;
        try {
            JSONObject json = new JSONObject(body.string());
            if (json.getBoolean("success")) {
                JSONArray paid = json.has("tidAndOrderid") ? json.getJSONArray("tidAndOrderid") : new JSONArray();
                OrderListBean order = json.has("tradeOrder")
                        ? (OrderListBean) JsonUtils.fromJson(json.getString("tradeOrder"), OrderListBean.class) : null;
                view.onPaySuccess(order, paid.toString());
            } else if (json.has("errorNumber")) {
                state = json.getInt("errorNumber");
                view.onError(state > 1 ? 11 : code, json.optString("msg"));
            } else {
                view.onError(code, json.getString("msg"));
            }
        } catch (Exception e) {
            view.onError(code, String.valueOf(e.getMessage()));
        }
    }

    /** Gives up the unpaid orders of the merge (its idStr) on the server; the screen then leaves the pay flow. */
    public void giveUpPay(WalletMergeBean bean) {
        if (!isViewAttached()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("tidStr", bean.getIdStr());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtils.getInstance().sign(map));
        ((ObservableSubscribeProxy) api.postRequest("appapinew/quitPay.do", map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose()))
                .subscribe(o -> {
                    if (view == null) return;
                    try {
                        JSONObject json = new JSONObject(((ResponseBody) o).string());
                        if (json.getBoolean("success")) view.onPayFail(3, json.optString("msg"));
                        else view.onError(3, json.getString("msg"));
                    } catch (Exception e) {
                        view.onError(3, String.valueOf(e.getMessage()));
                    }
                }, e -> reportError((Throwable) e, 3));
    }

    /** HTTP errors show msg from the error body; other failures their own message. */
    private void reportError(Throwable e, int code) {
        if (view == null) return;
        String msg = e.getMessage();
        try {
            if (e instanceof HttpException) {
                msg = new JSONObject(((HttpException) e).response().errorBody().string()).getString("msg");
            }
        } catch (Exception ignored) {
        }
        view.onError(code, String.valueOf(msg));
    }
}
