package com.quavovik.member.ui.rank;

import javax.inject.Provider;

public abstract class MemberRankViewModelProvider implements Provider {
  /**
   * Result is Preconditions.checkNotNullFromProvides applied to the rank view model's class name.
   */
  public static String viewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MemberRankViewModelKeys.viewModelClassName());
  }
}
