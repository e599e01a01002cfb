package order.index.inject;

import app.di.b_2;

import pj.a_2;

public abstract class OrderIndexViewModelProvider implements a_2 {

    public static String resolveViewModelClass() {
        // Passes the view model class name through b_2.c and casts to String.
        return (String) b_2.c(OrderIndexViewModelNames.viewModelClassName());
    }
}
