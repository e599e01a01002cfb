package com.quavovik.sport;

/**
 * The view-model component (Hilt's ViewModelC).
 */
public abstract class BaseContracts implements
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.internal.GeneratedComponent {
}
