package com.quavovik.member.ui.index;

import dagger.internal.Preconditions;

public abstract class MemberIndexViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a String or null.
    return (String) Preconditions.checkNotNullFromProvides(MemberIndexViewModelName.getViewModelClassName());
  }
}
