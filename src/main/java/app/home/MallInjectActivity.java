package app.home;

import aj.c_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.shop.mall.MallActivity;

public abstract class MallInjectActivity extends BaseMvpActivity implements c_2 {

    public volatile xi.a_2 component;

    public final Object lock = new Object();

    public boolean injected = false;

    public MallInjectActivity() {
        // Injection is deferred to the context-available callback rather than done in the
        // constructor.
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
    public final xi.a_2 getComponent() {
        // Double-checked locking; volatile on component makes the published instance visible to
        // other threads.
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
    public xi.a_2 createComponent() {
        return new xi.a_2(this);
    }

    /**
     * 注入实现
     */
    public void inject() {
        // Guards against injecting twice; this instance must be a MallActivity or the cast fails.
        if (!injected) {
            injected = true;
            ((MallActivityInjector)l0()).injectMallActivity((MallActivity)aj.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l0() {
        return getComponent().l0();
    }
}
