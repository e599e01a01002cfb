package app.stream;

import org.reactivestreams.Subscription;

/**
 * @param <T> the element type
 */
public interface FusableConditionalQueue<T> extends FusableQueue<T>, Subscription {

}
