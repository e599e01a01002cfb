/*
 * Returns the fully qualified NewCustomerListViewModel class name as a constant.
 */
package com.quavovik.home.customer.list;

public abstract class NewCustomerListViewModelName {

    public static String getViewModelName() {
        return "com.quavovik.home.customer.list.NewCustomerListViewModel";
    }
}
