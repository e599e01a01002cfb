/*
 * Returns the case list view model's class name through a static lookup that throws rather than
 * return null.
 */
package com.quavovik.home.purchasing.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CaseListViewModelLookup implements Factory<String> {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(CaseListViewModelName.getViewModelName());
    }
}
