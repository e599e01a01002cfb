/*
 * A serializable data holder for one recommendation entry, with a getter and a setter per field
 * and no other logic. Setters store values exactly as given, without validation or conversion, so
 * any rule about ranges or formats has to live with the code that fills or reads the bean.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field changes it and prevents reading back instances serialized
 * before the change.
 */
public class HomeRecommendBean implements Serializable {
    private long id;
    private int adPlayType;
    private int adSort;
    private int adType;
    private int flagId;
    private int topicId;
    private long createId;
    /**
     * The creation and update times are kept as Strings, while startTime and endTime are longs;
     * the bean never converts between the two forms, so their formats depend entirely on the
     * caller.
     */
    private String createTime;
    /**
     * Nothing checks that startTime is not after endTime; both stay 0 when never set.
     */
    private long endTime;
    private long startTime;
    private long updateId;
    private String updateTime;
    /**
     * The String fields default to null and their getters return null until a setter runs, so
     * callers must handle null for href, image and title.
     */
    private String adHref;
    private String adImg;
    private String adTitle;
    private long btnid;
    /**
     * These three counters are plain ints that default to 0; the bean only stores what it is given
     * and never increments or sums them itself.
     */
    private int tjTotal;
    private int tjTotalUser;
    private int tjTotalYouke;


    public String getAdHref() {
        return adHref;
    }

    public String getAdImg() {
        return adImg;
    }

    public int getAdPlayType() {
        return adPlayType;
    }

    public int getAdSort() {
        return adSort;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public int getAdType() {
        return adType;
    }

    public long getBtnid() {
        return btnid;
    }

    public long getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFlagId() {
        return flagId;
    }

    public long getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTjTotal() {
        return tjTotal;
    }

    public int getTjTotalUser() {
        return tjTotalUser;
    }

    public int getTjTotalYouke() {
        return tjTotalYouke;
    }

    public int getTopicId() {
        return topicId;
    }

    public long getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdHref(String adHref) {
        this.adHref = adHref;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdPlayType(int adPlayType) {
        this.adPlayType = adPlayType;
    }

    public void setAdSort(int adSort) {
        this.adSort = adSort;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTjTotal(int tjTotal) {
        this.tjTotal = tjTotal;
    }

    public void setTjTotalUser(int tjTotalUser) {
        this.tjTotalUser = tjTotalUser;
    }

    public void setTjTotalYouke(int tjTotalYouke) {
        this.tjTotalYouke = tjTotalYouke;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
