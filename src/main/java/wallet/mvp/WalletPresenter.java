/*
 * Runs the wallet's network calls and turns their JSON replies into view callbacks. Each request
 * method returns early when no view is attached, posts its map through walletApi on the io
 * scheduler, delivers on the main thread, and is disposed with the view's lifecycle through
 * bindAutoDispose. Reply handlers parse with org.json into beans and call the matching WalletView
 * method, while a false success flag, a parse error or a transport error goes to onError tagged
 * with that request's code. Every callback first checks the inherited view field for null, since
 * replies can arrive after the view is gone.
 */
package wallet.mvp;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.wallet.bean.RemittanceObjectBean;
import com.quavovik.wallet.bean.WalletAccountBean;
import com.quavovik.wallet.bean.WalletAmountBean;
import com.quavovik.wallet.bean.WeChatPayOrderBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.analytics.AnalyticsHelper;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

/**
 * 钱包
 */
public class WalletPresenter extends BasePresenter {
    /**
     * Public and non-final, so a different WalletApi can be assigned before requests are made;
     * every request method reads it at call time.
     */
    public WalletApi walletApi = new WalletApiImpl();
    /**
     * Codes passed as onError's errorType so the view can tell requests apart: 1 order status, 2
     * order creation, 3 account info, 4 WeChat bill number.
     */
    private static final int CODE_PAYMENT = 2;
    private static final int CODE_ACCOUNT_STATUS = 1;
    private static final int CODE_ACCOUNT_INFO = 3;
    private static final int CODE_WECHAT = 4;

    /**
     * Shared transport-error path. For an HttpException it parses the error body as JSON and shows
     * its msg field, e.g. a 400 reply with body {"msg":"bad amount"} gives onError(code, "bad
     * amount"). If the body is missing, not JSON or lacks msg, the exception lands in the catch
     * and the throwable's own message is used instead.
     */
    private void reportError(Throwable throwable, int code) {
        try {
            if (throwable instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                JSONObject jsonObject = new JSONObject(responseBody.string());

                if (view != null) {
                    ((WalletView) view).onError(code, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((WalletView) view).onError(code, throwable.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((WalletView) view).onError(code, throwable.getMessage());
            }
        }
    }

    /**
     * Posts the caller's map unchanged to the order status endpoint; the reply goes to
     * handleStatusResponse and transport errors to reportError with code 1. Nothing is sent when
     * no view is attached.
     */
    public void queryOrderStatus(HashMap hashMap) {
        if (!isViewAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) walletApi.request("appnew/queryOrderStatus.do", hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((WalletView) view).bindAutoDispose()))
                .subscribe(responseBody -> handleStatusResponse((ResponseBody) responseBody),
                        throwable -> reportError((Throwable) throwable, CODE_ACCOUNT_STATUS));
    }

    /**
     * Expects {success, data:{status, account}}. account is optional and defaults to 0, so
     * {"success":true,"data":{"status":"1"}} yields onAccountStatus("1", 0.0). A false success
     * reports the server's msg; a missing success, data or status throws, and the exception
     * message is reported with code 1.
     */
    public final void handleStatusResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {
                JSONObject statusObject = jsonObject.getJSONObject("data");
                String status = statusObject.getString("status");
                double account = statusObject.has("account") ? statusObject.getDouble("account") : 0;
                if (view != null) {
                    ((WalletView) view).onAccountStatus(status, account);
                }
            } else if (view != null) {
                ((WalletView) view).onError(CODE_ACCOUNT_STATUS, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((WalletView) view).onError(CODE_ACCOUNT_STATUS, e.getMessage());
            }
        }
    }

    /**
     * Like queryOrderStatus but for order creation: the caller's map is sent as-is, replies go to
     * handlePaymentResponse and errors use code 2.
     */
    public void createOrder(HashMap hashMap) {
        if (!isViewAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) walletApi.request("appnew/appOrder.do", hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((WalletView) view).bindAutoDispose()))
                .subscribe(responseBody -> handlePaymentResponse((ResponseBody) responseBody),
                        throwable -> reportError((Throwable) throwable, CODE_PAYMENT));
    }

    /**
     * 获取微信支付衍生参数
     */
    public void requestWeChatBillNo(String remark, String amount) {
        if (!isViewAttached()) {
            return;
        }

        // Unlike the other requests this one builds its own map: amount and remark as given, the
        // stored user_id (empty string when none), and the current time in milliseconds.
        HashMap hashMap = new HashMap();
        hashMap.put("amount", amount);
        hashMap.put("remark", remark);
        hashMap.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signer receives the map with the four entries above and no sign key; anything added
        // after this line would not be part of what it was given.
        hashMap.put("sign", SignUtils.getInstance().sign(hashMap));

        ((ObservableSubscribeProxy) walletApi.request("appnew/appWXPayGetBillNo.do", hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((WalletView) view).bindAutoDispose()))
                .subscribe(responseBody -> handleWeChatBillResponse((ResponseBody) responseBody),
                        throwable -> reportError((Throwable) throwable, CODE_WECHAT));
    }

    public void queryProxy(HashMap hashMap) {
        if (!isViewAttached()) {
            return;
        }

        ((ObservableSubscribeProxy) walletApi.request("appapinew/queryProxy.do", hashMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((WalletView) view).bindAutoDispose()))
                .subscribe(responseBody -> handleProxyResponse((ResponseBody) responseBody),
                        throwable -> onProxyError((Throwable) throwable));
    }

    public final void onProxyError(Throwable throwable) {
        reportError(throwable, CODE_ACCOUNT_INFO);
    }

    /**
     * Top-level optional fields are copied only when present, so absent ones keep whatever the
     * bean held after construction. Only a reply that parses fully, including the list and
     * balances below, reaches onAccountInfo.
     */
    public final void handleProxyResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {

                WalletAccountBean walletAccountBean = new WalletAccountBean();
                // 支付宝处理
                if (jsonObject.has("ZFB_ACCOUNT_NAME_CN")) {
                    walletAccountBean.setZfb_account_name_cn(jsonObject.getString("ZFB_ACCOUNT_NAME_CN"));
                }

                if (jsonObject.has("ZFB_ACCOUNT_NAME")) {
                    walletAccountBean.setZfb_account_name(jsonObject.getString("ZFB_ACCOUNT_NAME"));
                }

                if (jsonObject.has("noAuditTebFlag")) {
                    walletAccountBean.setNoAuditTebFlag(jsonObject.getBoolean("noAuditTebFlag"));
                }

                if (jsonObject.has("auditTebFlag")) {
                    walletAccountBean.setAuditTebFlag(jsonObject.getBoolean("auditTebFlag"));
                }

                if (jsonObject.has("noAuditMsg")) {
                    walletAccountBean.setNoAuditMsg(jsonObject.getString("noAuditMsg"));
                }

                if (jsonObject.has("noTimeStart")) {
                    walletAccountBean.setNoTimeStart(jsonObject.getString("noTimeStart"));
                }

                if (jsonObject.has("noTimeEnd")) {
                    walletAccountBean.setNoTimeEnd(jsonObject.getString("noTimeEnd"));
                }

                if (jsonObject.has("noTimeMsg")) {
                    walletAccountBean.setNoTimeMsg(jsonObject.getString("noTimeMsg"));
                }

                List<RemittanceObjectBean> remittanceObjectBeans = new ArrayList<>();
                // A missing or JSON null list leaves the bean with an empty list rather than none.
                // Each element is read as text, an object element becoming its JSON text, and
                // parsed into a bean; elements the parser returns null for are dropped, so three
                // elements where one parses to null yield two entries.
                if (jsonObject.has("RECHARGE_ACCOUNT_LIST") && jsonObject.get("RECHARGE_ACCOUNT_LIST") != JSONObject.NULL) {
                    JSONArray newPersonArray = jsonObject.getJSONArray("RECHARGE_ACCOUNT_LIST");
                    for (int i = 0; i < newPersonArray.length(); i++) {
                        String newPersonInfo = newPersonArray.getString(i);
                        RemittanceObjectBean remittanceObjectBean = JsonUtils.fromJson(newPersonInfo, RemittanceObjectBean.class);
                        if (remittanceObjectBean != null) {
                            remittanceObjectBeans.add(remittanceObjectBean);
                        }
                    }
                }

                walletAccountBean.setRechargeAccountList(remittanceObjectBeans);
                // Once proxyBean is present all four amounts are required: if, say,
                // refundingAccount is missing, getDouble throws, the catch reports code 3 and
                // onAccountInfo is not called at all. Without proxyBean the amounts are left
                // unset.
                if (jsonObject.has("proxyBean") && jsonObject.get("proxyBean") != JSONObject.NULL) {
                    JSONObject proxyBeanObject = jsonObject.getJSONObject("proxyBean");
                    walletAccountBean.setAccount(proxyBeanObject.getDouble("account"));
                    walletAccountBean.setBlockedAccount(proxyBeanObject.getDouble("blockedAccount"));
                    walletAccountBean.setCanRefundAccount(proxyBeanObject.getDouble("canRefundAccount"));
                    walletAccountBean.setRefundingAccount(proxyBeanObject.getDouble("refundingAccount"));
                }

                if (view != null) {
                    ((WalletView) view).onAccountInfo(walletAccountBean);
                }
            } else if (view != null) {
                ((WalletView) view).onError(CODE_ACCOUNT_INFO, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((WalletView) view).onError(CODE_ACCOUNT_INFO, e.getMessage());
            }
        }
    }


    /**
     * Sends an online_recharge analytics event; the amount is passed through as given and the
     * result becomes the string "true" or "false". It needs no attached view.
     */
    public void trackRecharge(String paidAmount, boolean success) {
        HashMap properties = new HashMap<>();
        properties.put("clickarea", "前往充值");
        properties.put("invest_money", paidAmount);
        properties.put("invest_resault", String.valueOf(success));
        AnalyticsHelper.INSTANCE.track("online_recharge", properties);
    }

    /**
     * A true success still counts as failure when paymentInfo is absent or JSON null; the server's
     * msg is then reported with code 2.
     */
    public final void handlePaymentResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {
                if (!jsonObject.has("paymentInfo") || jsonObject.get("paymentInfo") == JSONObject.NULL) {
                    if (view != null) {
                        ((WalletView) view).onError(CODE_PAYMENT, jsonObject.getString("msg"));
                    }
                } else {
                    WalletAmountBean walletAmountBean = new WalletAmountBean();
                    JSONObject paymentInfoObject = jsonObject.getJSONObject("paymentInfo");
                    walletAmountBean.setAppPayRequest(paymentInfoObject.getString("appPayRequest"));
                    walletAmountBean.setMerOrderId(paymentInfoObject.getString("merOrderId"));
                    // totalAmount is divided by 100 in floating point, so 1999 becomes 19.99.
                    walletAmountBean.setPaidAmount(paymentInfoObject.getDouble("totalAmount") / 100);

                    // paymentTask is required once paymentInfo exists; if it is missing,
                    // getJSONObject throws and the catch reports code 2 instead of calling
                    // onPaymentInfo.
                    JSONObject paymentTaskObject = jsonObject.getJSONObject("paymentTask");
                    walletAmountBean.setShop_id(paymentTaskObject.getLong("shop_id"));
                    walletAmountBean.setTask_id(paymentTaskObject.getLong("task_id"));
                    if (view != null) {
                        ((WalletView) view).onPaymentInfo(walletAmountBean);
                    }
                }
            } else if (view != null) {
                ((WalletView) view).onError(CODE_PAYMENT, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((WalletView) view).onError(CODE_PAYMENT, e.getMessage());
            }
        }
    }

    public final void handleWeChatBillResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean isSuccess = jsonObject.getBoolean("success");
            if (isSuccess) {
                // The whole top-level reply, success flag included, is handed to JsonUtils, and
                // whatever it returns is passed to onWeChatOrder.
                WeChatPayOrderBean weChatPayOrderBean = JsonUtils.fromJson(jsonObject.toString(), WeChatPayOrderBean.class);

                if (view != null) {
                    ((WalletView) view).onWeChatOrder(weChatPayOrderBean);
                }
            } else if (view != null) {
                ((WalletView) view).onError(CODE_WECHAT, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((WalletView) view).onError(CODE_WECHAT, e.getMessage());
            }
        }
    }
}
