/*
 * Static null checks that throw on a missing value; checkNotNull and checkNonNullProvided return
 * their argument, so a check can wrap an expression.
 */
package app.di;

public abstract class Preconditions {

    /**
     * Throws IllegalStateException and includes the type's canonical name in the message, while
     * the other two methods throw NullPointerException.
     */
    public static void checkBuilderRequirement(Object builder, Class<?> type) {
        if (builder == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static Object checkNonNullProvided(Object provided) {
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
