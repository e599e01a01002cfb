/*
 * A Serializable holder for four unread counts, each 0 unless set. MessageActivity reads only
 * totalCount for its badge and sends the whole bean on to the forum screen as JSON. Nothing here
 * checks that totalCount equals the sum of the other three.
 */
package com.quavovik.message.bean;

import java.io.Serializable;

/**
 * 论坛消息未读数: total, comments, likes and system notices.
 */
public class MessageForumCountBean implements Serializable {

    /**
     * Drives the message-centre badge: 0 or less hides it, and above 99 it shows "99+".
     */
    private int totalCount;
    private int unReadKudos;
    private int unReadSystem;
    private int unreadComment;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getUnReadKudos() {
        return unReadKudos;
    }

    public void setUnReadKudos(int unReadKudos) {
        this.unReadKudos = unReadKudos;
    }

    public int getUnReadSystem() {
        return unReadSystem;
    }

    public void setUnReadSystem(int unReadSystem) {
        this.unReadSystem = unReadSystem;
    }

    public int getUnreadComment() {
        return unreadComment;
    }

    public void setUnreadComment(int unreadComment) {
        this.unreadComment = unreadComment;
    }
}
