/*
 * Activity base for the view-model pattern. onCreate sets the layout through data binding, creates
 * the view model, attaches the activity when it is non-null, and then calls initData before
 * initView. onDestroy detaches and clears the view model only when it reports an attached view. It
 * then discards the loading dialog and swaps in an empty layout before the framework teardown.
 * getResources pins sp scaling to density, and the loading dialog is built lazily and reused.
 */
package com.quavovik.base.mvvm;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;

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

import app.lifecycle.scope.LifecycleScopeProvider;

import mvvm.IMvvmView;

import viewmodel.BaseViewModel;

/***
 *   MVVM
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IMvvmView {

    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void initView();

    public abstract void initData();

    public LoadingDialog loadingDialog;

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // With scaledDensity equal to density, sp converts like dp; at density 3.0, 14sp is 42px
        // whatever the system font scale.
        resources.getDisplayMetrics().scaledDensity = resources.getDisplayMetrics().density;
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        if (viewModel != null) {
            viewModel.attachView(this);
        }
        // initData runs before initView, so initData cannot rely on anything initView sets up.
        initData();
        initView();
    }

    /**
     * 关联android生命周期绑定rxjava
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroy() {
        if (viewModel != null && viewModel.isViewAttached()) {
            viewModel.detachView();
            // viewModel is nulled only inside this branch; if it was already detached, the field
            // keeps its reference.
            viewModel = null;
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

}
