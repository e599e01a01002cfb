/*
 * Returns the MemberSignListViewModel class name and fails if the supplier yields null.
 */
package com.quavovik.member.ui.sign.list;

import dagger.internal.Preconditions;

public abstract class MemberSignListViewModelLookup implements javax.inject.Provider {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(
        MemberSignListViewModelClassName.getViewModelClassName());
  }
}
