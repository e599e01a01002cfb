/*
 * Fragment base for the presenter pattern. onCreateView inflates the subclass layout through data
 * binding and calls initView before returning the root, so initView runs before onViewCreated. The
 * loading dialog is built lazily against the host activity and shared by the show, dismiss and
 * query methods. onDestroyView detaches the presenter and discards the dialog but leaves presenter
 * assigned. The lazy-load hooks are empty.
 */
package com.quavovik.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.base.R;
import com.quavovik.base.base.BaseLifecycleFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import dialog.LoadingDialog;

import mvp.BasePresenter;
import mvp.BaseView;

import app.lifecycle.scope.LifecycleScopeProvider;

import app.storage2.KvStore;

public abstract class BaseMvpFragment<V extends ViewDataBinding, T extends BasePresenter> extends BaseLifecycleFragment implements BaseView {

    public V binding;
    public T presenter;

    public abstract int getLayoutId();

    public abstract void initView();

    public LoadingDialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // presenter stays assigned after detachView, so a view recreated from the back stack
            // sees the same instance.
            presenter.detachView();
        }
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            // Dropping the dialog lets the next showLoading build one against the activity the
            // fragment is attached to at that time.
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * 关联android生命周期绑定rxjava
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY));
    }

    public void showLoading() {
        if (null == loadingDialog) {
            // getActivity() supplies the dialog's host, so this has to run while the fragment is
            // attached.
            loadingDialog = new LoadingDialog(getActivity()) {
                @Override
                public void onDialogAction() {
                }
            };
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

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
     * Toast提示（顶部）
     **/
    public void showTopToast(String message) {
        // Uses the same styling as showToast but is anchored to the top edge.
        ToastUtils.make()
                .setBgResource(R.drawable.shape_toast_black_bg)
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setTextSize(16)
                .setGravity(Gravity.TOP, 0, 0)
                .setDurationIsLong(false)
                .show(message);
    }

    /**
     * 隐藏/关闭 键盘
     **/
    public void hideKeyboard() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // catch turns that into a logged no-op.
        try {
            View view = requireActivity().getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasNoNetwork() {//网络
        // A missing appNetworkConnectState value reads as false, which is reported as no network.
        if (!KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
            // Unlike showToast, this uses the default toast style and the long duration.
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("网络好像有问题，请检查后重试！");
            return true;
        }
        return false;
    }

    @Override
    public void onLazyLoad(boolean isOnResume) {

    }

    @Override
    public void onLazyPrepare() {

    }

    @Override
    public void onLazyUnload() {

    }
}
