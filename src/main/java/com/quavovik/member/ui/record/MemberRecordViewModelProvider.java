package com.quavovik.member.ui.record;

import javax.inject.Provider;

public abstract class MemberRecordViewModelProvider implements Provider {
  /**
   * Result is Preconditions.checkNotNullFromProvides applied to the record view model's class name.
   */
  public static String viewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MemberRecordViewModelKeys.viewModelClassName());
  }
}
