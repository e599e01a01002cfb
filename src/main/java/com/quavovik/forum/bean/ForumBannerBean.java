/*
 * Serializable data holder for one banner entry, with plain getters and setters and no logic.
 * Being Serializable, it can be written to a stream or put into a Bundle as a whole.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

public class ForumBannerBean implements Serializable {

    private int appJumpType;
    /**
     * Begin, end, create and update times are kept as the strings received and never parsed here,
     * so comparing them or checking a display window means parsing them first.
     */
    private String beginTime;
    private String createTime;
    private String createUser;
    /**
     * disable, status, system, type, platformType and appJumpType are plain ints with no constants
     * defined in this class; any value never set stays 0.
     */
    private int disable;
    private String endTime;
    /**
     * A long id that stays 0 until setId is called.
     */
    private long id;
    /**
     * imgUrl and imgJumpUrl are stored without any format check, and either is null if never set.
     */
    private String imgJumpUrl;
    private String imgUrl;
    private int platformType;
    /**
     * sort is an int stored as given; this class does not order anything by it.
     */
    private int sort;
    private int status;
    private int system;
    private String title;
    private int type;
    private String updateTime;
    private String updateUser;

    public int getAppJumpType() {
        return appJumpType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getDisable() {
        return disable;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getImgJumpUrl() {
        return imgJumpUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPlatformType() {
        return platformType;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getSystem() {
        return system;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Setters assign directly with no validation, so any int or null string is accepted.
     */
    public void setAppJumpType(int appJumpType) {
        this.appJumpType = appJumpType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgJumpUrl(String imgJumpUrl) {
        this.imgJumpUrl = imgJumpUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
