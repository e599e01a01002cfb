package app.stream;

import io.reactivex.disposables.Disposable;

/**
 * @param <T> the value type
 */
public interface FusedQueue<T> extends FusableQueue<T>, Disposable {

}
