package app.home;

import com.quavovik.shop.mall.MallActivity;

/**
 * The object returned by generatedComponent() must implement this for MallInjectActivity.inject().
 */
public interface MallActivityInjector {
    void injectMallActivity(MallActivity injectActivity);
}
