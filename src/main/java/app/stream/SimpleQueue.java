package app.stream;

/**
 * Minimal queue-like interface.
 *
 * @param <T> the value type
 * @see PollableQueue
 */
public interface SimpleQueue<T> {
    /**
     * Enqueues a value to this queue.
     *
     * @param value the value to offer
     */
    boolean offer(T value);

    /**
     * Returns and removes the current item from the queue.
     */
    T poll();

    /**
     * Returns true if the queue is empty.
     *
     * @return true if the queue is empty
     */
    boolean isEmpty();

    /**
     * Removes all pending items from the queue.
     */
    void clear();
}
