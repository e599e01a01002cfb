/*
 * Activity base for the presenter pattern. onCreate sets the subclass layout through data binding
 * into binding and then calls initView, so subclasses create presenter and wire views from there
 * on. Text scaling is pinned two ways: fontScale is forced to 1.0 on the base context, and
 * scaledDensity is set equal to density on every getResources call. showLoading, dismissLoading
 * and isLoadingShowing share one loading dialog, which is created lazily. onDestroy detaches the
 * presenter, discards the dialog and swaps in an empty layout before the framework teardown.
 */
package com.quavovik.base.mvp;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.base.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import dialog.LoadingDialog;

import mvp.BasePresenter;
import mvp.BaseView;

import app.lifecycle.scope.LifecycleScopeProvider;

import app.storage2.KvStore;

import mvvm.IMvvmView;

public abstract class BaseMvpActivity<V extends ViewDataBinding, T extends BasePresenter> extends AppCompatActivity implements BaseView, IMvvmView {

    public V binding;
    public T presenter;

    /**
     * Sets fontScale on the configuration read from the context's resources and builds a new
     * context from it, so sp values in this activity ignore the system font-size setting.
     */
    public static Context resetFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // 设置正常字体大小的倍数
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(resetFontScale(newBase));
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // With scaledDensity equal to density, 1sp converts to the same pixels as 1dp; for
        // example, at density 2.0 and a user scale of 1.3, 16sp gives 32px instead of about 42px.
        resources.getDisplayMetrics().scaledDensity = resources.getDisplayMetrics().density;
        return resources;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before initView runs, so initView can read views from it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    /**
     * 关联android生命周期绑定rxjava
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY));
    }

    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this) {
                @Override
                public void onDialogAction() {
                }
            };
        }
        // Skips show when the reused dialog is already visible, so repeated calls do not show it
        // twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns false when no dialog has been created yet.
     */
    public boolean isLoadingShowing() {
        return loadingDialog != null ? loadingDialog.isShowing() : false;
    }

    /**
     * Toast提示
     **/
    public void showToast(String message) {
        ToastUtils.make()
                .setBgResource(R.drawable.shape_toast_black_bg)
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setTextSize(16)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(false)
                .show(message);
    }

    /**
     * 隐藏/关闭 键盘
     **/
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Only a focused view supplies the window token needed to hide the soft keyboard; with
        // nothing focused the method does nothing.
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean hasNoNetwork() {//网络
        // A missing appNetworkConnectState value reads as false and is reported as no network, so
        // this returns true and shows the toast until something stores true.
        if (!KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
            showToast("网络好像有问题，请检查后重试！");
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            // The presenter is detached before the view tree is torn down, and the reference is
            // then dropped from the activity.
            presenter = null;
        }
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Replaces the bound content with an empty layout before super.onDestroy, so the
        // data-bound view tree is removed from the window.
        setContentView(R.layout.null_layout);
        super.onDestroy();
    }
}
