/*
 * Holds one entry of a fans list: the fan's id, avatar, nickname, level, post and fan counts, a
 * status code, and the followed user's id. The setters store values unchecked, and unset fields
 * keep Java defaults (0, or null for the strings). All fields are primitives or String, so Java
 * serialization needs no extra code.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;

/**
 * 我的粉丝
 */
public class ProfileFansBean implements Serializable {
    /**
     * 粉丝ID
     */
    private long fanUserId;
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
     * 粉丝状态
     */
    private int status;

    /**
     * 被关注用户ID
     */
    private long concernsUserId;

    public long getConcernsUserId() {
        return concernsUserId;
    }

    /**
     * Both ids are long, so values beyond the int range are kept whole.
     */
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
     * status is a bare int. The codes it takes are not defined in this class.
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
