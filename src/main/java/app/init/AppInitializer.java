/*
 * Runs early initialization steps named by class: initAhead loads each name by reflection, creates
 * it with its no-argument constructor and calls onInitAhead, in array order.
 */
package app.init;

import com.quavovik.base.base.BaseApplication;

public class AppInitializer {

    public static AppInitializer getInstance() {
        return InstanceHolder.getInstance();
    }

    public abstract static class InstanceHolder {
        public static AppInitializer INSTANCE = new AppInitializer();

        public static AppInitializer getInstance() {
            return INSTANCE;
        }
    }

    public void initAhead(BaseApplication application, String[] strings) {
        for (String item : strings) {
            try {
                Class<?> file = Class.forName(item);
                // Reflection failures are printed and the loop moves on; a class that is not an
                // AheadInitializer throws ClassCastException, which escapes and stops the loop.
                // The boolean result is ignored.
                AheadInitializer initializer = (AheadInitializer) file.newInstance();
                initializer.onInitAhead(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
