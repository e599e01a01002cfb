/*
 * Holds the fully qualified case list view model class name as a constant.
 */
package com.quavovik.home.purchasing.list;

public abstract class CaseListViewModelName {
    public static String getViewModelName() {
        return "com.quavovik.home.purchasing.list.CaseListViewModel";
    }
}
