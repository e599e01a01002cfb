package com.quavovik.look.event;

/**
 * 刷新找货列表: the page whose refresh index equals index reloads.
 */
public class LookRefreshEvent {

    private int index;

    public LookRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
