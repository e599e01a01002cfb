/*
 * Serializable holder for one user's profile fields (coins, grade, avatar, nickname variants,
 * phone and two long ids), with accessors that only read and assign.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

public class ForumUserBean implements Serializable {

    //金币
    private int goldCoins;
    //级别
    private int grade;
    //头像
    private String headImgUrl;
    /**
     * id and userId are separate long fields; nothing here keeps them equal or derives one from
     * the other.
     */
    private long id;
    //是否修改过昵称
    private int isChangeNickName;
    //修改后的昵称
    private String modifiedNickName;
    //昵称
    private String nickName;
    //原来的昵称
    private String originNickName;
    //手机号
    private String phone;
    //用户ID
    private long userId;

    /**
     * goldCoins and grade are ints stored without range checks, so negative values pass through.
     */
    public int getGoldCoins() {
        return goldCoins;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public long getId() {
        return id;
    }

    /**
     * isChangeNickName is an int read through getIsChangeNickName. nickName, modifiedNickName and
     * originNickName are stored independently, so setting one never updates the others.
     */
    public int getIsChangeNickName() {
        return isChangeNickName;
    }

    public String getModifiedNickName() {
        return modifiedNickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOriginNickName() {
        return originNickName;
    }

    /**
     * phone is kept as the string given, with no format check.
     */
    public String getPhone() {
        return phone;
    }

    public long getUserId() {
        return userId;
    }

    public void setGoldCoins(int goldCoins) {
        this.goldCoins = goldCoins;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsChangeNickName(int isChangeNickName) {
        this.isChangeNickName = isChangeNickName;
    }

    public void setModifiedNickName(String modifiedNickName) {
        this.modifiedNickName = modifiedNickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOriginNickName(String originNickName) {
        this.originNickName = originNickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
