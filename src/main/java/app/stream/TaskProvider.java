/*
 * Exposes a single method that returns a raw-typed RxJava Observable task.
 */
package app.stream;

import io.reactivex.Observable;

public interface TaskProvider {
    Observable getTask();
}
