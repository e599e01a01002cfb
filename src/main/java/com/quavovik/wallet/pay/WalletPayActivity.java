/*
 * Runs a payment step for a WalletMergeBean passed in the intent, and also receives the payment
 * app's result when it comes back as intent data. With a bean, initView shows a pay-password
 * dialog whose choice either opens the password page or sends a signed request, picked by
 * getFromSource, to the presenter. Presenter callbacks continue the flow: showPayInfo launches the
 * payment request, and a result arriving in onNewIntent starts PayPollTimer. The timer polls the
 * status until showPayStatus sees PAID or it ends with a timeout dialog. Without a bean, the
 * result is passed to a screen chosen by the stored MultiPayIndex.
 */
package com.quavovik.wallet.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import app.storage2.KvStore;
import app.wallet.databinding.WalletBindingBase;
import app.wxpay.PayRequest;
import app.wxpay.WxPayManager;

import dialog.ConfirmDialog;

import com.blankj.utilcode.util.LogUtils;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.common.view.PayPasswordDialog;
import com.quavovik.wallet.R;
import com.quavovik.wallet.bean.WalletAmountBean;

import wallet.WalletPresenter;
import wallet.WalletView;

import java.util.HashMap;

/**
 * 支付多选Activity
 */
public class WalletPayActivity extends BaseMvpActivity<WalletBindingBase, WalletPresenter> implements WalletView {
    /**
     * Set from the intent extra in initView; it is null when the intent carried no bean, and then
     * handlePayResult routes the result elsewhere instead of polling.
     */
    public WalletMergeBean mergeBean;
    /**
     * Kept from showPayInfo so that queryAppPayStatus can send its outId; polling expects it to be
     * set already.
     */
    public WalletAmountBean amountBean;
    public PayPasswordDialog payPasswordDialog;

    public ConfirmDialog confirmDialog;
    /**
     * Created lazily on the first result with errCode "0000" and reused after that; showPayStatus
     * and onDestroy cancel it.
     */
    public PayPollTimer pollTimer;
    /**
     * Holds 0 while polling is pending and 1 once PAID is seen; PayPollTimer.onFinish shows the
     * timeout dialog only when it is still 0.
     */
    public int payState;

    /**
     * Builds the dialog only once, but refreshes its balance info on every call.
     */
    private void showPayPasswordDialog() {
        if (payPasswordDialog == null) {
            payPasswordDialog = new PayPasswordDialog(this, new PayPasswordDialog.PayChoiceListener() {
                @Override
                public void onFinish(int choice) {
                    // Choice 0 hands the bean to the password page and closes this screen. Any
                    // other choice submits the request picked by fromSource: 1 is combined pay, 2
                    // is bulk password pay, and any other value is pay by trade id.
                    if (choice == 0) {
                        TheRouter.build("/goods/PassWord")
                                .withSerializable("WalletMergeBean", mergeBean).navigation();
                        finish();
                    } else {
                        if (mergeBean.getFromSource() == 1) {
                            submitCombinedPay();
                        } else if (mergeBean.getFromSource() == 2) {
                            submitPasswordPay();
                        } else {
                            submitTradeStatus();
                        }
                    }
                }
            });
            // Any dismissal of the dialog, including the one in onDestroy, closes this activity
            // without a transition animation.
            payPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        }
        // The flag is 0 when the balance covers the total and 1 otherwise; for example, a balance
        // of 50 and a total of 80 gives 1.
        int isBalanceEnough;
        if (mergeBean.getBalance() >= mergeBean.getTotalPrice()) {
            isBalanceEnough = 0;
        } else {
            isBalanceEnough = 1;
        }
        payPasswordDialog.setPayInfo(isBalanceEnough, mergeBean.getBalance());
        payPasswordDialog.show();
    }

    @Override
    public void showPayInfo(WalletAmountBean amountBean) {
        // Loading is dismissed first, so it also clears on a null response or an empty
        // appPayRequest, both of which stop before any launch.
        dismissLoading();
        if (amountBean == null) {
            return;
        }
        this.amountBean = amountBean;
        if (TextUtils.isEmpty(this.amountBean.getAppPayRequest())) {
            showToast("订单获取失败");
            return;
        }

        /* 拉起支付APP */
        launchAliPay(amountBean.getAppPayRequest());
    }

    /**
     * 构建支付请求并拉起支付
     *
     * @param appPayRequest 服务端生成的支付请求
     */
    private void launchAliPay(String appPayRequest) {
        // The alipays scheme must resolve before the request is built; the server string is
        // assigned as the request body without change.
        if (!isAlipayInstalled(this)) {
            showToast("手机没有安装支付宝APP");
            return;
        }
        PayRequest payReq = new PayRequest();
        payReq.type = "04";
        payReq.body = appPayRequest;

        WxPayManager.getInstance(this).launchWxMiniProgram(payReq);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_pay;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(7); //ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        presenter = new WalletPresenter();
        presenter.attachView(this);

        // Without the bean the intent is handled as a payment result; with it, the password dialog
        // starts the pay flow.
        mergeBean = (WalletMergeBean) getIntent().getSerializableExtra("WalletMergeBean");
        if (mergeBean == null) {
            handlePayResult(getIntent());
        } else {
            showPayPasswordDialog();
        }
    }

    @Override
    public void showPayStatus(String result) {
        // Only PAID is acted on; any other status leaves the timer running, so the next tick
        // queries again. The bean is marked as paid through the payment app before it goes to the
        // success page.
        if ("PAID".equals(result)) {
            payState = 1;
            pollTimer.cancel();
            mergeBean.setAliPay(true);
            TheRouter.build("/goods/Success")
                    .withSerializable("WalletMergeBean", mergeBean)
                    .navigation();
            finish();
        }
    }

    @Override
    public void showError(int type, String message) {
        // Clears the loading indicator that the failed request showed and shows the server
        // message.
        dismissLoading();
        showToast(message);
    }

    /**
     * 按交易Id支付
     */
    public final void submitTradeStatus() {
        // Each submit method rejects an empty trade id and an offline device before it shows
        // loading. The map always gets userId, which is an empty string if none is stored, and the
        // current time in milliseconds.
        if (TextUtils.isEmpty(mergeBean.getTreadId())) {
            showToast("交易Id不能为空");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("tradeIds", mergeBean.getTreadId());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over the map before the sign entry is added, so sign is not
        // part of what is signed; any new parameter must be put before this call.
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);

        presenter.queryPayInfo(map);
    }

    /**
     * 合并支付
     */
    public final void submitCombinedPay() {
        if (TextUtils.isEmpty(mergeBean.getTreadId())) {
            showToast("交易Id不能为空");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Uses the same checks and signing as submitTradeStatus, but sends the trade id as tids
        // and hands the map to updateBalance.
        map.put("tids", mergeBean.getTreadId());
        map.put("wayPay", "3");
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);

        presenter.updateBalance(map);
    }

    /**
     * 带bulkId的订单支付
     */
    public final void submitPasswordPay() {
        if (TextUtils.isEmpty(mergeBean.getTreadId())) {
            showToast("交易Id不能为空");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Adds the fixed type and an empty payPwd, and sends the bean's video id as bulkId.
        map.put("tids", mergeBean.getTreadId());
        map.put("type", "2");
        map.put("bulkId", mergeBean.getVideoId());
        map.put("wayPay", "3");
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("payPwd", "");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);

        presenter.updateBulkBalance(map);
    }

    /**
     * 判断支付宝是否安装
     *
     * @return true 为已经安装
     */
    public boolean isAlipayInstalled(Context context) {
        // 通过查询能处理支付宝 scheme 的 activity 来判断
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity accepts this VIEW intent, which
        // gives false.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 处理支付结果回调
     */
    private void handlePayResult(Intent intent) {
        // Only intents that carry data are handled; errCode is read from the data URI's query
        // string and shown as a toast first.
        if (intent.getData() != null) {
            try {
                // 获取返回的errCode
                String errCode = intent.getData().getQueryParameter("errCode");
                showErrorMessage(errCode);
                // A bean here means the result reached this activity through onNewIntent after the
                // pay flow started. Only errCode "0000" starts polling; any other code returns
                // after the toast.
                if (mergeBean != null) {
                    if (!"0000".equals(errCode)) {
                        return;
                    }
                    if (pollTimer == null) {
                        // 3000 ms with a 1000 ms interval gives roughly one status query per
                        // second for about three seconds before onFinish.
                        pollTimer = new PayPollTimer(3000L, 1000L);
                    }
                    // Reset so that onFinish treats this round as unpaid until showPayStatus sees
                    // PAID.
                    payState = 0;
                    pollTimer.start();
                } else {
                    // MultiPayIndex picks the screen that gets the errCode: 1 is recharge, 2 is
                    // supplement and 3 is fast. Any other value navigates nowhere, but the
                    // activity still closes.
                    int isRecharge = KvStore.getInstance().getStore().
                            getInt("MultiPayIndex", 0);
                    if (isRecharge == 1) {
                        TheRouter.build("/wallet/Recharge")
                                .withString("errCode", errCode).navigation();
                    } else if (isRecharge == 2) {
                        TheRouter.build("/saled/Supplement")
                                .withString("errCode", errCode).navigation();
                    } else if (isRecharge == 3) {
                        TheRouter.build("/wallet/Fast")
                                .withString("errCode", errCode).navigation();
                    }
                    finish();
                    overridePendingTransition(0, 0);
                }
            } catch (Exception e) {
                // Catches failures such as a null errCode, which makes the string switch in
                // showErrorMessage throw; these are only logged.
                e.getStackTrace();
                LogUtils.i(e.getMessage());
            }
        }
    }

    /**
     * Toast支付结果code消息
     *
     * @param errCode 返回code
     */
    public final void showErrorMessage(String errCode) {
        // Codes without a case, including "0000", show nothing.
        switch (errCode) {
            case "1000":
                showToast("用户取消支付");
                break;
            case "1001":
                showToast("参数错误");
                break;
            case "1002":
                showToast("网络连接错误");
                break;
            case "1003":
                showToast("支付客户端未安装");
                break;
            case "2001":
                showToast("订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
                break;
            case "2002":
                showToast("订单号重复");
                break;
            case "2003":
                showToast("订单支付失败");
                break;
            case "9999":
                showToast("其他支付错误");
                break;
            default:
                // 成功不做提示
                break;
        }
    }

    /**
     * 查询支付状态
     */
    private void queryAppPayStatus() {
        // Does not show loading itself, because PayPollTimer.onTick does that before calling it.
        // orderType is "1" for fromSource 2 and "0" otherwise.
        if (hasNoNetwork()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("tid", mergeBean.getTreadId());
        map.put("outId", amountBean.getOutId());
        map.put("orderType", mergeBean.getFromSource() == 2 ? "1" : "0");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);

        presenter.queryPayStatus(map);
    }

    private void showTimeoutDialog() {
        // Built only once; both listener methods are empty, so neither button closes the activity.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.setContent("请求超时，请联系客服确认支付结果", "确认");
        }
        confirmDialog.show();
    }

    /**
     * Each tick makes sure the loading indicator is up and sends one status query, whose reply is
     * handled in showPayStatus.
     */
    public class PayPollTimer extends CountDownTimer {
        public PayPollTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isLoadingShowing()) {
                showLoading();
            }
            queryAppPayStatus();
        }

        @Override
        public void onFinish() {
            // Loading is dismissed at the end whether or not PAID arrived; the timeout dialog
            // appears only when payState is still 0.
            dismissLoading();
            if (payState == 0) {
                showTimeoutDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and the timer cancelled before super, so no dialog outlives the
        // window and no tick queries after destruction.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
            payPasswordDialog = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        super.onDestroy();
        LogUtils.i("支付多选页面-销毁");
    }

    /**
     * 接收回调
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A result delivered to the running instance goes through the same handling; mergeBean may
        // already be set here, and that is what enables polling.
        handlePayResult(intent);
    }
}
