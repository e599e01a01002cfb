package com.quavovik.forum.event;

/**
 * 刷新帖子列表: the list whose refresh index equals index reloads from page 1.
 */
public class ForumRefreshEvent {

    private int index;

    public ForumRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
