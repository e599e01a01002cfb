package com.quavovik.member.ui.detail;

import dagger.internal.Preconditions;

public abstract class MemberDetailViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a String or null.
    return (String) Preconditions.checkNotNullFromProvides(MemberDetailViewModelName.getViewModelClassName());
  }
}
