/*
 * Builds the account settings screen, whose rows depend on a stored login flag, and routes each
 * tapped row to a screen, a route, a confirm dialog or a presenter request. refreshLoginViews
 * reads the key-value store into loginStatus and presenter.enabled, and later click handling and
 * the version label rely on those values. Requests show a loading indicator, and the MineView
 * callbacks clear it and show a result. Dialogs are built lazily, cached in fields, and dismissed
 * and cleared in onDestroy.
 */
package com.quavovik.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.base.BaseApplication;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.bean.MessageBean;
import com.quavovik.common.service.UpdateApkIntentService;
import com.quavovik.mine.R;
import com.quavovik.mine.agreement.LookAgreementActivity;
import com.quavovik.mine.bean.AppVersionBean;
import com.quavovik.mine.complaint.MineComplaintActivity;
import com.quavovik.mine.cyberidentity.CyberIdentityActivity;
import com.quavovik.mine.password.PasswordActivity;
import com.quavovik.mine.personal.PersonalActivity;

import app.session.UserSession;

import app.analytics.AnalyticsHelper;

import app.storage2.KvStore;

import dialog.ConfirmDialog;

import mine.RecommendDialog;

import java.util.HashMap;
import java.util.Map;

import mine.databinding.MineSettingBaseBinding;

import mine.account.MineView;
import mine.account.MinePresenter;

public class SettingActivity extends BaseMvpActivity<MineSettingBaseBinding, MinePresenter> implements View.OnClickListener,
        MineView, ANSAutoPageTracker {

    /**
     * Lazily built dialogs, each created on first use by its factory method and then reused;
     * onDestroy dismisses every non-null one and sets it back to null.
     */
    public ConfirmDialog logoutDialog, confirmDialog, updateDialog, promptDialog, unregisterDialog, toCDialog;

    public RecommendDialog recommendDialog;

    /**
     * Read from the "login_status" key in refreshLoginViews, defaulting to false, and not re-read
     * by the click handler, so it reflects the state when the screen was set up.
     */
    public boolean loginStatus;//初始登陆状态

    /**
     * Latest result passed to showUpdateDialog; the cached dialog's confirm listener reads this
     * field at click time rather than the bean it was built with.
     */
    private AppVersionBean updateVersionBean;

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();

        // The presenter must exist and be attached before refreshLoginViews, which writes
        // presenter.enabled, and before any click can call it.
        presenter = new MinePresenter();
        presenter.attachView(this);

        // ClickUtils.applySingleDebouncing ignores rapid repeat taps on these views, so a double
        // tap cannot start two screens or two requests.
        ClickUtils.applySingleDebouncing(new View[]{binding.personalView,
                binding.passwordView, binding.addressView, binding.invoiceView, binding.invoiceHeadView,
                binding.exitButton, binding.toCLeftDayLayout, binding.cyceridentityLayout, binding.recommendLayout,
                binding.unregisterLayout, binding.versionLayout, binding.protocolView, binding.complaintLayout, binding.topTitleBackLayout}, this);

        // Must run before updateVersionText, because that method picks its target label from
        // loginStatus.
        refreshLoginViews();
        updateVersionText();
    }

    /**
     * Applies the stored login state to the layout; when logged out it only hides the exit button,
     * leaving the other rows as the layout declares them.
     */
    private void refreshLoginViews() {
        loginStatus = KvStore.getInstance().getStore().getBoolean("login_status", false);
        MessageBean bannerBean = (MessageBean) KvStore.getInstance().getObject("appUserAuthInfo", MessageBean.class);
        if (loginStatus) {
            binding.versionText.setVisibility(View.GONE);
            binding.versionLayout.setVisibility(View.VISIBLE);
            binding.unregisterLayout.setVisibility(View.VISIBLE);
            binding.recommendLayout.setVisibility(View.VISIBLE);
            binding.complaintLayout.setVisibility(View.VISIBLE);
            binding.cyceridentityLayout.setVisibility(View.VISIBLE);
            // The day-count row shows only for a stored bean with a positive count; for example a
            // count of 5 is formatted into the string resource, while a count of 0 or a missing
            // bean hides the row.
            if (bannerBean != null && bannerBean.getToCLeftDay() > 0) {
                binding.toCLeftDayLayout.setVisibility(View.VISIBLE);
                binding.toCLeftDayText.setText(getString(R.string.mine_to_c_left_day, bannerBean.getToCLeftDay()));
            } else {
                binding.toCLeftDayLayout.setVisibility(View.GONE);
            }
            // Caches the stored smart-recommendation flag on the presenter, where the recommend
            // dialog reads its initial switch state.
            presenter.enabled = KvStore.getInstance().getStore().getBoolean("appKeySmartRecommendFlag", false);
            binding.recommendStateText.setText(presenter.enabled ? "开启" : "关闭");
        } else {
            binding.exitButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAppVersion(AppVersionBean appVersionBean) {
        // Ends the loading started by the version-row click; a null result closes the loader
        // without showing a dialog.
        dismissLoading();
        if (appVersionBean != null) {
            showUpdateDialog(appVersionBean);
        }
    }

    @Override
    public void onSmartRecommendationChanged(int code, boolean data) {
        dismissLoading();
        binding.recommendStateText.setText(data ? "开启" : "关闭");
        presenter.enabled = data;
    }

    @Override
    public void showError(int throwableCode, String errorMsg) {
        dismissLoading();
        showToast(errorMsg);
    }

    /**
     * 执行退出登录操作
     */
    public final void doLogout() {
        // hasNoNetwork returning true aborts before the loader starts, so no loader is left
        // waiting for a reply that was never requested.
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        presenter.logout();
    }

    /**
     * 显示当前版本号，灰度包追加“(灰度)”标记
     */
    public final void updateVersionText() {
        // getPackageInfo can throw for an unknown package name; any exception is printed and
        // leaves the label unchanged.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (packageInfo == null) {
                return;
            }
            // The "(灰度)" suffix is added only when the application is a BaseApplication whose
            // getPrivacyAccepted returns true; for example versionName "2.3.1" when logged in
            // gives "v2.3.1(灰度)" on versionValueText, and when logged out gives "当前版本：v2.3.1(灰度)"
            // on versionText.
            if (getApplication() instanceof BaseApplication && ((BaseApplication) getApplication()).getPrivacyAccepted()) {
                if (loginStatus) {
                    binding.versionValueText.setText("v" + packageInfo.versionName + "(灰度)");
                } else {
                    binding.versionText.setText("当前版本：v" + packageInfo.versionName + "(灰度)");
                }
            } else {
                if (loginStatus) {
                    binding.versionValueText.setText("v" + packageInfo.versionName);
                } else {
                    binding.versionText.setText("当前版本：v" + packageInfo.versionName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogout(String msg) {
        dismissLoading();
        AnalyticsHelper.INSTANCE.clear();
        UserSession.getInstance().logout();
    }

    private ConfirmDialog logoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirming only starts the logout request; the session is cleared later in
                    // onLogout.
                    doLogout();
                }

                @Override
                public void onCancel() {

                }
            });
            logoutDialog.setContent("确定退出登录吗？", "确定", "取消");
        }
        return logoutDialog;
    }

    private RecommendDialog recommendDialog() {
        if (recommendDialog == null) {
            // Each switch change starts a request, and onSmartRecommendationChanged or showError
            // later closes the loader; the initial switch state is copied from presenter.enabled
            // only when the dialog is first built.
            recommendDialog = new RecommendDialog(this,
                    new RecommendDialog.SwitchListener() {
                        @Override
                        public void onSwitchChanged(boolean isChecked) {
                            showLoading();
                            presenter.updateSmartRecommendation(isChecked);
                        }
                    });
            recommendDialog.setSwitchChecked(presenter.enabled);
        }
        return recommendDialog;
    }

    private ConfirmDialog toCDialog() {
        if (toCDialog == null) {
            toCDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    presenter.changeRole();
                }

                @Override
                public void onCancel() {

                }
            });
            toCDialog.setContent("是否前往C端页面", "确定", "取消");
        }
        return toCDialog;
    }


    private ConfirmDialog unregisterDialog() {
        if (unregisterDialog == null) {
            unregisterDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // The click is reported before the network check, so it is recorded even when
                    // the device is offline and the request is skipped.
                    presenter.reportClick(1, "账号注销");
                    if (hasNoNetwork()) {
                        return;
                    }
                    showLoading();
                    presenter.cancelAccount();
                }

                @Override
                public void onCancel() {

                }
            });
            unregisterDialog.setTitleText("确认注销当前账号？");
            unregisterDialog.setContent(" 注销后则会导致账号无法进行登录，您若在14日内重新登录该账号则注销申请自动取消", "确认", "取消");
        }
        return unregisterDialog;
    }


    public final void showUpdateDialog(AppVersionBean appVersionBean) {
        // Stored before the dialog is reused so that repeated checks act on the newest bean.
        updateVersionBean = appVersionBean;
        if (updateDialog == null) {
            updateDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                    // Only a bean flagged with isUpdate 1 hands its download URL to
                    // UpdateApkIntentService; confirming the "already latest" variant starts
                    // nothing.
                    if (updateVersionBean.getIsUpdate() == 1) {
                        showToast("正在为您更新中");
                        Intent service = new Intent(SettingActivity.this, UpdateApkIntentService.class);
                        service.putExtra("apkUrl", updateVersionBean.getDownLoadUrl());
                        startService(service);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            // Together with the key listener below, this forces the user to choose a button:
            // outside touches are ignored and back-key events are consumed by returning true.
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
        // The same cached dialog is refilled on every call, with a title and two buttons for an
        // available update or a single close button otherwise.
        if (appVersionBean.getIsUpdate() == 1) {
            updateDialog.setTitleText("检测到新版本：" + appVersionBean.getUpdateVersion());
            updateDialog.setContent(appVersionBean.getUpdateNote(), "更新", "暂不更新");
        } else {
            updateDialog.setContent("当前已经是最新版本！", "关闭");
        }
        updateDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The first five rows need a login: without one they send the user to the login flow, and
        // the row is reported as clicked in either case.
        if (v.getId() == R.id.mine_setting_personal) {
            if (!loginStatus) {
                goToLogin();
            } else {
                startActivity(new Intent(this, PersonalActivity.class));
            }
            presenter.reportClick(1, "个人资料");
        } else if (v.getId() == R.id.mine_setting_password) {
            if (!loginStatus) {
                goToLogin();
            } else {
                startActivity(new Intent(this, PasswordActivity.class));
            }
            presenter.reportClick(1, "密码管理");
        } else if (v.getId() == R.id.mine_setting_address) {
            if (!loginStatus) {
                goToLogin();
            } else {
                TheRouter.build("/goods/Address").navigation();
            }
            presenter.reportClick(1, "地址管理");
        } else if (v.getId() == R.id.mine_setting_invoice) {
            if (!loginStatus) {
                goToLogin();
            } else {
                TheRouter.build("/Invoice/Index").navigation();
            }
            presenter.reportClick(1, "发票管理");
        } else if (v.getId() == R.id.mine_setting_invoice_head) {
            if (!loginStatus) {
                goToLogin();
            } else {
                TheRouter.build("/Invoice/Edit").navigation();
            }
            presenter.reportClick(1, "发票抬头管理");
        } else if (v.getId() == R.id.mine_setting_protocol) {
            startActivity(new Intent(this, LookAgreementActivity.class));
            presenter.reportClick(1, "协议查看");
        } else if (v.getId() == R.id.mine_setting_top_title_back) {
            finish();
        } else if (v.getId() == R.id.mine_set_exit_bt) {
            // Reporting happens before the dialog opens, so it counts taps, not confirmed logouts.
            presenter.reportClick(1, "退出登录");
            showLogoutDialog();
        } else if (v.getId() == R.id.mine_setting_version) {
            // As with logout, the check is reported before the network test; the loader shown here
            // is closed by onAppVersion or showError.
            presenter.reportClick(1, "检查新版本");
            if (hasNoNetwork()) {
                return;
            }
            showLoading();
            presenter.checkAppVersion();
        } else if (v.getId() == R.id.mine_setting_unregister) {
            showUnregisterDialog();
        } else if (v.getId() == R.id.mine_setting_recommend) {
            showRecommendDialog();
        } else if (v.getId() == R.id.mine_setting_complaint) {
            startActivity(new Intent(this, MineComplaintActivity.class));
        } else if (v.getId() == R.id.mine_setting_to_c_left_day) {
            showToCDialog();
        } else if (v.getId() == R.id.mine_setting_cyceridentity) {
            startActivity(new Intent(this, CyberIdentityActivity.class));
        }
    }

    private void showLogoutDialog() {
        logoutDialog().show();
    }

    public final void showRecommendDialog(){
        recommendDialog().show();
    }

    private void goToLogin() {
        UserSession.getInstance().navigateToLogin();
    }

    public final void showToCDialog() {
        toCDialog().show();
    }

    public final void showUnregisterDialog() {
        unregisterDialog().show();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps any dialog window from outliving the activity,
        // and nulling the fields lets a recreated screen build fresh instances.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        if (unregisterDialog != null) {
            unregisterDialog.dismiss();
            unregisterDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
        if (recommendDialog != null) {
            recommendDialog.dismiss();
            recommendDialog = null;
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        if (toCDialog != null) {
            toCDialog.dismiss();
            toCDialog = null;
        }
        LogUtils.i("设置页面销毁");
        super.onDestroy();
    }

    @Override
    public Map registerPageProperties() {
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("$title", "设置");
        return pageInfo;
    }

    @Override
    public String registerPageUrl() {
        // Uses the fully qualified class name as the page identifier.
        return this.getClass().getName();
    }

    @Override
    public void onActionSuccess(String msg) {
        dismissLoading();
        showToast(msg);
        AnalyticsHelper.INSTANCE.clear();
        UserSession.getInstance().logout();
    }
}
