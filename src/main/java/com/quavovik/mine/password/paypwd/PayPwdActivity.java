/*
 * Lets the user change the payment password by entering the login password, the old payment
 * password, a new one and its confirmation in four fields, then sending them as a signed request.
 * Each edit in any field refreshes the confirm button's look. The eye toggle switches masking on
 * all four fields and stores the choice under the same key that initView reads back. The confirm
 * button runs local checks in a fixed order and stops at the first failure with a toast. Once
 * every check passes it signs the parameter map and hands it to the presenter, whose showError and
 * showSuccess callbacks end the loading state.
 */
package com.quavovik.mine.password.paypwd;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.mine.R;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.account.PasswordPresenter;
import app.account.PasswordView;
import mine.databinding.PayPasswordBinding;
import app.storage2.KvStore;

/**
 * 设置支付密码
 */
public class PayPwdActivity extends BaseMvpActivity<PayPasswordBinding, PasswordPresenter> implements PasswordView, View.OnClickListener {
    /**
     * These hold the values copied from the four fields when submitPayPwd last ran, not the live
     * input.
     */
    public String loginPwd;
    public String oldPwd;
    public String newPwd;
    public String confirmPwd;
    public boolean isPayPwdOpen;

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_pay_pwd;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // The presenter is created and attached here, before any click can reach submitPayPwd,
        // which calls it.
        this.presenter = new PasswordPresenter();
        presenter.attachView(this);

        // Debounced so that rapid repeated taps, such as a double tap on confirm, reach onClick
        // once and do not send duplicate requests.
        ClickUtils.applySingleDebouncing(new View[]{binding.rootLayout, binding.topTitleBack, binding.confirmBt, binding.hideShow, binding.forgetBt}
                , this);

        addInputWatcher(binding.et1);
        addInputWatcher(binding.et2);
        addInputWatcher(binding.et3);
        addInputWatcher(binding.et4);

        // Defaults to true when nothing is stored, so on a first visit the fields start masked;
        // the toggle in onClick writes this key back.
        isPayPwdOpen = KvStore.getInstance().getStore().getBoolean("isOpenPay", true);
        updatePasswordVisibility();
    }

    private void addInputWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to any field, so the button's look tracks whether all
                // four are non-empty.
                updateConfirmButton();
            }
        });
    }

    /**
     * Only swaps the background drawable and does not change the enabled state, so submitPayPwd
     * still does its own emptiness checks. Example: with fields one to three filled and the fourth
     * empty, the disabled drawable is shown.
     */
    public final void updateConfirmButton() {
        boolean isReadyState = binding.et1.length() > 0
                && binding.et2.length() > 0
                && binding.et3.length() > 0
                && binding.et4.length() > 0;
        binding.confirmBt.setBackgroundResource(isReadyState ? R.drawable.shape_primary_22dp_button :
                R.drawable.shape_primary_22dp_disable_button);
    }

    /**
     * A true isPayPwdOpen masks all four fields with dots and shows the openeye icon; false shows
     * plain text with the closeeye icon.
     */
    private void updatePasswordVisibility() {
        // 切换每个EditText的显示方式
        if (isPayPwdOpen) {
            binding.et1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et3.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et4.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.hideShowImg.setImageResource(R.mipmap.openeye_icon);
        } else {
            binding.et1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et4.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.hideShowImg.setImageResource(R.mipmap.closeeye_icon);
        }
        // 移动光标
        if (binding.et1.hasFocus()) {
            moveCursorToEnd(binding.et1);
        } else if (binding.et2.hasFocus()) {
            moveCursorToEnd(binding.et2);
        } else if (binding.et3.hasFocus()) {
            moveCursorToEnd(binding.et3);
        } else if (binding.et4.hasFocus()) {
            moveCursorToEnd(binding.et4);
        }
    }

    /**
     * Puts the caret after the last character, so that after a transformation switch the focused
     * field keeps typing at the end; only the first focused field, checked from et1 to et4, is
     * adjusted.
     */
    private void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Checks stop at the first failure, in this order: three emptiness checks, whitespace in the
     * new password, a length of at least 6, a match with the confirmation, then a difference from
     * the old password. Example: "abc 12" fails on whitespace before length is tested, "abc12"
     * fails on length, and "abc123" with confirmation "abc124" fails on mismatch. An empty
     * confirmation is caught by the mismatch check.
     */
    private void submitPayPwd() {
        loginPwd = binding.et1.getText().toString();
        oldPwd = binding.et2.getText().toString();
        newPwd = binding.et3.getText().toString();
        confirmPwd = binding.et4.getText().toString();

        if (TextUtils.isEmpty(loginPwd)) {
            showToast("登陆密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            showToast("新密码不能为空");
            return;
        }
        if (containsWhitespace(newPwd)) {
            showToast("请输入大于6位的字母或数字组合,不能包含空格");
            return;
        }
        if (newPwd.length() < 6) {
            showToast("请输入大于6位的字母或数字组合");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            showToast("两次输入的密码必须一致");
            return;
        }
        if (newPwd.equals(oldPwd)) {
            showToast("您输入的新旧密码一致请修改");
            return;
        }

        // The network is checked only after local validation, so offline users still see
        // validation toasts first.
        if (hasNoNetwork()) {
            return;
        }

        showLoading();
        // A missing user id is sent as an empty string rather than stopping the request.
        String uid = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("userid", uid);
        signMap.put("newPwd", newPwd);
        signMap.put("type", "1");
        signMap.put("loginPwd", loginPwd);
        signMap.put("oldPwd", oldPwd);
        long timestamp = System.currentTimeMillis();
        signMap.put("timestamp", String.valueOf(timestamp));
        // The signature covers every parameter, the timestamp included, and "sign" is added only
        // afterwards, so it is not part of its own input.
        String sign = SignUtils.getInstance().sign(signMap);
        signMap.put("sign", sign);

        presenter.modifyPassword(signMap);
    }

    /** 判断是否包含空字符 */
    public static boolean containsWhitespace(CharSequence str) {
        // find() succeeds on a single whitespace character anywhere, e.g. the trailing space in
        // "abc123 "; the pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("\\s+");
        return pattern.matcher(str).find();
    }

    @Override
    public void showError(int code, String msg) {
        // Ends the loading state started in submitPayPwd and shows the server message as it is.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showSuccess(String message) {
        dismissLoading();
        // An empty success message is not shown, but the flag is still written and the screen
        // still closes.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        KvStore.getInstance().getStore().putBoolean("payPwdFlag", false);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_pwd_cl) {
            hideKeyboard();
        } else if (v.getId() == R.id.pay_pwd_top_title_back) {
            finish();
        } else if (v.getId() == R.id.pay_pwd_confirm_bt) {
            // 修改支付密码
            submitPayPwd();
        } else if (v.getId() == R.id.pay_pwd_hide_show) {
            // The value is flipped, then the fields are redrawn, then it is persisted, so the
            // stored value matches what is on screen.
            isPayPwdOpen = !isPayPwdOpen;
            updatePasswordVisibility();
            KvStore.getInstance().getStore().putBoolean("isOpenPay", isPayPwdOpen).commit();
        } else if (v.getId() == R.id.pay_pwd_forget_bt) {
            //忘记支付密码
            TheRouter.build("/login/FindPwd").withBoolean("isFindPayPwd", true).navigation();
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i("支付密码页面销毁");
        super.onDestroy();
    }

}
