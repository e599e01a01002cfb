package app.offset;

/** A view that wants to hear the top offset ViewOffsetHelper has just moved it to. */
public interface OffsetChangeListener {
    void onOffsetChanged(int offset);
}
