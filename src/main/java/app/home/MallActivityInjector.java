package app.home;

import com.quavovik.shop.mall.MallActivity;

/**
 * The object returned by l0() must implement this for MallInjectActivity.inject().
 */
public interface MallActivityInjector {
    void injectMallActivity(MallActivity injectActivity);
}
