/*
 * Shows a payment-password screen for paying an order from the wallet balance, using a
 * WalletMergeBean and an optionType passed in the launching Intent. On start it renders the total,
 * balance and postage, and opens the insufficient-balance dialog at once if the total exceeds the
 * balance. Pressing pay builds a signed request map whose endpoint and keys depend on fromSource
 * and hands it to PasswordPresenter. The presenter reports back through onPaySuccess, onPayFail or
 * onError, which open the success screen, leave the flow, or reuse one lazily built error dialog.
 * Back presses never leave directly; they go through a give-up dialog.
 */
package com.quavovik.goods.password;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.R;
import com.quavovik.goods.success.GoodsSuccessActivity;

import java.util.HashMap;
import java.util.List;

import app.binding.AddressEditBaseBinding;

import contract.PasswordPresenter;
import contract.PasswordView;

import dialog.ConfirmDialog;

import com.therouter.TheRouter;

import com.quavovik.base.utils.SignUtils;

import app.storage2.KvStore;

public class GoodsPasswordActivity extends BaseMvpActivity<AddressEditBaseBinding, PasswordPresenter> implements PasswordView, View.OnClickListener {
    /**
     * Read from the Intent extra "optionType" (default 0); finishPayFlow acts only on 0 and 1.
     */
    public int optionType;
    /**
     * Set in initPayInfo and dereferenced without null checks by most later handlers, so the
     * launching Intent must carry it.
     */
    public WalletMergeBean walletMergeBean;
    /**
     * Built once on first use and reused for both error messages; onDestroy dismisses and clears
     * it, as it does giveUpDialog.
     */
    public ConfirmDialog balanceDialog;
    public ConfirmDialog giveUpDialog;
    // Which message the pay-error dialog currently shows; read when its confirm button is pressed
    private boolean showingBalanceError;

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_password;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        presenter = new PasswordPresenter();
        presenter.attachView(this);
        initPayInfo();
        ClickUtils.applySingleDebouncing(new View[]{binding.confirmButton, binding.footerRow, binding.bottomDivider, binding.containerLayout}, this);
        // Nulls the view reference so the next showPayErrorDialog call must build a new dialog.
        AnalysysAgent.pageView(this, "输入支付密码");
    }

    public final void initPayInfo() {
        optionType = getIntent().getIntExtra("optionType", 0);
        walletMergeBean = (WalletMergeBean) getIntent().getSerializableExtra("WalletMergeBean");
        // Formats to two decimals, e.g. 12.5 becomes "12.50".
        binding.hintText.setText(String.format("%.2f", walletMergeBean.getTotalPrice()));
        String balance = getString(R.string.goods_order_total_double, walletMergeBean.getBalance());
        SpannableStringBuilder spannableBalance = new SpannableStringBuilder("(账户余额 " + balance + ")");
        // Offset 6 is the length of the prefix: "(", four CJK characters and a space. Only the
        // formatted amount is coloured, ending before the closing parenthesis.
        spannableBalance.setSpan(new ForegroundColorSpan(0xFF03AA45), 6, 6 + balance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(spannableBalance);
        String postage = getString(R.string.goods_order_total_double, walletMergeBean.getPostage());
        SpannableStringBuilder spannablePostage = new SpannableStringBuilder("待支付费用 (含运费 " + postage + ")");
        // The prefix is 11 characters: five CJK characters, a space, "(", three CJK characters and
        // a space. The span therefore covers exactly the postage text.
        spannablePostage.setSpan(new ForegroundColorSpan(0xFFF57253), 11, 11 + postage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.leftLabel.setText(spannablePostage);
        // Runs before any user input, so an underfunded order opens the recharge dialog at once.
        if (walletMergeBean.getTotalPrice() > walletMergeBean.getBalance()) {
            showPayErrorDialog(true);
        }
    }

    /**
     * Shared by submitPayment and the give-up cancel handler, so a tap on either counts against
     * the other's 500 ms window.
     */
    private long lastClickTime;

    /** True for a tap within 500 ms of the previous one (a double tap). */
    private boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public final void submitPayment() {
        // The short-circuit means a null bean returns before the click time is recorded. A
        // rejected empty-password tap below still records it.
        if (walletMergeBean == null || isFastClick()) return;
        if (TextUtils.isEmpty(binding.nameEdit.getText())) {
            showToast("请输入密码");
            return;
        }
        // Repeats the balance check because onRestart may have raised the balance since
        // initPayInfo ran.
        if (walletMergeBean.getTotalPrice() > walletMergeBean.getBalance()) {
            showPayErrorDialog(true);
            return;
        }
        // Falls back to an empty string when no "user_id" is stored; the request is still sent.
        String token = KvStore.getInstance().getPreferences().getString("user_id", "");
        // Any fromSource other than 0 to 3 matches no branch, so the tap does nothing and no
        // loading indicator appears.
        if (walletMergeBean.getFromSource() == 0) {
            if (TextUtils.isEmpty(walletMergeBean.getIdStr())) {
                showToast("id为空,订单不存在");
                return;
            }
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("orderIDs", walletMergeBean.getIdStr());
            map.put("payPwd", binding.nameEdit.getText().toString());
            map.put("userid", token);
            map.put("platFormType", "APP-ANDROID");
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // "sign" is computed over the map before it is inserted, so the signature covers every
            // other entry but not itself. Any key added after this line would be unsigned.
            map.put("sign", SignUtils.getInstance().getSign(map));
            presenter.updateBalance("appapinew/updataBalance.do", map);
        } else if (walletMergeBean.getFromSource() == 1) {
            if (TextUtils.isEmpty(walletMergeBean.getTreadId())) {
                showToast("id为空,订单不存在");
                return;
            }
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("tids", walletMergeBean.getTreadId());
            map.put("wayPay", "2");
            map.put("userId", token);
            map.put("payPwd", binding.nameEdit.getText().toString());
            map.put("platFormType", "APP-ANDROID");
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("sign", SignUtils.getInstance().getSign(map));
            presenter.updateBalanceContinue("appapinew/tradeInfo/updataBalanceContinue.do", map);
        } else if (walletMergeBean.getFromSource() == 2 || walletMergeBean.getFromSource() == 3) {
            if (TextUtils.isEmpty(walletMergeBean.getTreadId())) {
                showToast("id为空,订单不存在");
                return;
            }
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("tids", walletMergeBean.getTreadId());
            // Maps fromSource 2 to type "2" with the video id as bulkId, and fromSource 3 to type
            // "1" with the bulk id.
            map.put("type", walletMergeBean.getFromSource() == 2 ? "2" : "1");
            map.put("bulkId", walletMergeBean.getFromSource() == 2 ? walletMergeBean.getVideoId() : walletMergeBean.getBulkId());
            map.put("wayPay", "2");
            map.put("userId", token);
            map.put("payPwd", binding.nameEdit.getText().toString());
            map.put("platFormType", "APP-ANDROID");
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("sign", SignUtils.getInstance().getSign(map));
            presenter.updateBalanceContinue("appapinew/bulkInfo/updataBalanceContinue.do", map);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            onBackPressed();
        } else if (v.getId() == R.id.goods_password_pay_bt) {
            submitPayment();
        } else if (v.getId() == R.id.goods_password_hide_bg) {
            togglePasswordVisibility();
        } else if (v.getId() == R.id.goods_password_cl) {
            hideKeyboard();
        }
    }

    public final void togglePasswordVisibility() {
        // Identity comparison works because both transformation methods are singletons. Any other
        // state, including the initial one if it is not the visible singleton, switches to visible
        // text.
        if (binding.nameEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            binding.nameEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.closeIcon.setImageResource(R.mipmap.password_hide);
        } else {
            binding.nameEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.closeIcon.setImageResource(R.mipmap.password_show);
        }
        Editable text = binding.nameEdit.getText();
        if (text != null) {
            // Puts the cursor at the end of the text after switching modes.
            Selection.setSelection(text, text.length());
        }
    }

    @Override
    public void onPaySuccess(OrderListBean orderListBean, String orderIdStr) {
        dismissLoading();
        // A non-null order list marks the bean as single and stores the list under "OrderListBean"
        // before the success screen opens. The bean and order ids always pass through extras.
        if (orderListBean != null) {
            walletMergeBean.setSingle(true);
            KvStore.getInstance().putObject("OrderListBean", orderListBean);
        }
        Intent intent = new Intent(this, GoodsSuccessActivity.class);
        intent.putExtra("WalletMergeBean", walletMergeBean);
        intent.putExtra("orderIdStr", orderIdStr);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayFail(int optionType, String errMessage) {
        dismissLoading();
        // The error text is ignored; failure leaves the screen the same way as giving up.
        finishPayFlow();
    }

    @Override
    public void onBackPressed() {
        // Deliberately not calling super, so back never closes the screen directly.
        showGiveUpDialog();
    }

    public final void showGiveUpDialog() {
        if (giveUpDialog == null) {
            giveUpDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // Only these fromType values paired with fromSource 0 ask the server to
                    // abandon the order. Every other case just leaves via finishPayFlow.
                    if ((walletMergeBean.getFromType() == 1 || walletMergeBean.getFromType() == 11 || walletMergeBean.getFromType() == 2 || walletMergeBean.getFromType() == 21) && walletMergeBean.getFromSource() == 0) {
                        if (isFastClick()) return;
                        showLoading();
                        presenter.giveUpPay(walletMergeBean);
                    } else {
                        finishPayFlow();
                    }
                }
            });
            // Content is set only when the dialog is first built; later shows reuse the same text.
            giveUpDialog.setContent("是否放弃此次支付", "继续支付", "放弃");
        }
        giveUpDialog.show();
    }

    public final void finishPayFlow() {
        // optionType 0 closes only this screen. 1 opens the order list at position 1, flagged as
        // bulk when fromSource is 3. Any other value does nothing.
        if (optionType == 0) {
            finish();
        } else if (optionType == 1) {
            TheRouter.build("/order/Activity").withInt("position", 1).withBoolean("isBulkOrder", walletMergeBean.getFromSource() == 3).navigation();
            List<Activity> activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
            // Finishes the first two entries of the utility's activity list, whichever they are.
            for (int i = 0; i < 2; i++) {
                activities.get(i).finish();
            }
        }
    }

    @Override
    public void onError(int optionsType, String errMessage) {
        dismissLoading();
        // An exact match on this server message wins over optionsType, so it always shows the
        // recharge variant.
        if ("余额不足".equals(errMessage)) {
            showPayErrorDialog(true);
        } else if (optionsType == 11) {
            // Resets presenter state before showing the wrong-password variant.
            presenter.setState(0);
            showPayErrorDialog(false);
        } else {
            showToast(errMessage);
        }
    }

    public final void showPayErrorDialog(boolean balanceError) {
        // Set before the dialog is built or shown, because the listener is created once and must
        // read the current mode at confirm time.
        showingBalanceError = balanceError;
        if (balanceDialog == null) {
            balanceDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    if (showingBalanceError) {
                        // optionType 2 and isShowContinue are passed to the recharge route; the
                        // bulk flag follows fromSource 3 as in finishPayFlow.
                        TheRouter.build("/wallet/Recharge").withInt("optionType", 2).withBoolean("isShowContinue", true).withBoolean("isBulkOrder", walletMergeBean.getFromSource() == 3).navigation();
                    } else {
                        TheRouter.build("/login/FindPwd").withBoolean("isFindPayPwd", true).navigation();
                    }
                }
            });
        }
        if (balanceError) {
            balanceDialog.setContent("余额不足，请充值", "前往充值", "取消");
        } else {
            balanceDialog.setContent("您输入的支付密码错误", "忘记密码", "取消");
        }
        balanceDialog.show();
    }

    @Override
    public void onDestroy() {
        if (giveUpDialog != null) {
            giveUpDialog.dismiss();
            giveUpDialog = null;
        }
        if (balanceDialog != null) {
            balanceDialog.dismiss();
            balanceDialog = null;
        }
        LogUtils.i("密码页-销毁");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A stored balance of 0 or less, including the 0.0 default when the key is absent, leaves
        // the shown balance unchanged. A positive value replaces the bean's balance and redraws
        // the label with the same 6-character span offset as initPayInfo.
        float balance = KvStore.getInstance().getPreferences().getFloat("OnlineReturnBalance", 0.0F);
        if (balance > 0) {
            walletMergeBean.setBalance(balance);
            String balanceS = getString(R.string.goods_order_total_double, walletMergeBean.getBalance());
            SpannableStringBuilder spannableBalance = new SpannableStringBuilder("(账户余额 " + balanceS + ")");
            spannableBalance.setSpan(new ForegroundColorSpan(0xFF03AA45), 6, 6 + balanceS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.titleText.setText(spannableBalance);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
