/*
 * Returns the fully qualified CNewCustomerViewModel class name as a constant.
 */
package com.quavovik.home.customer.view;

public abstract class CNewCustomerViewModelName {

    public static String getViewModelName() {
        return "com.quavovik.home.customer.view.CNewCustomerViewModel";
    }
}
