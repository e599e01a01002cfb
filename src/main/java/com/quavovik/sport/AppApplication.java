package com.quavovik.sport;

import com.quavovik.base.base.BaseApplication;

import app.init.AppInitializer;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: what Hilt_AppApplication would generate (the component manager whose
 * generatedComponent() the Hilt activity and fragment managers look up, injection before
 * onCreate), then the module initialisers in order.
 */
public class AppApplication extends BaseApplication implements GeneratedComponentManager<Object> {

    /** Module initialisers, run in this order by AppInitializer.initAhead. */
    public static final String[] MODULE_INITS = {
            "com.quavovik.common.CommonModuleInit",
            "com.quavovik.aop.AopModuleInit"
    };

    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // DaggerAppComponent.builder().appModule(new ApplicationContextModule(this)).build(), looked
            // up by name: the component names the screens of every part and is built once they all are.
            try {
                Object builder = Class.forName("com.quavovik.sport.DaggerAppComponent").getMethod("builder").invoke(null);
                return builder.getClass().getMethod("build").invoke(builder);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("DaggerAppComponent is not in the build", e);
            }
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
        AppInitializer.getInstance().initAhead(this, MODULE_INITS);
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            try {
                ((ServiceContracts) generatedComponent()).injectApplication(this);
            } catch (IllegalStateException e) {
                // No component in the build yet: the application starts uninjected (it has no fields
                // to inject), and only the Hilt screens need the component.
                e.printStackTrace();
            }
        }
    }
}
