package listener;

/**
 * Told when the bottom bar's selection changes (index and the one before) or a selected tab is
 * tapped again.
 */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
