/*
 * Launch screen that decides which page opens first and closes itself. After it attaches its
 * presenter, it finishes at once if it was only brought to the front. Otherwise it reads a stored
 * first-login flag. If the flag is empty it shows a privacy dialog, and agreeing stores the flag.
 * Once the flag is set, it starts the SDKs and routes onward. SDK setup always runs after consent
 * is recorded and before routing.
 */
package com.quavovik.splash.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import ui.SplashView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.splash.R;
import com.quavovik.splash.ad.ADActivity;

import sdk.SdkInitializer;

import app.storage2.KvStore;
import config.AppConfig;
import dialog.PrivacyDialog;
import presenter.SplashPresenter;
import router.RouterHelper;
import time.TimeUtils;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Splash页
 */
public class SplashActivity extends BaseMvpActivity<SplashView, SplashPresenter> implements CancelAdapt {

    private PrivacyDialog privacyDialog;

    @Override
    public Resources getResources() {
        // AutoSize converts the density with 375 as the design width in dp, because CancelAdapt
        // switches off the library's automatic adaptation for this screen.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true);
        return super.getResources();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the destroyed activity.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        super.onDestroy();
        LogUtils.i("sportlog", "销毁-闪屏页");
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_splash;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        presenter = new SplashPresenter();
        presenter.attachView(this);
        // Activity 被带到前台时直接关闭，不再重复走启动流程
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        launchNextPage();
    }

    public void openHomeOrMall() {
        // Inside a fixed time window the ad activity opens, and outside it the mall route is used.
        if(TimeUtils.getInstance().isNowBetween("2022-10-01 00:00", "2022-10-08 00:01")){
            Intent intent = new Intent(this, ADActivity.class);
            startActivity(intent);
        } else {
            RouterHelper.getInstance().build("/shop/Mall").navigation();
        }
    }

    /**
     * 显示隐私政策对话框
     */
    private void showPrivacyDialog() {
        // The dialog is built lazily once, and repeated calls reuse the same instance.
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this,
                    new PrivacyDialog.Callback() {

                        @Override
                        public void onLinkClick(boolean privacy) {
                            Intent intent = new Intent(SplashActivity.this, SplashH5Activity.class);
                            intent.putExtra("url", privacy ? AppConfig.privacyPolicyUrl : AppConfig.userAgreementUrl);
                            intent.putExtra("navTitle", privacy ? "隐私政策" : "用户协议");
                            intent.putExtra("addNavBar", 1);
                            startActivity(intent);
                        }

                        @Override
                        public void onAgree() {
                            // Writing "1" makes the flag non-empty, so launchNextPage takes the
                            // direct path on every later launch.
                            KvStore.getInstance().getStorage().putString("sport_release/first_login", "1");
                            initSdk();
                            openHomeOrMall();
                            finish();
                        }

                        @Override
                        public void onDisagree() {
                            // Nothing is stored on disagree, so the dialog appears again on the
                            // next launch.
                            finish();
                        }
                    });
        }
        privacyDialog.show();
    }

    private void launchNextPage() {
        // A missing key falls back to "", which counts as consent not yet given.
        String flag = KvStore.getInstance().getStorage().getString("sport_release/first_login", "");
        if (TextUtils.isEmpty(flag)) {
            showPrivacyDialog();
        } else {
            initSdk();
            openHomeOrMall();
            finish();
        }
    }

    private void initSdk() {
        // This runs before openHomeOrMall in both paths, because that method navigates through
        // RouterHelper.getInstance().
        RouterHelper.init(getApplication());
        SdkInitializer.INSTANCE.init(getApplication());
    }
}
