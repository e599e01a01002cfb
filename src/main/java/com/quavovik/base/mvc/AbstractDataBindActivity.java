/*
 * Activity base that inflates its layout through data binding in onCreate and then calls initView,
 * so subclasses can use binding there. onDestroy dismisses any loading dialog and swaps in a
 * placeholder layout before super.onDestroy runs.
 */
package com.quavovik.base.mvc;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.R;

import mvvm.IMvvmView;
import dialog.LoadingDialog;

public abstract class AbstractDataBindActivity<V extends ViewDataBinding> extends AppCompatActivity implements
        IMvvmView {
  public LoadingDialog loadingDialog;

  public V binding;

  public abstract int getLayoutResId();

  public abstract void initView();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getLayoutResId must name a data-binding layout, and binding is set before initView runs.
    binding = DataBindingUtil.setContentView(this, getLayoutResId());

    initView();
  }

  @Override
  public void onDestroy() {
    if (loadingDialog != null) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
      loadingDialog = null;
    }
    setContentView(R.layout.null_layout);
    super.onDestroy();
  }
}
