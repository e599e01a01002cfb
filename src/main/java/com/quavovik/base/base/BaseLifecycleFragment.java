/*
 * Turns lifecycle, hidden-state and user-visible-hint changes into lazy load and unload callbacks.
 * onResume, onPause, onHiddenChanged and setUserVisibleHint all lead into dispatchVisibility. That
 * method checks isReadyToLoad (resumed, visible hint set and not hidden) together with the
 * lazyLoaded flag, so a load is matched by at most one unload. Hidden changes, visible-hint
 * changes and the lazy-load switch are passed down to child fragments of the same type.
 */
package com.quavovik.base.base;

import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class BaseLifecycleFragment extends Fragment {
  /**
   * lazyLoaded marks that the load state has been entered and not yet left. firstLoad stays true
   * only until the first time that state is entered.
   */
  public boolean lazyLoaded = false;
  public boolean hidden = false;
  public boolean firstLoad = true;
  public boolean resumed = false;
  public boolean lazyLoadEnabled = true;

  // Triggers onLazyLoad / onLazyUnload when the fragment's effective visibility changes.
  public final void dispatchVisibility(boolean visible) {
    // Once loaded, a visible event is ignored. A not-visible event unloads only if the fragment
    // really is no longer ready, so a page that is still visible stays loaded.
    if (this.lazyLoaded) {
      if (visible) {
        return;
      }

      if (!this.isReadyToLoad()) {
        this.onLazyUnload();
        this.lazyLoaded = false;
      }
    } else {
      if (!visible) {
        return;
      }

      // When lazy loading is disabled the flags still move forward. firstLoad is used up, and a
      // later hide still calls onLazyUnload, even though onLazyLoad did not run.
      if (this.isReadyToLoad()) {
        if (this.lazyLoadEnabled) {
          this.onLazyLoad(this.firstLoad);
        }

        this.lazyLoaded = true;
        this.firstLoad = false;
      }
    }
  }

  public boolean getLazyLoadEnabled() {
    return this.lazyLoadEnabled;
  }

  public boolean isReadyToLoad() {
    return this.isPageResumed() && this.getUserVisibleHint() && !this.hidden;
  }

  public final boolean isPageResumed() {
    return this.resumed;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    this.dispatchHidden(hidden);
  }

  @Override
  public void onResume() {
    super.onResume();
    // resumed must be set before dispatching, because isReadyToLoad reads it.
    this.resumed = true;
    this.dispatchVisibility(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    this.resumed = false;
    this.dispatchVisibility(false);
  }

  public void setLazyLoadEnabled(boolean lazyLoadEnabled) {
    this.lazyLoadEnabled = lazyLoadEnabled;
    if (this.isAdded()) {
      List<Fragment> fragments = this.getChildFragmentManager().getFragments();

      for (Fragment fragment : fragments) {
        if (fragment instanceof BaseLifecycleFragment) {
          ((BaseLifecycleFragment) fragment).setLazyLoadEnabled(lazyLoadEnabled);
        }
      }
    }
  }

  public void dispatchHidden(boolean hidden) {
    // hidden is stored before dispatching so that isReadyToLoad sees the new value. Children then
    // get the same hidden value.
    this.hidden = hidden;
    this.dispatchVisibility(!hidden);
    if (this.isAdded()) {
      List<Fragment> fragments = this.getChildFragmentManager().getFragments();

      for (Fragment fragment : fragments) {
        if (fragment instanceof BaseLifecycleFragment) {
          ((BaseLifecycleFragment) fragment).dispatchHidden(hidden);
        }
      }
    }
  }

  public final void dispatchUserVisible(boolean visible) {
    this.dispatchVisibility(visible);
    if (this.isAdded()) {
      List<Fragment> fragments = this.getChildFragmentManager().getFragments();

      for (Fragment fragment : fragments) {
        if (fragment instanceof BaseLifecycleFragment) {
          ((BaseLifecycleFragment) fragment).dispatchUserVisible(visible);
        }
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.dispatchUserVisible(isVisibleToUser);
  }

  public abstract void onLazyLoad(boolean firstLoad);

  public abstract void onLazyPrepare();

  public abstract void onLazyUnload();
}
