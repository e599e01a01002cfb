/*
 * Holds one process-wide instance, built once in a static initializer only when PlatformFactory
 * reports support. The instance pairs an EventBus Logger with a MainThreadSupport.
 */
package app.platform;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class PlatformHolder {

    public final Logger primary;
    public final MainThreadSupport secondary;
    /**
     * Null when the platform is unsupported, so getInstance can return null and callers check
     * isAvailable first.
     */
    public static final PlatformHolder instance;

    static {
        // 仅在支持时创建实例
        instance = PlatformFactory.isSupported() ? PlatformFactory.create() : null;
    }

    public PlatformHolder(Logger primary, MainThreadSupport secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    public static PlatformHolder getInstance() {
        return instance;
    }
}
