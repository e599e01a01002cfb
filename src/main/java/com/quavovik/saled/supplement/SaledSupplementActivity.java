/*
 * Shows the pending supplementary payments of an after-sale order and drives their payment. The
 * pay list comes from the launching intent or, failing that, from the copy saved in KvStore. The
 * debounced pay button asks the presenter to create a payment. onOrderLoaded keeps the returned
 * order and hands its serialized pay request to the external payment launch, and the result comes
 * back through onNewIntent. A successful result starts a short timer that polls the pay result
 * with the saved order, and onSubmitResult then closes the page or shows a dialog.
 */
package com.quavovik.saled.supplement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.saled.binding.SaledMoneyPushBindingBase;
import app.storage2.KvStore;

import dialog.PaymentDialog;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.SaledSupplementBean;
import com.quavovik.saled.R;
import com.quavovik.saled.bean.SaledSuppementOrderBean;

import supplement.list.SupplementListAdapter;
import supplement.SupplementPresenter;
import supplement.SupplementView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaledSupplementActivity extends BaseMvpActivity<SaledMoneyPushBindingBase, SupplementPresenter> implements SupplementView, View.OnClickListener{

    /**
     * Taken from the intent extra or from KvStore; if both are null, the list stays empty.
     */
    public SaledSupplementBean supplementBean;
    /**
     * Set by onOrderLoaded and read by queryPayResult while the timer polls.
     */
    public SaledSuppementOrderBean orderBean;
    /**
     * Backs the adapter and is set to null in onDestroy; onNewIntent checks for that before
     * refreshing.
     */
    public List payList = new ArrayList();
    public PaymentDialog paymentDialog;
    public PayCountDownTimer countDownTimer;
    public SupplementListAdapter supplementListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.saled_activity_supplement;
    }

    @Override
    public void initView() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        presenter = new SupplementPresenter();
        presenter.attachView(this);
        // Debouncing drops rapid repeat taps, so a single press creates one payment request.
        ClickUtils.applySingleDebouncing(binding.goPayButton, this);
        binding.pushRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.pushRecyclerView.setLayoutManager(layoutManager);
        supplementListAdapter = new SupplementListAdapter(R.layout.adapter_supplement_list_item, this);
        binding.pushRecyclerView.setAdapter(supplementListAdapter);
        initData();
    }

    private void initData() {
        LogUtils.i("售后-补款订单待支付页面-- initData");
        // The intent extra takes precedence over the stored copy.
        if (getIntent().getSerializableExtra("supplementBean") != null) {
            supplementBean = (SaledSupplementBean) getIntent().getSerializableExtra("supplementBean");
        } else {
            supplementBean = (SaledSupplementBean) KvStore.getInstance().getObject("supplementBean", SaledSupplementBean.class);
        }
        if (supplementBean == null) return;
        payList.addAll(supplementBean.getPayList());
        supplementListAdapter.setNewInstance(payList);
        supplementListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitResult(boolean isSucceed, String message) {
        dismissLoading();
        if (isSucceed) {
            showToast(message);
            // Stops further polling before the page closes.
            countDownTimer.cancel();
            finish();
        } else {
            // Both dialog callbacks do nothing, so the dialog only informs and the user stays on
            // the page.
            paymentDialog = new PaymentDialog(this, new PaymentDialog.DialogListener() {
                @Override
                public void onConfirm() { }

                @Override
                public void cancel() { }
            });
            paymentDialog.setConfirmText("好的");
            paymentDialog.setMessage("请求超时，请联系客服确认支付结果");
            paymentDialog.show();
        }
    }

    @Override
    public void showError(int code, String result) {
        dismissLoading();
        showToast(result);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saled_go_pay_bt) {
            submitPayment();
        }
    }

    private void queryPayResult() {
        if (hasNoNetwork()) return;

        HashMap queryMap = new HashMap();
        queryMap.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        queryMap.put("orderType", "3");

        // Reads orderBean, so this must run only after onOrderLoaded; the countdown timer is only
        // started once orderBean is set.
        queryMap.put("outId", orderBean.getOutId());
        queryMap.put("tid", String.valueOf(orderBean.getTid()));
        queryMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Signed last so that the timestamp and the order fields are covered.
        queryMap.put("sign", SignUtils.getInstance().sign(queryMap));
        presenter.queryPayResult(queryMap);
    }

    @Override
    public void onOrderLoaded(SaledSuppementOrderBean result) {
        dismissLoading();
        this.orderBean = result;
        // The pay request object is passed to the launcher as JSON text.
        String payRequest = GsonUtils.toJson(result.getAppPayRequest());
        LogUtils.i("补款订单待支付页面-outId",orderBean.getOutId());
        LogUtils.i("售后-补款订单待支付页面",payRequest);
        launchAlipay(payRequest);
    }

    public final void submitPayment() {
        if (hasNoNetwork()) return;
        showLoading();
        HashMap map = new HashMap();
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        presenter.createPayment(map);
    }

    public boolean isAlipayInstalled(Context context) {
        // Resolves a VIEW intent for the alipays scheme; a null component means no installed app
        // handles it, and launchAlipay then stops with a toast.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public final void launchAlipay(String body) {
        if (!isAlipayInstalled(this)) {
            showToast("手机没有安装支付宝APP");
            return;
        }

        KvStore.getInstance().getStore().putInt("MultiPayIndex", 2);
        app.wxpay.PayRequest payRequest = new app.wxpay.PayRequest();
        payRequest.type = "04";
        payRequest.body = body;
        app.wxpay.WxPayManager.getInstance(this).launchWxMiniProgram(payRequest);
    }

    public final void handlePayResult(Intent intent) {
        try {
            String errCode = intent.getStringExtra("errCode");
            LogUtils.i("售后-补款订单待支付页面", errCode);
            // Only an errCode of "0000" acts here; any other code, or none, leaves the stored bean
            // and the timer untouched.
            if ("0000".equals(errCode)) {
                // Removing the stored bean stops later onNewIntent calls from refreshing the list
                // from it.
                KvStore.getInstance().remove("supplementBean");
                if (orderBean != null){
                    // The timer is created once and restarted on each later success. With 4000 ms
                    // and a 2000 ms interval, onTick makes about two pay-result queries before
                    // onFinish hides the loading dialog.
                    if (countDownTimer == null) countDownTimer = new PayCountDownTimer(4000, 2000);
                    countDownTimer.start();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            LogUtils.i(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        if (payList != null) {
            payList.clear();
            payList = null;
        }
        // Cancelling here keeps timer ticks from querying after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        LogUtils.i("售后-补款订单待支付页面__销毁");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for the first back key-down skips super.onKeyDown, so the activity's
        // default back handling does not start from that event; repeated events still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The list is refreshed from KvStore before the result is handled, because a success
        // removes that stored copy.
        if (KvStore.getInstance().getObject("supplementBean", SaledSupplementBean.class) != null){
            supplementBean = (SaledSupplementBean) KvStore.getInstance().getObject("supplementBean", SaledSupplementBean.class);
            if(payList != null){
                payList.clear();
                payList.addAll(supplementBean.getPayList());
                supplementListAdapter.setNewInstance(payList);
                supplementListAdapter.notifyDataSetChanged();
            }
        }

        handlePayResult(intent);
        LogUtils.i("售后-补款订单待支付页面-- onNewIntent");
    }

    public class PayCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows loading only when it is hidden, so every tick reuses one dialog while it
            // queries.
            if (!loadingDialog.isShowing()) {
                showLoading();
            }
            queryPayResult();
        }
    }
}
