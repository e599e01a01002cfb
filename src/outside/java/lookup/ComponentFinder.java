/*
 * Resolves the component of a requested class from a target object. A Component is cast directly,
 * a ComponentHolder is unwrapped recursively through getComponent, and anything else throws
 * IllegalStateException.
 */
package lookup;

import components.Component;
import components.ComponentHolder;

public abstract class ComponentFinder {

    public static Object find(Object target, Class clazz) {
        Object component;

        // An object that is both a Component and a ComponentHolder is cast directly and never
        // unwrapped.
        if (target instanceof Component) {
            // clazz.cast throws ClassCastException when the component is not an instance of clazz.
            component = clazz.cast(target);
        } else if (target instanceof ComponentHolder) {
            component = find(((ComponentHolder) target).getComponent(), clazz);
        } else {
            // A null target also reaches this branch and fails with a NullPointerException on
            // getClass before the message is built.
            throw new IllegalStateException(
                    String.format("Given component holder %s does not implement %s or %s",
                            target.getClass(), Component.class, ComponentHolder.class));
        }

        return component;
    }
}
