/*
 * Returns the fully qualified OrderComposeViewModel class name as a fixed string.
 */
package com.quavovik.order.compose;

public abstract class OrderComposeViewModelNames {
    public static String viewModelClassName() {
        return "com.quavovik.order.compose.OrderComposeViewModel";
    }
}
