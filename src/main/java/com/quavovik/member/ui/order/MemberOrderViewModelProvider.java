package com.quavovik.member.ui.order;

import javax.inject.Provider;

public abstract class MemberOrderViewModelProvider implements Provider {
  /**
   * Result is Preconditions.checkNotNullFromProvides applied to the order view model's class name.
   */
  public static String viewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MemberOrderViewModelKeys.viewModelClassName());
  }
}
