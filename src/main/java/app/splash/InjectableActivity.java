/*
 * Performs Hilt member injection for an MVP activity. A listener registered in the constructor
 * fires when a context becomes available, and injectMembers then injects the activity as a
 * SplashActivity through a lazily created ActivityComponentManager. getComponent uses
 * double-checked locking on componentLock over a volatile field, so only one manager is built. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.splash;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvp.MvpActivity;
import com.quavovik.shop.splash.SplashActivity;

public abstract class InjectableActivity extends MvpActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponent sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    public InjectableActivity() {
        // 上下文可用时进行注入
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    // 返回组件管理器生成的组件
    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Overridable factory that getComponent calls under componentLock while the field is still
     * null.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponent() {
        // 创建组件管理器
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!membersInjected) {
            // Set before injecting, so any later call skips the inject.
            membersInjected = true;
            ((SplashInjector) generatedComponent()).inject((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // 包装默认的视图模型工厂
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
