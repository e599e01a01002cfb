package com.quavovik.forum.event;

/**
 * 发帖前检查昵称: the tab whose index equals index checks the nickname before posting.
 */
public class ForumCheckNicknameEvent {

    private int index;

    public ForumCheckNicknameEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
