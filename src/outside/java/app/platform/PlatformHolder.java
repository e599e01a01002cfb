package app.platform;

import il.g_2;
import il.h_2;

public abstract class PlatformHolder {

    public final g_2 primary;
    public final h_2 secondary;
    /**
     * Decided once at class load. It is null when the platform is unsupported, so call isAvailable
     * before using getInstance.
     */
    public static final PlatformHolder instance;

    static {
        // 仅在支持时创建实例
        instance = PlatformFactory.isSupported() ? PlatformFactory.create() : null;
    }

    public PlatformHolder(g_2 primary, h_2 secondary) {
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
