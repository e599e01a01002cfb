package com.quavovik.home.customer.view;

public abstract class CNewCustomerViewModelResolver implements pj.a_2 {
    /**
     * Reads the literal from CNewCustomerViewModelName, so that stays the single place to change
     * it.
     */
    public static String resolveViewModelName() {
        return bj.b_2.c(CNewCustomerViewModelName.getViewModelName());
    }
}
