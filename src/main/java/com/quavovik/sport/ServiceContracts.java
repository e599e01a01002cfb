package com.quavovik.sport;

/**
 * The singleton component (Hilt's SingletonC): what the application and the Hilt managers ask of the root component.
 */
public abstract class ServiceContracts implements
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.components.SingletonComponent,
    dagger.hilt.internal.GeneratedComponent {
  public abstract void injectApplication(AppApplication application);
}
