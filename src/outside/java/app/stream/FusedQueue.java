package app.stream;

import fj.b_2;

/**
 * @param <T> the value type
 */
public interface FusedQueue<T> extends FusableQueue<T>, b_2 {

}
