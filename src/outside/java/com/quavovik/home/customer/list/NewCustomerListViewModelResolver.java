package com.quavovik.home.customer.list;

public abstract class NewCustomerListViewModelResolver implements pj.a_2 {
    /**
     * Reads the literal from NewCustomerListViewModelName, so that stays the single place to
     * change it.
     */
    public static String resolveViewModelName() {
        return bj.b_2.c(NewCustomerListViewModelName.getViewModelName());
    }
}
