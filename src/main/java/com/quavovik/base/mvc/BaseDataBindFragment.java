/*
 * Fragment base that inflates a data-binding layout in onCreateView and calls initView once
 * binding is set; the lazy callbacks are empty defaults. binding is null from onDestroyView
 * onward, so it must not be used after the view is gone.
 */
package com.quavovik.base.mvc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.base.BaseLifecycleFragment;

public abstract class BaseDataBindFragment<V extends ViewDataBinding> extends BaseLifecycleFragment {

  public V binding;

  @Override
  public void onLazyPrepare() {

  }

  @Override
  public void onLazyLoad(boolean firstLoad) {

  }

  @Override
  public void onLazyUnload() {

  }

  public abstract int getLayoutResId();

  public abstract void initView();

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState
  ) {
    // attachToParent is false because the fragment manager adds the returned root view to the
    // container itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
    initView();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
