package order.index.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OrderIndexViewModelProvider implements Provider {

    public static String resolveViewModelClass() {
        // Passes the view model class name through Preconditions.checkNotNullFromProvides and casts to String.
        return (String) Preconditions.checkNotNullFromProvides(OrderIndexViewModelNames.viewModelClassName());
    }
}
