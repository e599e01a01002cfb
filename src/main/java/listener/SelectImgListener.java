package listener;

/**
 * Listener a SelectImgLayout takes for its pick-image button; the layout only checks that one is given.
 */
public interface SelectImgListener {
}
