/*
 * Carries a long tag, which is the value given to a list fragment, and an optional keyword, which
 * stays null when built with the one-argument constructor.
 */
package com.quavovik.live.event;

public class LiveListChangeEvent {
    private long tag;
    private String keyword;
    public LiveListChangeEvent(long tag) {
        this.tag = tag;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getTag() {
        return tag;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public LiveListChangeEvent(long tag, String keyword) {
        this.tag = tag;
        this.keyword = keyword;
    }
}
