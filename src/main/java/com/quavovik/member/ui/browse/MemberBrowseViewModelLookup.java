package com.quavovik.member.ui.browse;

import dagger.internal.Preconditions;

public abstract class MemberBrowseViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    // Throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything but a String or null.
    return (String) Preconditions.checkNotNullFromProvides(MemberBrowseViewModelName.getViewModelClassName());
  }
}
