package order.index.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OrderIndexViewModelProvider implements Provider {

    public static String resolveViewModelClass() {
        // Passes the view model class name through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(OrderIndexViewModelNames.viewModelClassName());
    }
}
