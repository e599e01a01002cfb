/*
 * Runs the bank-transfer recharge's three requests and reports each one to the attached view. The
 * account list and the transfer go through request, which posts on the IO scheduler, delivers on
 * the main thread and ties the subscription to the view's lifecycle converter. handle then reads
 * the body as JSON. The slip upload goes through OssUploader instead. The type numbers 1, 2 and 3
 * tell the view which step a result or error belongs to.
 */
package mvp;

import app.analytics.AnalyticsHelper;
import app.oss.upload.OssUploader;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.wallet.bean.WalletAccountListBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import wallet.WalletApi;
import wallet.WalletApiImpl;

import java.util.HashMap;

/**
 * The bank-transfer recharge: the user's recharge accounts, the upload of the transfer slip and the transfer
 * record itself; the same requests as the quick recharge's RemittanceFlow, on the presenter's Rx client.
 */
public class WalletRemittancePresenter extends BasePresenter<WalletRemittanceView> {

    /**
     * Every request posts through this client; its result is cast in request after .as(...).
     */
    public WalletApi api = new WalletApiImpl();

    public void fetchAccountList(HashMap<String, String> params) {
        // Type 1 is the only type whose success parses data into an account list.
        request("appapinew/rechargeAccount/deposit.do", params, 1);
    }

    public void submitRemittance(HashMap<String, String> params) {
        // Type 3: on success the view gets onSuccess with no payload.
        request("appapinew/bankDeposit.do", params, 3);
    }

    public void uploadImage(String path) {
        OssUploader.getInstance().uploadImage(path, new OssUploader.UploadListener() {
            @Override
            public void onSuccess2(String url) {
                // The view may detach before the upload finishes, so the callback is dropped when
                // it is null.
                if (view != null) view.onUploadSuccess(url);
            }

            @Override
            public void onError(String error) {
                // Type 2 is used only here, since the upload does not go through request.
                if (view != null) view.onRequestError(2, error);
            }
        });
    }

    /** Tracks the confirm tap with the amount and whether the transfer was recorded. */
    public void recordRecharge(String money, boolean success) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("clickarea", "确认充值");
        values.put("invest_money", money);
        values.put("invest_resault", String.valueOf(success));
        AnalyticsHelper.INSTANCE.track("remit_money", values);
    }

    @SuppressWarnings("unchecked")
    private void request(String uri, HashMap<String, String> params, int type) {
        // With no view there is no scope provider for .as(), so nothing is sent and no error is
        // reported.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy<ResponseBody>) api.postRequest(uri, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(view.getScopeProvider()))
                .subscribe(body -> handle(body, type), error -> {
                    // The view can detach while the request is in flight, hence the null check.
                    if (view != null) view.onRequestError(type, error.getMessage());
                });
    }

    private void handle(ResponseBody body, int type) {
        if (view == null) return;
        try {
            JSONObject json = new JSONObject(body.string());
            // A reply fails only when code is not 20000 and success is false; either one alone
            // counts as success, e.g. {"code":500,"success":true} is treated as success.
            if (json.optInt("code") != 20000 && !json.optBoolean("success")) {
                view.onRequestError(type, json.optString("msg"));
            } else if (type == 1) {
                // getJSONObject throws when data is missing or not an object, which lands in the
                // catch as a type-1 error.
                view.onAccountListLoaded(GsonUtils.fromJson(json.getJSONObject("data").toString(), WalletAccountListBean.class));
            } else {
                view.onSuccess();
            }
        } catch (Exception e) {
            // Catches failures reading the body and JSON errors, and reports them under the same
            // type.
            view.onRequestError(type, e.getMessage());
        }
    }
}
