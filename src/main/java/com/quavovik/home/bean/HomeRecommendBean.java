/*
 * Holds one recommend entry whose fields are a subset of HomeBannerBean's ad fields, with
 * createTime and updateTime kept as String and flagId and topicId as int. HomeIndexBean keeps a
 * list of these. Like the other beans it has only accessors, and every unset field keeps Java's
 * default value.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class HomeRecommendBean implements Serializable {
    private String adHref;
    private String adImg;
    private int adPlayType;
    private int adSort;
    private String adTitle;
    private int adType;
    private long btnid;
    private long createId;
    /**
     * createTime is a String while startTime and endTime are long, so comparing the creation time
     * to that window needs a conversion this class does not perform.
     */
    private String createTime;
    private long endTime;
    /**
     * flagId and topicId are int here but long in HomeBannerBean. A banner id above
     * Integer.MAX_VALUE, 2147483647, would not fit when copied into this bean.
     */
    private int flagId;
    private long id;
    private long startTime;
    /**
     * The three counters read 0 when unset, and nothing checks them against negative values.
     */
    private int tjTotal;
    private int tjTotalUser;
    private int tjTotalYouke;
    private int topicId;
    private long updateId;
    /**
     * Being a String, updateTime may be null, empty or in any text form, and the class keeps
     * whatever the setter received.
     */
    private String updateTime;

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

    /**
     * Returns the raw string, not a parsed time.
     */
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
