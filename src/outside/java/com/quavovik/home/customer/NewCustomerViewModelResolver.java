package com.quavovik.home.customer;

public abstract class NewCustomerViewModelResolver implements pj.a_2 {
    /**
     * Reads the literal from NewCustomerViewModelName, so that stays the single place to change
     * it.
     */
    public static String resolveViewModelName() {
        return bj.b_2.c(NewCustomerViewModelName.getViewModelName());
    }
}
