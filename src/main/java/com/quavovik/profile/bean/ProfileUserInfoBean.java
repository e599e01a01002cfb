/*
 * Holds the header data of a user profile: fan, follow, like and coin counts, grade, avatar,
 * nickname and id. It also holds two int flags, for whether the viewer follows this user and
 * whether this is the viewer's own profile. Accessors pass values through unchanged, and unset
 * counts read as 0 and strings as null.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;

/**
 * 用户信息实体类
 */
public class ProfileUserInfoBean implements Serializable {
    /**
     * 粉丝数量
     */
    private int fansCount;
    /**
     * 关注数量
     */
    private int focusCount;
    /**
     * 获赞数量
     */
    private int getDudosCount;
    /**
     * 金币数量
     */
    private int goldsCount;
    /**
     * 等级
     */
    private int grade;
    /**
     * 头像
     */
    private String headImgUrl;
    /**
     * 是否关注
     */
    private int isConcerns;
    /**
     * 是否是自己
     */
    private int isOwner;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 用户ID
     */
    private long userId;

    public int getFansCount() {
        return fansCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

    /**
     * The like count sits in the field getDudosCount, so its accessors are getGetDudosCount and
     * setGetDudosCount.
     */
    public int getGetDudosCount() {
        return getDudosCount;
    }

    public int getGoldsCount() {
        return goldsCount;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * isConcerns and isOwner are ints, not booleans. The codes they take are not defined in this
     * class.
     */
    public int getIsConcerns() {
        return isConcerns;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * userId is a long, matching the long ids used by the other profile beans.
     */
    public long getUserId() {
        return userId;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public void setGetDudosCount(int getDudosCount) {
        this.getDudosCount = getDudosCount;
    }

    public void setGoldsCount(int goldsCount) {
        this.goldsCount = goldsCount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIsConcerns(int isConcerns) {
        this.isConcerns = isConcerns;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
