/*
 * Carries a tag and a delete flag for a single previewed element; the constructor sets both, and
 * the setters can change them later.
 */
package com.quavovik.common.event;

public class PreviewSingleElementEvent {
    private boolean isDelete;
    private long tag;

    public PreviewSingleElementEvent(long tag,boolean isDelete) {
        this.tag = tag;
        this.isDelete = isDelete;
    }

    public long getTag() {
        return tag;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
