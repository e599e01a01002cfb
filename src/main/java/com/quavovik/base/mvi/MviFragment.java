/*
 * Fragment base that builds one loading dialog on the first showLoading call and reuses it on
 * later calls. It drops the dialog when the view is destroyed, so the next show builds a new one
 * against the current activity. The lazy-load hooks are empty.
 */
package com.quavovik.base.mvi;

import com.quavovik.base.base.BaseLifecycleFragment;

import dialog.LoadingDialog;

public abstract class MviFragment extends BaseLifecycleFragment {
    public LoadingDialog loadingDialog;

    public final void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new MviLoadingDialog(getActivity());
        }
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes the next showLoading create a new dialog instead of reusing the
        // dismissed one.
        loadingDialog = null;
        super.onDestroyView();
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
