/*
 * Plain mutable holder of one user's profile values: an image URL, a nickname, a numeric id,
 * several counts and several int flags. Each field has its own getter and setter, with no checks.
 * Implementing Serializable lets instances go through standard Java serialization.
 */
package com.quavovik.mine.bean;

import java.io.Serializable;

public class PersonalFroumUserInfoBean implements Serializable {
    // 头像
    private String headImgUrl;
    // 昵称
    private String nickName;
    // 会员id
    private long userId;
    /**
     * Stored exactly as set; the setter applies no range check.
     */
    private int grade;
    private int goldsCount;
    // 关注数
    private int focusCount;
    // 粉丝数
    private int fansCount;
    // 获赞数
    private int getDudosCount;
    /**
     * This flag and the two below are ints rather than booleans, so the class stores whatever int
     * it is given and assigns no meaning to particular values.
     */
    private int isOwner;
    // 是否可以修改昵称
    private int isChangeNickName;
    // 是否关注了
    private int isConcerns;

    public int getFansCount() {
        return fansCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

    /**
     * The accessor name follows the field name getDudosCount, which gives the doubled get prefix.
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

    public int getIsChangeNickName() {
        return isChangeNickName;
    }

    public int getIsConcerns() {
        return isConcerns;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public String getNickName() {
        return nickName;
    }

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

    public void setIsChangeNickName(int isChangeNickName) {
        this.isChangeNickName = isChangeNickName;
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
