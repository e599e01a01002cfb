package com.quavovik.member.ui.sign;

import dagger.internal.Preconditions;

public abstract class MemberSignViewModelLookup implements javax.inject.Provider {
  public static String getViewModelName() {
    // The cast assumes Preconditions.checkNotNullFromProvides returns a String. Any other type throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(
        MemberSignViewModelClassName.getViewModelClassName());
  }
}
