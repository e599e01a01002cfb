package com.quavovik.order.compose;

import app.di.b_2;

import pj.a_2;

public abstract class OrderComposeViewModelResolver implements a_2 {
    public static String resolveViewModelName() {
        // The cast throws ClassCastException if b_2.c returns anything but a String.
        return (String) b_2.c(OrderComposeViewModelNames.viewModelClassName());
    }
}
