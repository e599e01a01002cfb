/*
 * Concrete LoadingDialog bound to a FragmentActivity, with an empty dialog-action callback, so
 * MviFragment can instantiate it.
 */
package com.quavovik.base.mvi;

import androidx.fragment.app.FragmentActivity;

import dialog.LoadingDialog;

public final class MviLoadingDialog extends LoadingDialog {
    public MviLoadingDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onDialogAction() {
    }
}
