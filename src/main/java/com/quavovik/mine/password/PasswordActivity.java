/*
 * Settings screen that leads to the login-password and pay-password editors. Taps on the back view
 * and the two entry rows all go through one debounced listener, which either finishes this screen
 * or starts the matching editor activity.
 */
package com.quavovik.mine.password;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.mine.R;
import com.quavovik.mine.password.loginpwd.LoginPwdActivity;
import com.quavovik.mine.password.paypwd.PayPwdActivity;

import mine.databinding.SettingPasswordBinding;

public class PasswordActivity extends BaseDataBindActivity<SettingPasswordBinding> implements View.OnClickListener{
    @Override
    public int getLayoutResId() {
        return R.layout.setting_password_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // With single debouncing, repeated taps inside the library's window count once, so a
        // double tap opens only one editor. All three views share the onClick below.
        ClickUtils.applySingleDebouncing(new View[]{binding.topBack, binding.view1, binding.view2},this);
    }

    @Override
    public void onClick(View v) {
        // The branches compare resource ids, so a view whose layout id no longer matches these
        // constants silently does nothing when tapped.
        if (v.getId() == R.id.seeting_password_top_title_back){
            finish();
        }else if (v.getId() == R.id.setting_password_view1){
            Intent intent = new Intent(this,LoginPwdActivity.class);
            startActivity(intent);
        }else if (v.getId() == R.id.setting_password_view2){
            Intent intent = new Intent(this, PayPwdActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i("密码管理页面销毁");
        super.onDestroy();
    }
}
