package com.quavovik.profile.event;

/**
 * 刷新个人主页列表: the list whose type equals index (0 posts, 1 collections, 2 footprints) reloads.
 */
public class ProfileRefreshEvent {

    private int index;

    public ProfileRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
