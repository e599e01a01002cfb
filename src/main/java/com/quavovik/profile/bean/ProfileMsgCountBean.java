/*
 * Carries unread-message counts for the profile page: a total, plus separate counts for likes,
 * system messages and comments.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;

/**
 * 个人主页未读消息数量
 */
public class ProfileMsgCountBean implements Serializable {
    /**
     * 未读总条数
     */
    private int totalCount;
    /**
     * 赞 条数
     */
    private int unReadKudos;

    /**
     * 系统消息 条数
     */
    private int unReadSystem;

    /**
     * 评论 条数
     */
    private int unreadComment;

    /**
     * totalCount is stored as given. Nothing here derives it from the three separate counts or
     * checks it against them, so setting one of them does not change the total.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public int getUnReadKudos() {
        return unReadKudos;
    }

    public int getUnReadSystem() {
        return unReadSystem;
    }

    public int getUnreadComment() {
        return unreadComment;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnReadKudos(int unReadKudos) {
        this.unReadKudos = unReadKudos;
    }

    public void setUnReadSystem(int unReadSystem) {
        this.unReadSystem = unReadSystem;
    }

    public void setUnreadComment(int unreadComment) {
        this.unreadComment = unreadComment;
    }
}
