/*
 * Shows the agreement screen: three debounced taps either close it or open the shared in-app web
 * page at route /web/ProtocolWeb, passing a title and a link taken from ApiConfig.
 */
package com.quavovik.mine.agreement;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.mine.R;

import config.ApiConfig;

import mine.databinding.AgreementLookBinding;

/**
 * 查看 隐私政策 协议页面
 */
public class LookAgreementActivity extends BaseDataBindActivity<AgreementLookBinding> implements View.OnClickListener {

    @Override
    public int getLayoutResId() {
        return R.layout.setting_look_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Only these three views get this listener, and single debouncing drops a fast repeat tap,
        // so a double tap opens one web page rather than stacking two.
        ClickUtils.applySingleDebouncing(new View[]{binding.topBack, binding.v2, binding.v1}, this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches no branch falls through and nothing happens.
        if (v.getId() == R.id.mine_look_top_rl_back) {
            finish();
        }else if (v.getId() == R.id.mine_look_v1) {
            TheRouter.build("/web/ProtocolWeb").withString("title","隐私政策").withString("url", ApiConfig.PRIVACY_POLICY_URL).navigation();

        }else if (v.getId() == R.id.mine_look_v2) {
            TheRouter.build("/web/ProtocolWeb").withString("title","用户协议").withString("url", ApiConfig.USER_AGREEMENT_URL).navigation();
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i("查看协议页面销毁");
        super.onDestroy();
    }
}
