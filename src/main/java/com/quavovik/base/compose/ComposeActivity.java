/*
 * Activity base for compose screens that fixes the font scale at 1 when the context is attached
 * and owns a loading dialog created on first use. showLoading builds the dialog the first time and
 * shows it if it is not already showing. dismissLoading hides it but keeps it, and onDestroy
 * dismisses it and drops the reference.
 */
package com.quavovik.base.compose;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.ComponentActivity;

import mvvm.IMvvmView;
import dialog.LoadingDialog;

public abstract class ComposeActivity extends ComponentActivity implements IMvvmView {
  public LoadingDialog loadingDialog;

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    // This runs after super.attachBaseContext so that applyOverrideConfiguration takes effect
    // before the activity's resources are first used. As a result, the system font-size setting
    // does not enlarge text.
    this.resetFontScale(newBase);
  }

  @Override
  public void onDestroy() {
    if (this.loadingDialog != null) {
      Dialog dialog = this.loadingDialog;

      dialog.dismiss();
    }

    this.loadingDialog = null;
    super.onDestroy();
  }

  public final void dismissLoading() {
    Dialog dialog = this.loadingDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public final boolean isLoadingShowing() {
    return this.loadingDialog != null && this.loadingDialog.isShowing();
  }

  public final void resetFontScale(Context newBase) {
    if (newBase == null) {
      return;
    }

    Configuration configuration = newBase.getResources().getConfiguration();
    // The Configuration taken from newBase's resources is changed in place and then applied as the
    // override.
    configuration.fontScale = 1f;
    applyOverrideConfiguration(configuration);
  }

  public final void showLoading() {
    if (this.loadingDialog == null) {
      final ComposeActivity activity = this;

      this.loadingDialog = new LoadingDialog(activity) {
        @Override
        public void onDialogAction() {
        }
      };
    }

    if (this.loadingDialog != null) {
      Dialog dialog = this.loadingDialog;

      if (!dialog.isShowing()) {
        dialog = this.loadingDialog;
        if (dialog != null) {

          dialog.show();
        }

      }
    }
  }
}
