/*
 * Serializable holder of a forum user's profile counters and flags, read and written only through
 * plain getters and setters with no checks. ForumIndexFragment.showVisitor consumes it: it
 * persists the nickname-change and tour flags to KvStore and uses headImgUrl for the avatar.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

public class ForumVisitorBean implements Serializable {
    /**
     * Every counter and flag starts at 0 until set, and no setter limits its range.
     */
    private int collectionCount;
    private int fansCount;
    private int focusCount;
    private int getDudosCount;
    private int goldsCount;
    private int grade;
    /**
     * A null or empty value makes showVisitor fall back to the avatar kept in the locally stored
     * userInfo JSON.
     */
    private String headImgUrl;
    /**
     * showVisitor treats 0 specially: it stores true under the nickname-update key and saves
     * nickName; any other value stores false and leaves the saved nickname alone.
     */
    private int isChangeNickName;
    private int isConcerns;
    private int isOwner;
    /**
     * Copied unchanged into the is_forum_visitor KvStore entry by showVisitor.
     */
    private int isTour;
    private String nickName;
    private long userId;

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFocusCount() {
        return focusCount;
    }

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

    public int getIsTour() {
        return isTour;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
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

    public void setIsTour(int isTour) {
        this.isTour = isTour;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
