/*
 * Runs the wallet's online top-up screen: it loads the account balance, checks a typed or preset
 * amount, creates an order through the presenter and hands payment to Alipay or a WeChat mini
 * program. Presenter callbacks (onAccountInfo, onPaymentInfo, onWeChatOrder, onAccountStatus,
 * onError) write results back into the views and fields. After the payment app reports back
 * through an EventBus event, a PayCountDownTimer polls the order status using merOrderId. When
 * polling ends, payStatus decides whether a timeout dialog appears. EventBus registration, the
 * timer and both dialogs are torn down in onDestroyView.
 */
package com.quavovik.wallet.online;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.wallet.R;
import com.quavovik.wallet.bean.WalletAccountBean;
import com.quavovik.wallet.bean.WalletAmountBean;
import com.quavovik.wallet.bean.WeChatPayOrderBean;
import com.quavovik.wallet.event.WalletPayResultEvent;
import com.quavovik.wallet.event.WeChatMiniProgramEvent;
import com.quavovik.wallet.refund.index.RefundActivity;

import app.wxpay.WxPayManager;
import app.wxpay.PayRequest;

import app.wallet.databinding.AbstractWalletOnlineBinding;

import dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import wallet.mvp.WalletPresenter;
import wallet.mvp.WalletView;

import org.greenrobot.eventbus.ThreadMode;

import app.storage2.KvStore;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import config.WeChatConfig;

/**
 * 钱包在线充值页面
 */
public class WalletOnlineFragment extends BaseMvpFragment<AbstractWalletOnlineBinding, WalletPresenter>
        implements WalletView, View.OnClickListener {

    /**
     * False by default, so the pay button takes the Alipay path until the WeChat row is tapped.
     */
    public boolean wechatSelected;

    public int optionType;//页面打开方式，2-余额退款
    public boolean showContinue;//支付成功后是否显示继续付款弹框
    public boolean bulkOrder;//是否是散单

    /**
     * Set from the order response before the payment app opens, and sent by queryRechargeResult,
     * so it stays empty until an order exists.
     */
    public String merOrderId = "";

    /**
     * Reset to 0 each time polling starts and set to 1 on a PAID status;
     * PayCountDownTimer.onFinish shows the timeout dialog only while it is still 0.
     */
    public int payStatus;//0-待支付，1-已支付

    /**
     * Last account loaded by onAccountInfo and handed to the refund screen; null until the first
     * successful load.
     */
    public WalletAccountBean accountBean;

    public ConfirmDialog timeoutDialog;//请求超时 弹框
    public ConfirmDialog continueDialog;//继续支付 弹框

    /**
     * Created lazily by the two event handlers and reused for later payments; onAccountStatus
     * cancels it without a null check, so status callbacks expect it to exist already.
     */
    public PayCountDownTimer payTimer;
    /**
     * Non-null only while the placeholder covers payLayout; onAccountInfo or an account error
     * clears it.
     */
    public ViewSkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_fragment_online;
    }

    @Override
    public void initView() {
        // The presenter must be attached before any request below or in onLazyLoad can report back
        // to this view.
        presenter = new WalletPresenter();
        presenter.attachView(this);

        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);

        // Debouncing drops taps that follow too quickly, so a double tap on pay does not submit
        // two orders.
        ClickUtils.applySingleDebouncing(new View[] {
                binding.payLayout, binding.onlineButton, binding.onlineRedButton, binding.onlineBlueButton, binding.onlineCenterButton,
                binding.payButton, binding.clearIcon, binding.accountLayout, binding.wxpayContentLayout, binding.titleTextView
        }, this);

        setupAmountInput();

        // Missing keys fall back to 0 and false, so without arguments the page is a plain top-up
        // with no continue dialog.
        Bundle bundle = getArguments();
        if(bundle != null) {
            optionType = bundle.getInt("optionType");
            showContinue = bundle.getBoolean("isShowContinue");
            bulkOrder = bundle.getBoolean("isBulkOrder");
        }
    }

    private void setupAmountInput() {
        binding.amountEditText.setFilters(new InputFilter[] { new TextInputFilter() });
        binding.amountEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text; INVISIBLE keeps its space so the
                // field does not shift, and the isShown checks skip redundant visibility changes.
                if(editable.length() > 0) {
                    if(!binding.clearIcon.isShown()) {
                        binding.clearIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(binding.clearIcon.isShown()) {
                        binding.clearIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onLazyLoad(boolean isFragmentVisible) {
        // Reloads the account on every lazy-load callback, whether or not the fragment is visible.
        requestAccount();
    }

    //获取账户信息
    public final void requestAccount() {
        // With no network, neither the skeleton nor the loading indicator is shown, so nothing is
        // left to dismiss.
        if(hasNoNetwork()) {
            return;
        }
        showSkeleton();
        showLoading();

        HashMap<String,String> map = new HashMap<>();
        map.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The sign entry goes in last, so the map given to sign holds only userid and timestamp.
        map.put("sign", SignUtils.getInstance().sign(map));

        presenter.queryProxy(map);
    }

    //展示骨架屏效果
    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(binding.payLayout)
                .load(R.layout.skeleton_wallet_online)
                .color(R.color.resource_background_color)
                .duration(1000)
                .angle(10)
                .shimmer(true)
                .show();
    }

    private void submitRecharge() {
        String amount = binding.amountEditText.getText().toString();
        // Empty text stops here; otherwise values below 0.01 are rejected, e.g. "0.005" shows the
        // minimum-amount toast while "0.01" goes on.
        if(TextUtils.isEmpty(amount)) {
            showToast("充值金额不能为空");
            return;
        } else {
            double newAmount = Double.parseDouble(amount);
            if (newAmount < 0.01) {
                showToast("充值金额最少0.01元");
                return;
            }
        }

        HashMap<String,String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("remark", "示例团购app在线充值");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Signed once amount, userid, remark and timestamp are all in place; the resulting order
        // arrives in onPaymentInfo.
        map.put("sign", SignUtils.getInstance().sign(map));

        presenter.createOrder(map);
    }

    public final void submitWeChatRecharge() {
        String amount = binding.amountEditText.getText().toString();
        if(TextUtils.isEmpty(amount)) {
            showToast("充值金额不能为空");
            return;
        } else {
            double newAmount = Double.parseDouble(amount);
            if (newAmount < 0.01) {
                showToast("充值金额最少0.01元");
                return;
            }
        }
        // Same checks as submitRecharge, but the WeChat order is requested with only the remark
        // and amount, and its result arrives in onWeChatOrder.
        presenter.requestWeChatBillNo("示例团购app在线充值", amount);
    }

    @Override
    public void onAccountInfo(WalletAccountBean data) {
        dismissLoading();
        // The placeholder and loading indicator are removed before the null check, so a null
        // result never leaves them on screen.
        if(skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }

        if (data == null) {
            return;
        }
        // Cached under WalletAccountBean in the key-value store; the field below backs the refund
        // button.
        KvStore.getInstance().putObject("WalletAccountBean", data);

        accountBean = data;
        binding.balanceTextView.setText(getString(R.string.wallet_money_double, data.getAccount()));
        binding.useMoneyTextView.setText(getString(R.string.wallet_money_double, data.getBlockedAccount()));
    }

    @Override
    public void onPaymentInfo(WalletAmountBean data) {
        if (data == null) {
            return;
        }

        // An empty pay request leaves merOrderId unchanged and only shows a failure toast.
        if (!TextUtils.isEmpty(data.getAppPayRequest())) {
            merOrderId = data.getMerOrderId();
            launchAlipay(data.getAppPayRequest());//唤起支付
        } else {
            showToast("订单获取失败");
        }
    }

    @Override
    public void onWeChatOrder(WeChatPayOrderBean data) {
        if (data == null) {
            return;
        }

        // For WeChat orders the bill number serves as merOrderId when polling status.
        merOrderId = data.getBillNo();
        launchWeChatMiniProgram(data);//唤起微信小程序
    }

    @Override
    public void onAccountStatus(String status, double accountBalance) {
        // Each handled status dismisses loading, cancels the timer and records the outcome with
        // trackRecharge; any other status leaves the timer running, so the next tick queries
        // again.
        switch (status) {
            case "PAID":
                presenter.trackRecharge(binding.amountEditText.getText().toString(), true);
                dismissLoading();
                // Cancelling below stops further ticks and onFinish, so no more status queries are
                // sent for this order.
                payStatus = 1;
                payTimer.cancel();

                // The balance shown comes from the status response, not from a new account query.
                binding.balanceTextView.setText(getString(R.string.wallet_money_double, accountBalance));

                if(optionType == 2) {//余额退款操作
                    // Only pages opened with optionType 2 save the new balance, under
                    // OnlineReturnBalance.
                    KvStore.getInstance().getStore().putFloat("OnlineReturnBalance", (float)accountBalance);
                }

                if(showContinue) {//继续前往支付结果弹框
                    showContinueDialog();
                } else {
                    showToast("支付成功");
                }
                break;

            case "EXPIRE":
                presenter.trackRecharge(binding.amountEditText.getText().toString(), false);
                dismissLoading();
                payTimer.cancel();
                showToast("订单超时");
                break;

            case "ORDER_NOT_FOUND":
            case "ERROR":
            case "DEPOSIT_NOT_FOUND":
                presenter.trackRecharge(binding.amountEditText.getText().toString(), false);
                dismissLoading();
                payTimer.cancel();
                showToast("充值出错，联系客服介入");
                break;
        }
    }

    @Override
    public void onError(int type, String error) {
        dismissLoading();
        showToast(error);

        // Order errors count as a failed recharge. Account errors also clear the skeleton that
        // onAccountInfo would otherwise remove. Other types only dismiss loading and show the
        // message.
        if (type == 1) {//订单
            presenter.trackRecharge(binding.amountEditText.getText().toString(), false);

        } else if(type == 3) {//账户
            if(skeletonScreen != null) {
                skeletonScreen.hide();
                skeletonScreen = null;
            }
        }
    }

    //判断是否安装支付宝
    public boolean isAlipayInstalled(Context context) {
        // Resolving a VIEW intent for the scheme tells whether any installed app handles it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    //判断是否安装微信
    public boolean isWeChatInstalled(Context context) {
        Uri uri = Uri.parse("weixin://");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public final void launchAlipay(String request) {
        // With no app for the alipays scheme, only a toast shows and no pay request is sent.
        if (!isAlipayInstalled(requireActivity())) {
            showToast("手机没有安装支付宝APP");
            return;
        }

        // The same value 1 is written before both Alipay and WeChat launches.
        KvStore.getInstance().getStore().putInt("MultiPayIndex", 1);//记录支付方式

        PayRequest payRequest = new PayRequest();
        payRequest.type = "04";//alipay请求
        payRequest.body = request;

        WxPayManager.getInstance(getActivity()).launchWxMiniProgram(payRequest);
    }

    public final void launchWeChatMiniProgram(WeChatPayOrderBean payOrder) {
        if (!isWeChatInstalled(requireActivity())) {
            showToast("手机没有安装微信APP");
            return;
        }

        // The amount is read from the input again at launch time and passed to the mini program
        // with the order fields.
        String amount = binding.amountEditText.getText().toString();

        String remark = "示例团购app在线充值";
        String userid = KvStore.getInstance().getStore().getString("user_id", "");

        KvStore.getInstance().getStore().putInt("MultiPayIndex", 1); //记录支付方式

        IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), WeChatConfig.APP_ID, true);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WeChatConfig.MINI_PROGRAM_USER_NAME; // 小程序原始id
        // The whole parameter string becomes one encoded key value, so its own = and & do not
        // split the outer query; e.g. billNo B1 and taskId 7 start key=billNo%3DB1%26taskId%3D7,
        // and the remark's Chinese characters become percent-encoded UTF-8.
        String path = "otherpages/jumpApp/index?key=" + Uri.encode("billNo=" + payOrder.getBillNo()
                + "&taskId=" + payOrder.getTaskId() + "&taskShopId=" + payOrder.getTaskShopId()
                + "&merName=" + payOrder.getMerName() + "&merDetail=" + payOrder.getMerDetail()
                + "&amount=" + amount + "&remark=" + remark + "&userid=" + userid);
        req.path = path; //拉起的小程序页面的可带参路径
        // Logs the full path, including userid and amount.
        LogUtils.i(path);

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        api.sendReq(req);
    }

    private void queryRechargeResult() {
        // With no network this tick sends no query, but the timer keeps running to its end.
        if(hasNoNetwork()) {
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        map.put("merOrderId", merOrderId); //订单ID
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtils.getInstance().sign(map));

        presenter.queryOrderStatus(map);
    }

    public final void showContinueDialog() {
        // Built once and reused. Confirm opens the order page at position 1 with the bulk-order
        // flag and finishes the host activity; cancel does nothing here.
        if(continueDialog == null) {
            continueDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmDialogListener() {

                @Override
                public void onConfirm() {
                    TheRouter.build("/order/Activity")
                            .withInt("position", 1)
                            .withBoolean("isBulkOrder", bulkOrder)
                            .navigation();
                    requireActivity().finish();
                }

                @Override
                public void onCancel() {}

            });
            continueDialog.setContent("充值成功，是否继续前往付款", "确定", "取消");
        }
        continueDialog.show();
    }

    private void showTimeoutDialog(){
        // Built once; both listener callbacks are empty, so the dialog only informs.
        if(timeoutDialog == null) {
            timeoutDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmDialogListener() {

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            timeoutDialog.setContent("请求超时，请联系客服确认支付结果", "确认");
        }
        timeoutDialog.show();
    }

    //处理支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayResultEvent(WalletPayResultEvent event){

        // Any exception during handling is caught and only its message is logged.
        try {
            String errCode = event.getErrCode();
            // Events with no error code are ignored and leave the stored errCode in place.
            if(TextUtils.isEmpty(errCode)) {
                return;
            }

            // Any non-empty code is removed from the store before the success check.
            KvStore.getInstance().getStore().remove("errCode").commit();

            // Only code "0000" starts polling; any other code just clears the stored entry.
            if ("0000".equals(errCode)) {
                showToast("充值成功");
                if(payTimer == null) {
                    // 6000 ms total with a 2000 ms interval gives onTick roughly every 2 seconds,
                    // about three status queries before onFinish.
                    payTimer = new PayCountDownTimer(6000, 2000);
                }
                // Resetting to 0 lets a new order show the timeout dialog even after an earlier
                // one was paid.
                payStatus = 0;
                payTimer.start();
            }
        } catch (Exception e) {
            e.getStackTrace();
            LogUtils.i(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWeChatMiniProgramEvent(WeChatMiniProgramEvent event) {
        // Any mini-program event starts the same polling.
        if(payTimer == null) {
            payTimer = new PayCountDownTimer(6000, 2000);
        }
        payStatus = 0;
        payTimer.start();
    }

    //倒计时查询支付结果
    public class PayCountDownTimer extends CountDownTimer {

        public PayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // The loading indicator is shown once and kept across ticks until onAccountStatus or
            // onFinish dismisses it.
            if(!isLoadingShowing())
                showLoading();
            queryRechargeResult();
        }

        @Override
        public void onFinish() {
            // Reached when the countdown runs out without a handled status cancelling it; the
            // attempt is recorded as failed, and the timeout dialog appears if the order was not
            // paid.
            dismissLoading();

            String amount = binding.amountEditText.getText().toString();
            presenter.trackRecharge(amount, false);

            if(payStatus == 0) {
                showTimeoutDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the page background hides the keyboard.
        if (v.getId() == R.id.wallet_online_cl) {
            hideKeyboard();

        } else if (v.getId() == R.id.wallet_online_1k_bt) {
            // Preset buttons only fill the amount; paying still goes through the same checks.
            binding.amountEditText.setText("1000");

        } else if (v.getId() == R.id.wallet_online_2k_bt) {
            binding.amountEditText.setText("2000");

        } else if (v.getId() == R.id.wallet_online_5k_bt) {
            binding.amountEditText.setText("5000");

        } else if (v.getId() == R.id.wallet_online_1w_bt) {
            binding.amountEditText.setText("10000");

        } else if (v.getId() == R.id.wallet_online_pay_bt) {
            // Routes by the selected method; until a method is tapped this is Alipay.
            if (wechatSelected) {
                submitWeChatRecharge();
            } else {
                submitRecharge();
            }

        } else if (v.getId() == R.id.wallet_online_clear_iv) {
            binding.amountEditText.setText("");

        } else if (v.getId() == R.id.wallet_online_alipay_cl) {
            // Tapping the method that is already selected returns early and leaves the icons
            // unchanged.
            if(!wechatSelected) {
                return;
            }
            wechatSelected = false;
            binding.alipayCheckIcon.setImageResource(R.mipmap.select_icon);
            binding.wxpayCheckIcon.setImageResource(R.mipmap.null_check_icon);

        } else if (v.getId() == R.id.wallet_online_wxpay_cl) {
            if(wechatSelected) {
                return;
            }
            wechatSelected = true;
            binding.wxpayCheckIcon.setImageResource(R.mipmap.select_icon);
            binding.alipayCheckIcon.setImageResource(R.mipmap.null_check_icon);

        } else if (v.getId() == R.id.wallet_balance_refund) {
            Intent intent = new Intent(getActivity(), RefundActivity.class);
            // accountBean is null if the account has not loaded yet.
            intent.putExtra("walletAccountBean",accountBean);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops pay-result events from reaching a view whose binding is gone.
        EventBus.getDefault().unregister(this);
        WxPayManager.getInstance(getActivity()).release();

        // Cancelling the timer stops ticks that would query and touch views after the view is
        // destroyed.
        if(payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }

        // Dialogs are dismissed and dropped so they do not outlive the view.
        if(timeoutDialog != null) {
            timeoutDialog.dismiss();
            timeoutDialog = null;
        }
        if(continueDialog != null) {
            continueDialog.dismiss();
            continueDialog = null;
        }

        super.onDestroyView();
        LogUtils.i("在线充值-销毁");
    }
}
