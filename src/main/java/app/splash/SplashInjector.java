package app.splash;

import com.quavovik.shop.splash.SplashActivity;

/**
 * generatedComponent() is cast to this type in injectMembers, so the component must implement it.
 */
public interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
