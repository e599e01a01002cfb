package app.init;

import com.quavovik.base.base.BaseApplication;

/**
 * Implementations need a public no-argument constructor; AppInitializer.initAhead creates them by
 * class name.
 */
public interface AheadInitializer {
    /**
     * 提前执行的初始化
     *
     * @param application   上下文，本质即Application
     * @return 执行结果
     */
    boolean onInitAhead(BaseApplication application);
}
