package com.quavovik.member.ui.sign.list;

import dagger.internal.Preconditions;

public abstract class MemberSignListViewModelLookup implements javax.inject.Provider {
  public static String getViewModelName() {
    // The cast assumes Preconditions.checkNotNullFromProvides returns a String. Any other result throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(
        MemberSignListViewModelClassName.getViewModelClassName());
  }
}
