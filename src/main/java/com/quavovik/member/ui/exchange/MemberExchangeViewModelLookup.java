package com.quavovik.member.ui.exchange;

import dagger.internal.Preconditions;

public abstract class MemberExchangeViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a String or null.
    return (String) Preconditions.checkNotNullFromProvides(MemberExchangeViewModelName.getViewModelClassName());
  }
}
