/*
 * Narrows Callable.call so that it declares no checked exception.
 */
package app.stream;

import java.util.concurrent.Callable;

public interface TaskCallable<V> extends Callable<V> {
    @Override
    V call();
}
