package app.home.rank;

import dagger.internal.Preconditions;

import injection.ComponentInjector;

public abstract class HomeRankViewModelResolver implements ComponentInjector {


    public static String resolveViewModelName() {
        // Passes the constant name through Preconditions.checkNotNullFromProvides before returning
        // it.
        return Preconditions.checkNotNullFromProvides(HomeRankClassNames.viewModelClassName());
    }
}
