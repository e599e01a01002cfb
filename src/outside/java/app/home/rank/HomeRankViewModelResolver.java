package app.home.rank;

import app.di.ProvisionChecks;

import app.inject.ComponentInjector;

public abstract class HomeRankViewModelResolver implements ComponentInjector {


    public static String resolveViewModelName() {
        // Passes the constant name through ProvisionChecks.checkNonNullProvided before returning
        // it.
        return ProvisionChecks.checkNonNullProvided(HomeRankClassNames.viewModelClassName());
    }
}
