package app.stream;

import ll.c_2;

/**
 * @param <T> the element type
 */
public interface FusableConditionalQueue<T> extends FusableQueue<T>, c_2 {

}
