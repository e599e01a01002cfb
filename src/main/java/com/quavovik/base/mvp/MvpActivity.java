/*
 * Leaner activity base for the presenter pattern. onCreate sets the subclass layout through data
 * binding and then calls initView. onDestroy detaches and clears the presenter, discards any
 * loading dialog and swaps in an empty layout. It has no helpers that create or show
 * loadingDialog; getResources pins sp scaling to dp.
 */
package com.quavovik.base.mvp;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.quavovik.base.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import dialog.LoadingDialog;

import mvp.BasePresenter;
import mvp.BaseView;
import app.lifecycle.scope.LifecycleScopeProvider;

public abstract class MvpActivity<V extends ViewDataBinding, T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Both fields are typed as the base types rather than V and T, so subclasses cast to their own
     * binding and presenter classes.
     */
    public ViewDataBinding binding;
    public BasePresenter presenter;

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        resources.getDisplayMetrics().scaledDensity = resources.getDisplayMetrics().density;
        return resources;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public LoadingDialog loadingDialog;

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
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
