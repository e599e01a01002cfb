/*
 * Holds one home banner record: image, title, link, type and sort fields, creator and updater ids
 * with their times, a start and end time, and three tj counters. Every accessor reads or writes
 * its field directly. No value is validated, converted or related to another here, so a banner
 * with a null image or an end time before its start time is stored as is. The herfType and topicId
 * accessors sit at the end of the class, after the other setters.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {

    private String adImg;
    private int adType;
    private long createId;
    /**
     * Times are plain longs; no unit or time zone is fixed or checked by this class.
     */
    private long createTime;
    private long id;
    /**
     * Nothing here checks that startTime comes before endTime; the setters accept any pair,
     * including both zero.
     */
    private long startTime;
    /**
     * The three tj counters are stored independently, and the class keeps no relation between
     * their values.
     */
    private int tjTotal;
    private int tjTotalUser;
    private int tjTotalYouke;
    private long updateId;
    private long updateTime;
    private String adHref;
    /**
     * Stored as given; nothing in this class orders banners by it.
     */
    private int adSort;
    private String adTitle;
    private long endTime;
    /**
     * Unlike flagId and topicId, which are int, this id is a long.
     */
    private long btnid;
    private int adPlayType;
    private int flagId;
    private int herfType;
    private int topicId;

    public String getAdImg() {
        return adImg;
    }

    public int getAdType() {
        return adType;
    }

    public long getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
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

    public long getUpdateId() {
        return updateId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getAdHref() {
        return adHref;
    }

    public int getAdSort() {
        return adSort;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getBtnid() {
        return btnid;
    }

    public int getAdPlayType() {
        return adPlayType;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }


    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setAdHref(String adHref) {
        this.adHref = adHref;
    }

    public void setAdSort(int adSort) {
        this.adSort = adSort;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setAdPlayType(int adPlayType) {
        this.adPlayType = adPlayType;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public int getHerfType() {
        return herfType;
    }

    public void setHerfType(int herfType) {
        this.herfType = herfType;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
