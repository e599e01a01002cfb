package app.stream;

/**
 * Only re-declares poll from SimpleQueue and adds nothing else.
 */
public interface PollableQueue<T> extends SimpleQueue<T> {
    /**
     * Returns and removes the current item.
     * @return the item
     */
    @Override
    T poll();
}
