/*
 * Fragment base for the view-model pattern. onCreateView only inflates the binding. onViewCreated
 * then creates the view model, attaches the fragment to it when it is non-null, and runs initView
 * followed by initData. Detachment is guarded by isViewAttached and tried in both onDestroyView
 * and onDetach, so whichever runs first does it and the other skips. The loading dialog is created
 * lazily and dropped with the view, and toasts use an inflated custom layout.
 */
package com.quavovik.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.quavovik.base.R;
import com.quavovik.base.base.BaseLifecycleFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import dialog.LoadingDialog;

import app.lifecycle.scope.LifecycleScopeProvider;

import viewmodel.BaseViewModel;

/***
 *   MVVM
 */
public abstract class MvvmAbstractFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLifecycleFragment {

    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    /**
     * May return null; in that case attaching is skipped and the viewModel field stays null.
     */
    public abstract VM createViewModel();

    public abstract void initView();

    public abstract void initData();

    public LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * 关联android生命周期绑定rxjava
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createViewModel is called again each time the view is created, and its result replaces
        // the field.
        viewModel = createViewModel();
        if (viewModel != null) {
            viewModel.attachView(this);
        }
        // initView runs before initData here, which is the reverse of MvvmBaseActivity.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // The isViewAttached check keeps detachView from running again when onDetach follows.
        if (viewModel != null && viewModel.isViewAttached()) {
            viewModel.detachView();
        }
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Covers the case where onDestroyView did not detach; if it already did, the guard skips
        // this call.
        if (viewModel != null && viewModel.isViewAttached()) {
            viewModel.detachView();
        }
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

    /**
     * Toast提示
     **/
    public void showToast(String message) {
        // requireActivity throws IllegalStateException when the fragment is detached; unlike
        // hideKeyboard, this call is not wrapped in a try.
        Toast toast = new Toast(requireActivity().getApplicationContext());
        // The layout is inflated with no parent, so the root's layout params from XML are not
        // applied.
        View layout = LayoutInflater.from(requireActivity().getApplicationContext()).inflate(R.layout.view_toast_layout, null);  //自定义布局
        TextView toastContentTv = (TextView) layout.findViewById(R.id.toast_content_tv); //自定义布局中的控件
        toastContentTv.setText(message);// 设置提示文本
        toast.setView(layout);//将自定义布局设置到Toast中
        toast.setGravity(Gravity.CENTER, 0, 0); //设置toast的位置，居中
        toast.setDuration(Toast.LENGTH_LONG); //设置时长，长时
        toast.show();
    }

    /**
     * 隐藏/关闭 键盘
     **/
    public void hideKeyboard() {
        // requireActivity throws when the fragment is not attached; the catch turns that into a
        // logged no-op.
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
