/*
 * Returns the fully qualified NewCustomerViewModel class name as a constant.
 */
package com.quavovik.home.customer;

public abstract class NewCustomerViewModelName {

    public static String getViewModelName() {
        return "com.quavovik.home.customer.NewCustomerViewModel";
    }
}
