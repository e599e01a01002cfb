/*
 * Supplies the MemberBrowseViewModel class name and throws NullPointerException if that name were
 * null.
 */
package com.quavovik.member.ui.browse;

import dagger.internal.Preconditions;

public abstract class MemberBrowseViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(MemberBrowseViewModelName.getViewModelClassName());
  }
}
