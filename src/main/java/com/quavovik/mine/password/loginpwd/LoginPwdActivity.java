/*
 * Screen for changing the login password. Three fields (old, new, confirmation) are checked
 * locally, a dialog warns that the user must log in again, and only then does PasswordPresenter
 * send a signed request. Shared state lives on the presenter (entered values, masking flag, lock
 * flag and seconds), and the activity reads and writes it directly. When a lock is reported that
 * can auto-unlock, a Handler-driven countdown keeps submit disabled until it reaches zero;
 * otherwise the stored flag, analytics data and session are cleared. The countdown is cancelled in
 * onStop and resumed in onRestart while the lock flag is still set.
 */
package com.quavovik.mine.password.loginpwd;

import android.os.Handler;
import android.os.Looper;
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

import app.analytics.AnalyticsHelper;
import mine.databinding.LoginPwdBaseBinding;
import dialog.ConfirmDialog;
import app.password.PasswordPresenter;
import app.password.PasswordView;
import app.session.UserSession;
import app.storage2.KvStore;

public class LoginPwdActivity extends BaseMvpActivity<LoginPwdBaseBinding, PasswordPresenter>
        implements PasswordView, View.OnClickListener {

    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and can update views
     * directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while a tick is scheduled; startCountdown and stopCountdown check it so that
     * at most one runnable is posted.
     */
    public CountdownTask countdownTask;
    /**
     * Built lazily on first use, then reused; onDestroy dismisses it and clears the field.
     */
    public ConfirmDialog reloginDialog;
    public ConfirmDialog exitDialog;

    // Counts the lock time down once per second on the confirm button, then re-enables input.
    public class CountdownTask implements Runnable {
        @Override
        public void run() {
            // Each tick decrements before displaying. Starting from 60, the immediate first run
            // shows 59, the run one second later shows 58, and so on down to 0. The next run takes
            // the else branch, so the whole lock lasts about 61 seconds.
            if (presenter.lockSeconds > 0) {
                presenter.lockSeconds--;
                binding.confirmButton.setText(
                        getString(R.string.mine_setting_login_pwd_tv7, presenter.lockSeconds));
                handler.postDelayed(this, 1000L);
            } else {
                // The lock is cleared before updateConfirmButton so that text edits can drive the
                // button again. stopCountdown nulls the task so a later lock can start a fresh
                // countdown, and the seconds are reset to 60 for that next lock.
                presenter.locked = false;
                presenter.lockSeconds = 60;
                stopCountdown();
                updateConfirmButton();
                binding.confirmButton.setText(getString(R.string.setting_pay_pwd_bt_string));
                showToast(presenter.lockMessage);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_login_pwd;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // The presenter must exist and be attached before the watchers and the visibility code
        // below read its fields.
        presenter = new PasswordPresenter();
        presenter.attachView(this);

        ClickUtils.applySingleDebouncing(
            new View[]{
                binding.topTitleBack,
                binding.hideShowView,
                binding.confirmButton,
                binding.rootLayout,
                binding.recoverPwdText
            },
            this
        );

        // Each field re-evaluates the button after every edit, except while locked, so typing
        // cannot re-enable submit during a countdown.
        bindTextWatcher(binding.pwdEdit1);
        bindTextWatcher(binding.pwdEdit2);
        bindTextWatcher(binding.pwdEdit3);

        boolean forceUpdate = getIntent()
                .getBooleanExtra("isForceUpdatePwd", false);
        // codeSent comes from the isForceUpdatePwd extra; when it is true, back shows the exit-app
        // dialog instead of simply finishing.
        presenter.codeSent = forceUpdate;

        // The masking preference is persisted under isOpen and defaults to true (masked) when it
        // has never been saved.
        presenter.passwordValid = KvStore.getInstance()
                .getStore().getBoolean("isOpen", true);

        updatePasswordVisibility();

        // requestVerifyCode returns silently without network; loading is shown only when the
        // request is actually made, and each view callback below dismisses it.
        requestVerifyCode();
    }

    public final void bindTextWatcher(EditText editText){
        editText.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after){}
            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count){}
            @Override
            public void afterTextChanged(Editable s){
                if(!presenter.locked){
                    updateConfirmButton();
                }
            }
        });
    }

    /**
     * Enables the button only when all three fields are non-empty; the length, whitespace and
     * match rules are left to the confirm click.
     */
    public final void updateConfirmButton(){
        boolean anyEmpty = binding.pwdEdit1.length()==0
                || binding.pwdEdit2.length()==0
                || binding.pwdEdit3.length()==0;
        setSubmitEnabled(!anyEmpty);
    }

    /**
     * Background and enabled state change together, so the button never looks active while it is
     * disabled.
     */
    public final void setSubmitEnabled(boolean enabled){
        binding.confirmButton.setBackground(
                enabled ? getDrawable(R.drawable.shape_primary_22dp_button)
                        : getDrawable(R.drawable.shape_primary_22dp_disable_button)
        );
        binding.confirmButton.setEnabled(enabled);
    }

    private void requestVerifyCode(){
        if(hasNoNetwork()) return;
        showLoading();
        presenter.requestPwdRule();
    }

    /**
     * The sign entry is added after sign() has run, so the signer sees the other five entries,
     * timestamp included, but not itself. The user id falls back to an empty string when none is
     * stored.
     */
    public final void submitChangePassword(){
        showLoading();
        String userId = KvStore.getInstance().getStore()
                .getString("user_id","");

        HashMap<String,String> params = new HashMap<>();
        params.put("userid",userId);
        params.put("oldPwd",presenter.phone);
        params.put("newPwd",presenter.newPassword);
        params.put("type","0");
        params.put("timestamp",
                String.valueOf(System.currentTimeMillis()));
        params.put("sign",
                SignUtils.getInstance().sign(params));

        presenter.modifyPassword(params);
    }

    /**
     * passwordValid true means masked: PasswordTransformationMethod hides characters and the
     * open-eye icon shows. False shows plain text with the closed-eye icon.
     */
    public final void updatePasswordVisibility(){
        if(presenter.passwordValid){
            binding.hideShowImage.setImageResource(R.mipmap.openeye_icon);
            binding.pwdEdit1.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            binding.pwdEdit2.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            binding.pwdEdit3.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
        } else {
            binding.hideShowImage.setImageResource(R.mipmap.closeeye_icon);
            binding.pwdEdit1.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
            binding.pwdEdit2.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
            binding.pwdEdit3.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
        }
        // Only the focused field, if any, has its cursor put back at the end after its text is
        // re-rendered with the new method.
        if(binding.pwdEdit1.hasFocus()){
            presenter.moveCursorToEnd(binding.pwdEdit1);
        } else if(binding.pwdEdit2.hasFocus()){
            presenter.moveCursorToEnd(binding.pwdEdit2);
        } else if(binding.pwdEdit3.hasFocus()){
            presenter.moveCursorToEnd(binding.pwdEdit3);
        }
    }

    /**
     * With canAutoUnlock, submit is disabled and the countdown starts; this is a no-op if one is
     * already running. Without it, loginPwdFlag is set to false, analytics data is cleared and the
     * user session is logged out.
     */
    @Override
    public void onPasswordLocked(String message, boolean canAutoUnlock){
        dismissLoading();
        if(!TextUtils.isEmpty(message)){
            showToast(message);
        }
        if(canAutoUnlock){
            setSubmitEnabled(false);
            startCountdown();
        } else {
            KvStore.getInstance().getStore()
                    .putBoolean("loginPwdFlag",false);
            AnalyticsHelper.INSTANCE.clear();
            UserSession.getInstance().logout();
        }
    }

    @Override
    public void onSuccess(String message){
        dismissLoading();
        // On success the message goes into the tip text rather than a toast.
        binding.tipText.setText(message);
    }

    @Override
    public void onError(int code, String message){
        dismissLoading();
        showToast(message);
    }

    /**
     * The cancel button, labelled as exiting the app, finishes every activity; confirm does
     * nothing here. The dialog is non-cancelable, so the user must pick one of the two buttons.
     */
    private void showExitDialog(){
        if(exitDialog == null){
            exitDialog = new ConfirmDialog(this,
                    new ConfirmDialog.ConfirmDialogListener(){
                        @Override public void onConfirm(){}
                        @Override public void onCancel(){
                            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                        }
                    });
            exitDialog.setContent(
                    getString(R.string.mine_setting_login_pwd_tv6),
                    "取消","退出APP");
            exitDialog.setCancelable(false);
        }
        exitDialog.show();
    }

    /**
     * Confirming this dialog is the only path to submitChangePassword shown here, so the request
     * goes out only after every onClick check has passed and the user has accepted re-login.
     */
    public final void showReloginDialog(){
        if(reloginDialog == null){
            reloginDialog = new ConfirmDialog(this,
                    new ConfirmDialog.ConfirmDialogListener(){
                        @Override public void onConfirm(){ submitChangePassword(); }
                        @Override public void onCancel(){}
                    });
            reloginDialog.setContent(
                    "密码修改成功后将重新进行登录是否继续？",
                    "确认","取消");
            reloginDialog.setCancelable(false);
        }
        reloginDialog.show();
    }

    @Override
    public void onBackPressed(){
        if(presenter.codeSent){
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v){
        // A tap on the root layout hides the keyboard.
        if(v.getId()==R.id.login_pwd_cl){
            hideKeyboard();
        } else if(v.getId()==R.id.login_pwd_top_title_back){
            onBackPressed();
        } else if(v.getId()==R.id.login_pwd_hide_show){
            // The toggle re-applies masking and then commits the choice, so initView reads it back
            // on the next visit.
            presenter.passwordValid = !presenter.passwordValid;
            updatePasswordVisibility();
            KvStore.getInstance().getStore()
                    .putBoolean("isOpen", presenter.passwordValid)
                    .commit();
        } else if(v.getId()==R.id.login_pwd_confirm_bt){
            // Fields map to presenter.phone (old), newPassword and verifyCode (confirmation).
            // Checks run in order and stop at the first failure with a toast. For example, new
            // "abc12" fails the length check even when the confirmation matches, while "abc 123"
            // passes length but fails the whitespace check.
            presenter.phone = binding.pwdEdit1.getText().toString();
            presenter.newPassword = binding.pwdEdit2.getText().toString();
            presenter.verifyCode = binding.pwdEdit3.getText().toString();
            if(TextUtils.isEmpty(presenter.phone)){
                showToast("请输入旧登录密码");
                return;
            }
            if(TextUtils.isEmpty(presenter.newPassword)){
                showToast("请输入新登录密码");
                return;
            }
            if(TextUtils.isEmpty(presenter.verifyCode)){
                showToast("请确认新登录密码");
                return;
            }
            // Rejects up to 5 characters; exactly 6 passes.
            if(presenter.newPassword.length()<6){
                showToast("请输入大于6位的字母或数字组合");
                return;
            }
            if(presenter.containsWhitespace(presenter.newPassword)){
                showToast("请输入大于6位的字母或数字组合,不能包含空格");
                return;
            }
            if(!presenter.newPassword.equals(presenter.verifyCode)){
                showToast("两次输入的密码必须一致");
                return;
            }
            // New equal to old is checked only after the confirmation has matched.
            if(presenter.newPassword.equals(presenter.phone)){
                showToast("您输入的新旧密码一致请修改");
                return;
            }
            // Without network nothing is sent and no dialog appears.
            if(hasNoNetwork()) return;
            showReloginDialog();
        } else if(v.getId()==R.id.login_pwd_recover_pwd){
            // Navigates by route path to the find-password screen.
            TheRouter.build("/login/FindPwd").navigation();
        }
    }

    /**
     * The countdownTask guard stops repeated lock reports or onRestart from posting a second
     * runnable that would decrement twice per second.
     */
    private void startCountdown(){
        if(countdownTask == null){
            presenter.locked = true;
            countdownTask = new CountdownTask();
            handler.postDelayed(countdownTask, 0L);
        }
    }

    /**
     * Only the pending tick is removed; locked and lockSeconds are kept so onRestart can resume
     * from the remaining seconds.
     */
    private void stopCountdown(){
        if(countdownTask != null){
            handler.removeCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    @Override
    public void onDestroy(){
        // Dialogs still showing are dismissed so their windows do not outlive the activity.
        if(exitDialog != null){
            exitDialog.dismiss();
            exitDialog = null;
        }
        if(reloginDialog != null){
            reloginDialog.dismiss();
            reloginDialog = null;
        }
        LogUtils.i("登陆密码编辑页面销毁");
        super.onDestroy();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        // Resumes a countdown that onStop cancelled; locked is still true because stopCountdown
        // leaves it unchanged.
        if(presenter.locked){
            startCountdown();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        // While the screen is stopped no ticks run, so the remaining lock time pauses instead of
        // elapsing in the background.
        stopCountdown();
    }
}
