/*
 * Mutable event that pairs a long tag with a show flag; both are set by the constructor and can be
 * replaced through setters.
 */
package com.quavovik.forum.event;

public class ForumFabEvent {

    private long tag;
    private boolean isShow;

    public ForumFabEvent(long tag, boolean isShow) {
        this.tag = tag;
        this.isShow = isShow;
    }

    public long getTag() {
        return tag;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
