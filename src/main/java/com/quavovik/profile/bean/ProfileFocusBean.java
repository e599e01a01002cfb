/*
 * Holds one followed user in a follow list: the viewer's own id in fanUserId and the followed id
 * in concernsUserId. It also holds avatar, nickname, level, post and fan counts, and a follow
 * status. It has the same fields and accessors as ProfileFansBean but shares no type with it, so a
 * change to one is not seen by the other.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;

/**
 * 我的关注 实体类
 */
public class ProfileFocusBean implements Serializable {
    /**
     * 自己的ID
     */
    private long fanUserId;

    /**
     * 被关注的ID
     */
    private long concernsUserId;

    /**
     * 头像
     */
    private String headImgUrl;
    /**
     * 昵称
     */
    private String nickName;

    /**
     * 等级
     */
    private int level;
    /**
     * 帖子数量
     */
    private int postsCount;
    /**
     * 粉丝数量
     */
    private int fansCount;
    /**
     * 关注状态
     */
    private int status;

    /**
     * concernsUserId is the followed user and fanUserId is the viewer, so the two must not be
     * swapped when filling this bean.
     */
    public long getConcernsUserId() {
        return concernsUserId;
    }

    public long getFanUserId() {
        return fanUserId;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPostsCount() {
        return postsCount;
    }

    /**
     * status is a bare int, with no codes defined here.
     */
    public int getStatus() {
        return status;
    }

    public void setConcernsUserId(long concernsUserId) {
        this.concernsUserId = concernsUserId;
    }

    public void setFanUserId(long fanUserId) {
        this.fanUserId = fanUserId;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
