package com.quavovik.common.event;

/**
 * Posted by the image preview whenever its page changes: tag is the one the opening screen passed
 * to the preview, index the picture now shown, so that screen's exit transition returns to it.
 */
public class PreviewElementShowEvent {
    private long tag;
    private int index;

    public PreviewElementShowEvent(long tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    public long getTag() {
        return tag;
    }

    public int getIndex() {
        return index;
    }
}
