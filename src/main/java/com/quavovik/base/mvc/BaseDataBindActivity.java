/*
 * Data-binding activity base with helpers for a loading dialog, toasts, the keyboard and the
 * network check. onCreate binds the layout and then calls initView. onDestroy dismisses the dialog
 * and swaps in a placeholder layout. getResources sets scaledDensity to density so that sp text
 * ignores the user's font scale. getAutoDisposeScope ties subscriptions to ON_DESTROY.
 */
package com.quavovik.base.mvc;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import app.storage2.KvStore;
import app.lifecycle.scope.LifecycleScopeProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.base.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import mvvm.IMvvmView;
import dialog.LoadingDialog;

public abstract class BaseDataBindActivity<V extends ViewDataBinding> extends AppCompatActivity implements
        IMvvmView {
  public V binding;

  public LoadingDialog loadingDialog;

  public abstract int getLayoutResId();

  public abstract void initView();

  public AutoDisposeConverter getAutoDisposeScope() {
    return AutoDispose.autoDisposable(
            LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY));
  }

  /**
   * Returns true when the network counts as down, so true means the caller should stop. It reads a
   * stored flag that defaults to false, so a missing flag also shows the toast and returns true.
   */
  public boolean checkNetwork() {
    if (KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false)) {
      return false;
    } else {
      showToast("网络好像有问题，请检查后重试！");
      return true;
    }
  }

  public void dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  public void hideKeyboard() {
    View view = getCurrentFocus();
    if (view != null) {
      view.clearFocus();
      InputMethodManager imm = (InputMethodManager) getSystemService(
              INPUT_METHOD_SERVICE);
      // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this) {
        @Override
        public void onDialogAction() {
        }
      };
    }
    // The isShowing check avoids calling show twice. One dialog instance is reused across calls
    // until onDestroy clears it.
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  public void showToast(String msg) {
    ToastUtils.make()
            .setBgResource(R.drawable.shape_toast_black_bg)
            .setTextColor(ColorUtils.getColor(R.color.white))
            .setTextSize(16)
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(false)
            .show(msg);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, getLayoutResId());
    initView();
  }

  @Override
  public void onDestroy() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    setContentView(R.layout.null_layout);
    super.onDestroy();
  }

  @Override
  public Resources getResources() {
    Resources resources = super.getResources();
    // Setting scaledDensity equal to density makes 1sp equal 1dp. For example, with density 3.0
    // and a font scale of 1.3, scaledDensity drops from 3.9 to 3.0, so 16sp renders as 48px. The
    // shared DisplayMetrics is changed on every call.
    resources.getDisplayMetrics().scaledDensity = resources.getDisplayMetrics().density;
    return resources;
  }
}
