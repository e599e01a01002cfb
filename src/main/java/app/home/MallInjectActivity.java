/*
 * Base activity that sets up Hilt injection for the mall screen. The constructor registers a
 * listener, so injection runs when the activity first gets a context. The component manager is
 * created lazily and then reused. Injection casts the generated component to MallActivityInjector
 * and this activity to MallActivity, so a concrete subclass must be a MallActivity.
 */
package app.home;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.shop.mall.MallActivity;

public abstract class MallInjectActivity extends BaseMvpActivity implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

    public final Object lock = new Object();

    public boolean injected = false;

    public MallInjectActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * 创建Hilt容器
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each building a manager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * 创建Hilt组件容器
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponent() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * 注入实现
     */
    public void inject() {
        // The flag makes repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true;
            ((MallActivityInjector)generatedComponent()).injectMallActivity((MallActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models obtained through
        // it can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }
}
